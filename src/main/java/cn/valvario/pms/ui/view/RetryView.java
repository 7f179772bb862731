package cn.valvario.pms.ui.view;

/**
 * Adds only a retry callback to BaseView.
 */
public interface RetryView extends BaseView {

    /**
     * 点击重试
     */
    void onRetry();

}
