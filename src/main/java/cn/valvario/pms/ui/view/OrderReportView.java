package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.order.Order;

import java.util.List;

/**
 * Reservation list with its filters; the filters are boxed Integers, null when not set, and the
 * dates are Strings.
 */
public interface OrderReportView extends BaseView, Refreshable {

    /**
     * 显示订单表
     *
     * @param orderList
     */
    void showOrderReport(List<Order> orderList);

    /**
     * The order type filter.
     */
    Integer getOrderType();

    /**
     * The order status filter.
     */
    Integer getOrderStatus();

    /**
     * The page of reservations, from 1.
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
