package cn.valvario.pms.ui.view;

/**
 * onLook returns the confirmation text as a String, unlike most other views.
 */
public interface DialogView extends BaseView {

    /**
     * 确认的文本
     *
     * @return
     */
    String onLook();

    /**
     * 关闭对话框
     */
    void dismissDialog();
}
