package cn.valvario.pms.ui.view;

/**
 * Callback after a maintain record is cancelled, declared beside BaseView's onFinish.
 */
public interface BackView extends BaseView {

    /**
     * 维护记录已取消
     */
    void onMaintainCancelled();

}
