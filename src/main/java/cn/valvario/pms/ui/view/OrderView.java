package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.order.Order;

/**
 * Shows one order, the one getOrderId names.
 */
public interface OrderView extends BaseView, Refreshable  {

    /**
     * 显示单个订单信息
     *
     * @param order
     */
    void showOrder(Order order);

    /**
     * The id of the order shown.
     */
    int getOrderId();

}
