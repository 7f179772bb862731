/*
 * Shows members to choose from, alongside BaseView's loading and message callbacks.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.member.Member;

import java.util.List;

public interface MemberOptionView extends BaseView {

    /**
     * 显示会员选择
     *
     * @param memberList 会员列表
     */
    void showMemberOptions(List<Member> memberList);

}
