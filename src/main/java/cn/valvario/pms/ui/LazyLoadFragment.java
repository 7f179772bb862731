package cn.valvario.pms.ui;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.valvario.pms.ui.view.BaseView;

/**
 * 延迟加载的Fragment: ViewPager里第一次可见(且视图已建好)时调用一次lazyLoad
 */
public abstract class LazyLoadFragment extends Fragment implements BaseView {

    private Unbinder unbinder;
    private boolean viewCreated;
    private boolean loaded;

    public abstract int getLayoutId();

    /**
     * 第一次可见时加载数据
     */
    public abstract void lazyLoad();

    /**
     * 视图绑定后调用
     */
    public void initView() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        viewCreated = true;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfVisible();
    }

    private void loadIfVisible() {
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
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void showShortToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 箭头转到180度(展开)或转回0度(收起)
     */
    public void rotateArrow(ObjectAnimator animator, boolean rotate, View arrow) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ObjectAnimator.ofFloat(arrow, "rotation", rotate ? 180 : 0);
        animator.setDuration(300);
        animator.start();
    }

    @Override
    public void showMessage(String message) {
        showShortToast(message);
    }

    @Override
    public void showError(String error) {
        showShortToast(error);
    }

    @Override
    public void showLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    @Override
    public void onFinish() {
        hideLoading();
    }
}
