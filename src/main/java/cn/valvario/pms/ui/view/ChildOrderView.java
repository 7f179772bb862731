package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.order.ChildOrder;
import cn.valvario.pms.entity.order.Order;
import cn.valvario.pms.entity.order.OrderRoom;

import java.util.List;

/**
 * Shares the day index, night count, note, date, order number and room getters with CheckInView,
 * without extending it.
 */
public interface ChildOrderView extends BaseView {


    /**
     * @return 返回天索引
     */
    int getDayIndex();

    int getNightCount();

    int refresh3();

    String getNote();

    /**
     * 获取确定的日期
     *
     * @return
     */
    String getDate();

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
     * 获取已经提交的订单编号
     */
    String getCheckInOrderNo();

    List<OrderRoom> getOrderRooms();

    /**
     * 刷新提交
     */
    void refreshChild();
}
