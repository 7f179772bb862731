/*
 * Base for fragments: onCreateView inflates the subclass layout, binds it with ButterKnife and
 * then calls initView, and onDestroyView unbinds. The BaseView callbacks show toasts, and loading
 * calls go to the host BaseActivity, so a fragment and its activity share one loading dialog.
 */
package cn.valvario.pms.ui;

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
 * 基类Fragment: 布局、ButterKnife绑定、提示; 加载框交给所在的BaseActivity
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    private Unbinder unbinder;

    public abstract int getLayoutId();

    /**
     * 视图绑定后调用
     */
    public abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view can be destroyed and rebuilt while the fragment lives on, so each view's
        // bindings are released with it.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void showShortToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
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
        // Does nothing when detached or hosted by another activity type, since instanceof is false
        // for null.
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
