package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.choose.CheckInDay;
import cn.valvario.pms.entity.order.OrderRoom;

import java.util.List;

/**
 * The new order form. ChildOrderView declares the same source, member, contact and remark
 * getters.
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
     * The customer source: 1 customer, 2 member, 3 enterprise.
     */
    int getCustomerSourceType();

    /**
     * 显示可选的入住天
     *
     * @param dateList
     */
    void showCheckInDays(List<CheckInDay> dateList);

    int getMemberId();

    String getContactName();

    /**
     * The contact's mobile phone.
     */
    String getContactPhone();

    /**
     * The order's remark.
     */
    String getRemark();

    List<OrderRoom> getOrderRooms();
    int getEnterpriseId();
}
