package cn.valvario.pms.ui.view;

/**
 * Member form of the add screen.
 */
public interface MemberInfoView extends BaseView {

    /**
     * The mobile phone typed in.
     */
    String getMobilePhone();

    /**
     * The name typed in.
     */
    String getMemberName();

    /**
     * 获取会员等级
     *
     * @return
     */
    Integer getLevel();

    /**
     * The gender picked.
     */
    Integer getGender();

    /**
     * 获取生日
     *
     * @return
     */
    String getBirthday();

    /**
     * The ID card number typed in.
     */
    String getIdCard();

    /**
     * The email typed in.
     */
    String getEmail();

    /**
     * Called once the member is added.
     */
    void onMemberAdded();


}
