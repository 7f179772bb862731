package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.room.Room;

import java.util.List;

/**
 * Rooms of one room type.
 */
public interface RoomListView extends Indexed, BaseView, Refreshable {

    /**
     * 显示房间列表数据
     * @param roomList
     */
    void showRooms(List<Room> roomList);

    /**
     * The room type listed, or -1 for all.
     */
    int getRoomTypeId();
}
