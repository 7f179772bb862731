package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.order.ChooseRoomType;

import java.util.List;

/**
 * Room types to choose from, for a stay of a start time, days and hours.
 */
public interface ChooseRoomView extends BaseView {

    String getStartTime();

    void showRoomTypes(List<ChooseRoomType> roomTypeList);

    int getHourCount();

    int getDayCount();
}
