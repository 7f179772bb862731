package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.order.Order;
import cn.valvario.pms.entity.order.OrderRoom;

import java.util.List;

/**
 * 订单界面接口
 */
public interface ReservationCheckInView extends BaseView {

    int getCustomerSourceType();

    /**
     * Opens the detail of the order checked in, by its id and order number.
     */
    void openOrderDetail(int position, String checkStatus);

    int getMemberId();

    Order getOrder();

    String getRemark();

    List<OrderRoom> getOrderRooms();

    int getEnterpriseId();
}
