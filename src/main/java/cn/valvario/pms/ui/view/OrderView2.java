package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.order.Order;
import cn.valvario.pms.entity.order.OrderRoom;

import java.util.List;

/**
 * 订单界面接口
 */
public interface OrderView2 extends BaseView {

    int getDayIndex();

    /**
     * Updates the check status shown for the entry at the given position.
     */
    void updateStatus(int position, String checkStatus);

    int getNightCount();

    Order getOrder();

    String getCheckInOrderNo();

    List<OrderRoom> getOrderRooms();

    int refresh3();
}
