/*
 * Lists the member ranks of one hotel; MemberRankView edits a single rank.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.member.MemberRank;

import java.util.List;

public interface MemberRankListView extends Indexed, BaseView, Refreshable {

    /**
     * 更新会员等级列表
     * @param memberRanks
     */
    void showMemberRanks(List<MemberRank> memberRanks);
}
