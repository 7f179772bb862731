package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.order.ChooseRoomType;

import java.util.List;

/**
 * View listing room types and reporting the selected index and maximum count.
 */
public interface RoomTypeView2 extends BaseView {

    String onLook();

    void showRoomTypes(List<ChooseRoomType> roomTypeList);

    int getSelectedIndex();

    int getMaxCount();
}
