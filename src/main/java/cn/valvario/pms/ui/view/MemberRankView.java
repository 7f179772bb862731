package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.member.MemberRankRoomPrice;

import java.util.List;

/**
 * 修改和查看
 */
public interface MemberRankView extends Indexed, BaseView {

    /**
     * The id of the rank edited.
     */
    Integer getRankId();

    /**
     * 获取等级名称
     *
     * @return
     */
    String getRankName();

    /**
     * 获取房价数据
     *
     * @return
     */
    List<MemberRankRoomPrice> getRoomPrices();

    /**
     * 保存或者修改成功
     */
    void onRankSaved();
}
