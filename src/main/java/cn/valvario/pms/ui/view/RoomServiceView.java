package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.order.OrderRoomService;

import java.util.List;

/**
 * Shows the room services of one service group.
 */
public interface RoomServiceView extends Indexed, BaseView, Refreshable {

    /**
     * 显示房间服务
     * @param roomServiceList
     */
    void showRoomServices(List<OrderRoomService> roomServiceList);

    /**
     * The service group listed.
     */
    int getServiceGroupId();
}
