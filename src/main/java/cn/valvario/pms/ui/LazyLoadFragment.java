/*
 * Calls lazyLoad once per view lifetime, when the view exists and the user visible hint is true,
 * whichever of the two happens last. Both flags reset in onDestroyView, so a rebuilt view loads
 * again.
 */
package cn.valvario.pms.ui;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 延迟加载的Fragment: ViewPager里第一次可见(且视图已建好)时调用一次lazyLoad
 */
public abstract class LazyLoadFragment extends BaseFragment {

    private boolean viewCreated;
    private boolean loaded;

    /**
     * 第一次可见时加载数据
     */
    public abstract void lazyLoad();

    /**
     * 视图绑定后调用
     */
    @Override
    public void initView() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        viewCreated = true;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a page that was marked visible before its view was built.
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfVisible();
    }

    private void loadIfVisible() {
        // Example: ViewPager sets the hint true before the view exists, so this check fails;
        // onViewCreated then repeats it and the load runs.
        if (viewCreated && !loaded && getUserVisibleHint()) {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        loaded = false;
    }

    /**
     * 箭头转到180度(展开)或转回0度(收起)
     */
    public void rotateArrow(ObjectAnimator animator, boolean rotate, View arrow) {
        if (animator != null) {
            animator.cancel();
        }
        // Rotates to 180 or 0 over 300 ms from the current angle, as in BaseActivity.
        animator = ObjectAnimator.ofFloat(arrow, "rotation", rotate ? 180 : 0);
        animator.setAutoCancel(true);
        animator.setDuration(300);
        animator.start();
    }
}
