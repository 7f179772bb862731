package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.order.Order;

import java.util.List;

/**
 * Order report; the totals are boxed Integers, so check for null before unboxing. The number and
 * status are Strings.
 */
public interface OrderReportView extends BaseView, Refreshable {

    /**
     * 显示订单表
     *
     * @param orderList
     */
    void showOrderReport(List<Order> orderList);

    /**
     * 获取订单数
     *
     * @return
     */
    Integer getTotalOrders();

    /**
     * 获取在住数
     *
     * @return
     */
    Integer getOpenOrders();

    /**
     * 获取已结数
     *
     * @return
     */
    Integer getClosedOrders();

    /**
     * 获取单号
     *
     * @return
     */
    String getReportNo();

    /**
     * 获取订单状态
     *
     * @return
     */
    String getReportStatus();

}
