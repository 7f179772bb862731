package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.order.ChooseRoomType;

import java.util.List;

/**
 * View listing room types and reporting the selected index and maximum count.
 */
public interface ChooseRoomView extends BaseView {

    String getStartTime();

    void showRoomTypes(List<ChooseRoomType> roomTypeList);

    int getHourCount();

    int getDayCount();
}
