package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.hotel.HotelDetail;

/**
 * Hotel detail; refreshManagementMenu rebuilds its management entries.
 */
public interface HotelDetailView extends BaseView {


    /**
     * The id of the hotel shown.
     */
    int getHotelId();

    /**
     * 展示酒店详情
     *
     * @param hotel
     */
    void showHotelDetail(HotelDetail hotel);

    /**
     * Rebuilds the management entries after the permissions changed.
     */
    void refreshManagementMenu();
}
