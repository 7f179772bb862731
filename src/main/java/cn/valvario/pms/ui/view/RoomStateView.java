/*
 * Shows the room state for the Calendar date and the boxed room type id that the screen reports.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.room.RoomStateRoomAndCalendarStateRoom;

import java.util.Calendar;

public interface RoomStateView extends BaseView {

    void showRoomState(RoomStateRoomAndCalendarStateRoom roomState);

    Calendar getSelectedDate();

    Integer getRoomTypeId();
}
