package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.order.Order;

/**
 * Shows one order; getPageIndex tells which page of orders was tapped.
 */
public interface OrderView extends BaseView, Refreshable  {

    /**
     * 显示单个订单信息
     *
     * @param order
     */
    void showOrder(Order order);

    /**
     * 获取当前点的是第几页的订单
     * @return
     */
    int getPageIndex();

}
