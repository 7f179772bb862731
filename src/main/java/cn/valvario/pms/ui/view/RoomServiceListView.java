/*
 * Shows an ungrouped list of room services for the hotel that Indexed names.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.order.OrderRoomService;

import java.util.List;

public interface RoomServiceListView extends Indexed, BaseView, Refreshable {

    /**
     * 显示房间服务列表
     * @param roomServiceList
     */
    void showRoomServiceList(List<OrderRoomService> roomServiceList);
}
