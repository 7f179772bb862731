package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.order.ChildOrder;
import cn.valvario.pms.entity.order.Order;
import cn.valvario.pms.entity.order.OrderRoom;

import java.util.List;

/**
 * Shares the source, member, enterprise, contact, remark and room getters with CheckInView,
 * without extending it.
 */
public interface ChildOrderView extends BaseView {


    /**
     * The customer source: 1 customer, 2 member, 3 enterprise.
     */
    int getCustomerSourceType();

    int getMemberId();

    int getEnterpriseId();

    String getContactName();

    /**
     * The contact's mobile phone.
     */
    String getContactPhone();

    /**
     * 获取订单的数据
     * @return
     */
    Order getOrder();

    /**
     * 获取子房的数据
     * @return
     */
    ChildOrder getChildOrder();

    /**
     * The order's remark.
     */
    String getRemark();

    List<OrderRoom> getOrderRooms();

    /**
     * Called once the order or a room of it is updated.
     */
    void onOrderUpdated();
}
