/*
 * Lists the hourly-priced rooms of the hotel that Indexed's getHotelId names.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.pricetagroom.PriceTagHourlyRoom;

import java.util.List;

public interface HourlyRoomListView extends Indexed, BaseView, Refreshable {

    /**
     * 显示钟点房间列表
     *
     * @param roomList
     */
    void showHourlyRooms(List<PriceTagHourlyRoom> roomList);
}
