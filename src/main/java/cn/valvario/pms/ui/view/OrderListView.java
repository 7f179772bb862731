package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.order.Order;

import java.util.List;

/**
 * Order list with its filters; the filters are boxed Integers, null when not set, and the dates
 * are Strings.
 */
public interface OrderListView extends BaseView, Refreshable {

    /**
     * 显示订单列表
     *
     * @param orders
     */
    void showOrders(List<Order> orders);

    /**
     * The order type filter.
     */
    Integer getOrderType();

    /**
     * The order status filter.
     */
    Integer getOrderStatus();

    /**
     * The pay status filter.
     */
    Integer getPayStatus();

    /**
     * The page of orders, from 1.
     */
    Integer getPageNumber();


    /**
     * The first day, as yyyy-MM-dd.
     */
    String getStartDate();

    /**
     * The last day, as yyyy-MM-dd.
     */
    String getEndDate();

}
