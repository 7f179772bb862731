package cn.valvario.pms.ui.view;

/**
 * Adds only a retry callback to BaseView.
 */
public interface RetryView extends BaseView {

    /**
     * Called once the user info is updated.
     */
    void onUserInfoUpdated();

}
