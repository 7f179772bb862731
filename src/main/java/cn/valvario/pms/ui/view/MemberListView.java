/*
 * Shows a list of members; it declares no hotel id or page.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.member.Member;

import java.util.List;

public interface MemberListView extends BaseView {

    void showMembers(List<Member> memberList);
}
