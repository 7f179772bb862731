package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.order.OrderRoomService;

import java.util.List;

/**
 * Shows room services and reports how many there are as a primitive int.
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
