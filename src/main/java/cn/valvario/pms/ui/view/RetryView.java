package cn.valvario.pms.ui.view;

/**
 * Adds only the callback after the user info is updated to BaseView.
 */
public interface RetryView extends BaseView {

    /**
     * Called once the user info is updated.
     */
    void onUserInfoUpdated();

}
