package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.member.Member;

/**
 * Shows one member's detail only; no refresh hook is declared.
 */
public interface MemberDetailView extends BaseView {

    /**
     * 显示会员详情
     *
     * @param member
     */
    void showMemberDetail(Member member);
}
