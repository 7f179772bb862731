/*
 * Base for the app's activities: onCreate applies the status bar style picked by two overridable
 * hooks, sets the subclass layout and binds its views, and onDestroy dismisses the loading dialog
 * and unbinds. The BaseView callbacks use short toasts and one lazily built loading dialog, which
 * BaseFragment also uses. Other helpers cover the keyboard, small view animations and logout.
 */
package cn.valvario.pms.ui;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.socket.client.SocketClient;

/**
 * 基类Activity: 布局、状态栏、ButterKnife绑定、提示和加载框
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    private Unbinder unbinder;
    /**
     * Built on the first showLoading and reused after that; null until then.
     */
    private Dialog loadingDialog;

    /**
     * 布局id
     */
    public abstract int getLayoutId();

    /**
     * 内容是否延伸到透明的状态栏下
     */
    public boolean isTransparentStatusBar() {
        return false;
    }

    /**
     * 状态栏是否用深色文字和图标
     */
    public boolean isStatusBarDarkMode() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and before binding, so overrides of the two status bar hooks
        // must not touch bound views, which are still null here.
        setStatusBar();
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
    }

    private void setStatusBar() {
        Window window = getWindow();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (isTransparentStatusBar()) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.app_main));
        }
        // The light status bar flag exists only from API 23, so below that dark mode is ignored.
        // Example: transparent plus dark mode on API 23 gives STABLE, LAYOUT_FULLSCREEN and
        // LIGHT_STATUS_BAR.
        if (isStatusBarDarkMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed first.
        hideLoading();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    public void showShortToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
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
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.dialog);
            loadingDialog.setContentView(R.layout.layout_loading);
            // Not cancelable, so Back cannot close it; only hideLoading dismisses it.
            loadingDialog.setCancelable(false);
        }
        // Skips showing on a finishing activity, where adding the dialog window can fail, and
        // avoids a second show.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onFinish() {
        hideLoading();
    }

    /**
     * 收起软键盘
     */
    public void hideKeyboard() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view the decor view's token is used, so the call still has a window to
        // act on.
        imm.hideSoftInputFromWindow((focus != null ? focus : getWindow().getDecorView()).getWindowToken(), 0);
    }

    /**
     * 箭头转到180度(展开)或转回0度(收起)
     */
    public void rotateArrow(ObjectAnimator animator, boolean rotate, View arrow) {
        if (animator != null) {
            animator.cancel();
        }
        // Rotates from the arrow's current angle to 180 or 0 over 300 ms; auto cancel stops any
        // other running rotation animator on the same view.
        animator = ObjectAnimator.ofFloat(arrow, "rotation", rotate ? 180 : 0);
        animator.setAutoCancel(true);
        animator.setDuration(300);
        animator.start();
    }

    /**
     * 向下滑出的动画, 调用者随后把View设为GONE
     */
    public void goneAnim(View view) {
        // Y goes from 0 to 1 of the view's own height, so the view slides fully out below its
        // position.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        animation.setDuration(300);
        view.startAnimation(animation);
    }

    /**
     * 从下方滑入的动画, 调用者随后把View设为VISIBLE
     */
    public void visibleAnim(View view) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(300);
        view.startAnimation(animation);
    }

    /**
     * 退出登录: 清空token, 断开socket, 从启动页重新开始(没有token时启动页进入登录)
     */
    public void logout() {
        // The token is cleared before the restart so the launch screen sees none. NEW_TASK with
        // CLEAR_TASK drops every other activity in the task, so Back cannot return to logged-in
        // screens.
        UserSession.setToken("");
        SocketClient.disconnect();
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
