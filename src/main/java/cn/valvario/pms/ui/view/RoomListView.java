package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.room.Room;

import java.util.List;

/**
 * getRoomCount returns the number of rooms already present as a primitive int.
 */
public interface RoomListView extends Indexed, BaseView, Refreshable {

    /**
     * 显示房间列表数据
     * @param roomList
     */
    void showRooms(List<Room> roomList);

    /**
     * 获取已有房间数量
     * @return
     */
    int getRoomCount();
}
