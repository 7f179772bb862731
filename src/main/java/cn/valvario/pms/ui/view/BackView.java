package cn.valvario.pms.ui.view;

/**
 * Back-press callback, declared beside BaseView's onFinish, which closes the Activity directly.
 */
public interface BackView extends BaseView {

    /**
     * 回退
     */
    void onBackPressed();

}
