/*
 * A room state list filtered by room type, state, customer source and check-in type, all boxed
 * Integers, for the date that getStateCalendar gives.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.room.SingleStateRoom;

import java.util.Calendar;
import java.util.List;

public interface SingleStateView extends BaseView {

    void showSingleStates(List<SingleStateRoom> roomList);

    Integer getRoomTypeId();

    Integer getRoomStateId();

    Integer getCustomerSourceId();

    Integer getCheckInTypeId();

    /**
     * 返回当前的日期
     *
     * @return
     */
    Calendar getStateCalendar();

}
