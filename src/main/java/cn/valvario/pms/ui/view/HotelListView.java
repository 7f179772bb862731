/*
 * A hotel list screen; onEmpty is a callback separate from showHotels, for when there is no data.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.hotel.Hotel;

import java.util.List;

public interface HotelListView extends BaseView, Refreshable {

    /**
     * 显示酒店列表
     *
     * @param hotels
     */
    void showHotels(List<Hotel> hotels);

    /**
     * 没有数据
     */
    void onEmpty();

}
