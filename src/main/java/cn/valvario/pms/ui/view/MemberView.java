package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.member.Member;

/**
 * onLook returns a primitive int; refreshMember reloads the shown member.
 */
public interface MemberView extends BaseView {

    /**
     * 是否查看
     *
     * @return
     */
    int onLook();

    /**
     * 显示会员详情
     *
     * @param member
     */
    void showMember(Member member);

    /**
     * 刷新
     */
    void refreshMember();

}
