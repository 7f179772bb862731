package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.order.Order;

import java.util.List;

/**
 * The four count getters return boxed Integers, so check for null before unboxing; the order
 * number and state are Strings.
 */
public interface OrderListView extends BaseView, Refreshable {

    /**
     * 显示订单列表
     *
     * @param orders
     */
    void showOrders(List<Order> orders);

    /**
     * 获取订单数
     *
     * @return
     */
    Integer getOrderCount();

    /**
     * 获取客房
     *
     * @return
     */
    Integer getRoomCount();

    /**
     * 获取客人
     *
     * @return
     */
    Integer getGuestCount();

    /**
     * 获取结账
     *
     * @return
     */
    Integer getPayCount();


    /**
     * 获取单号
     *
     * @return
     */
    String getOrderNo();

    /**
     * 获取订单状态
     *
     * @return
     */
    String getOrderState();

}
