package cn.valvario.pms.ui.view;

/**
 * onLook tells add from edit; level and points are boxed Integers, so unboxing a null throws
 * NullPointerException.
 */
public interface MemberInfoView extends BaseView {

    /**
     * 添加会员 or 修改会员
     *
     * @return
     */
    String onLook();

    /**
     * 获取手机号码
     *
     * @return
     */
    String getMobile();

    /**
     * 获取会员等级
     *
     * @return
     */
    Integer getLevel();

    /**
     * 获取会员积分
     *
     * @return
     */
    Integer getPoints();

    /**
     * 获取生日
     *
     * @return
     */
    String getBirthday();

    /**
     * 获取性别
     *
     * @return
     */
    String getGender3();

    /**
     * 获取会员备注
     *
     * @return
     */
    String getMemberRemark();

    /**
     * save
     */
    void saveMember();


}
