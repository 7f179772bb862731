package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.room.RoomType;

import java.util.List;

/**
 * Room type list with refresh support and the selected item's position.
 */
public interface RoomTypeView extends Indexed, BaseView, Refreshable {

    /**
     * 显示房间类型的列表
     *
     * @param roomTypes
     */
    void showRoomTypes(List<RoomType> roomTypes);

}
