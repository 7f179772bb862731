package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.choose.CheckInDay;
import cn.valvario.pms.entity.order.OrderRoom;

import java.util.List;

/**
 * The abstract modifier is implicit for interfaces. ChildOrderView declares the same day, night,
 * note and date getters.
 */
public abstract interface CheckInView extends BaseView {


    /**
     * 显示选择的入住天
     *
     * @param position
     * @param content
     */
    void showCheckIn(int position, String content);

    /**
     * @return 返回天索引
     */
    int getDayIndex();

    /**
     * 显示可选的入住天
     *
     * @param dateList
     */
    void showCheckInDays(List<CheckInDay> dateList);

    int getNightCount();

    String getNote();

    /**
     * 获取确定的日期
     *
     * @return
     */
    String getDate();

    /**
     * 获取已经提交的订单编号
     */
    String getCheckInOrderNo();

    List<OrderRoom> getOrderRooms();
    int refresh3();
}
