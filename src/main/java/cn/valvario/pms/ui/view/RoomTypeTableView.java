package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.room.RoomTypeTable;

import java.util.List;

/**
 * The abstract modifier changes nothing, because every Java interface is implicitly abstract.
 */
public abstract interface RoomTypeTableView extends BaseView, Refreshable {

    /**
     * The day shown, as yyyy-MM-dd.
     */
    String getSelectedDate();

    /**
     * 显示房间类型的主要状态
     * @param list
     */
    void showRoomTypeTables(List<RoomTypeTable> list);

}
