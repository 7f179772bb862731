package cn.valvario.pms.ui.view;

/**
 * 提示界面
 */
public interface TextCheckView extends BaseView {

    /**
     * Sets the label of the send-code button.
     */
    void setSendCodeText(String hint);

    /**
     * Lets the send-code button be tapped or not.
     */
    void setSendCodeEnabled(boolean checked);
}
