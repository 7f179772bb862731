package cn.valvario.pms.ui.view;

/**
 * Also a TextCheckView, so implementers must show hint text and a checked state too.
 */
public interface ProfileFormView extends BaseView, TextCheckView {

    /**
     * 获取标志
     *
     * @return
     */
    String onLook();


    /**
     * 获取联系人手机
     *
     * @return
     */
    String getPhone();

    /**
     * 获取联系人邮箱
     *
     * @return
     */
    String getEmail();

    /**
     * 获取联系人地址
     *
     * @return
     */
    String getAddress();

    void submitForm();
}
