package cn.valvario.pms.ui.view;

/**
 * Mirrors ProfileFormView's getters with contact-prefixed names and adds a contact code getter.
 */
public interface ContactFormView extends BaseView, TextCheckView {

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
    String getContactPhone();

    /**
     * 获取联系人邮箱
     *
     * @return
     */
    String getContactEmail();

    /**
     * 获取联系人地址
     *
     * @return
     */
    String getContactAddress();

    /**
     * 获取联系人code
     *
     * @return
     */
    String getContactCode();

    void submitContact();
}
