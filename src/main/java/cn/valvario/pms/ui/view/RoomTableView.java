package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.room.RoomTable;

import java.util.List;

/**
 * Room status table over a range of days.
 */
public interface RoomTableView extends BaseView, Refreshable {

    /**
     * The first day, as yyyy-MM-dd.
     */
    String getStartDate();

    /**
     * 显示次要的房态
     *
     * @param list
     */
    void showRoomTables(List<RoomTable> list);

    /**
     * The last day, as yyyy-MM-dd.
     */
    String getEndDate();

}
