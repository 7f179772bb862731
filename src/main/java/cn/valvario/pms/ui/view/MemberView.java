package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.member.Member;

/**
 * Member detail; refreshMember reloads the shown member.
 */
public interface MemberView extends BaseView {

    /**
     * The id of the member shown.
     */
    int getMemberId();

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
