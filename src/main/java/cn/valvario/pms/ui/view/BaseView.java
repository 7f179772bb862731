package cn.valvario.pms.ui.view;

/**
 * Every view interface shown here builds on this, except Indexed and PermissionListView.
 */
public interface BaseView {

    /**
     * 显示Message信息
     * @param message
     */
    void showMessage(String message);

    /**
     * 显示Error信息
     * @param error
     */
    void showError(String error);

    /**
     * 显示加载界面
     */
    void showLoading();

    /**
     * 隐藏加载界面
     */
    void hideLoading();

    /**
     * 请求结束，关闭加载界面
     */
    void onFinish();

}
