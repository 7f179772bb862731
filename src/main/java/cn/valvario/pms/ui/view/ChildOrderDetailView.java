package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.order.ChildOrder;

/**
 * 子订单界面接口
 */
public interface ChildOrderDetailView extends BaseView, Refreshable {

    /**
     * Shows one child order; refresh3 ends a pull to refresh.
     */
    void showChildOrder(ChildOrder data);

    int getChildOrderId();
}
