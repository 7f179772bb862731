/*
 * Shows room services grouped by service group, for the hotel that Indexed names.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.order.OrderRoomServiceGroup;

import java.util.List;

public interface RoomServiceGroupView extends Indexed, BaseView, Refreshable {

    /**
     * 显示分组过后的服务信息(项目)
     * @param groupList
     */
    void showRoomServiceGroups(List<OrderRoomServiceGroup> groupList);
}
