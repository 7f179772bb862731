package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.room.RoomTable;

import java.util.List;

/**
 * onLook returns a String flag telling edit from switch; getRoomType is a String too.
 */
public interface RoomTableView extends BaseView, Refreshable {

    /**
     * 是否编辑或切换
     *
     * @return
     */
    String onLook();

    /**
     * 显示次要的房态
     *
     * @param list
     */
    void showRoomTables(List<RoomTable> list);

    /**
     * 获取房间类型数据
     *
     * @return
     */
    String getRoomType();

}
