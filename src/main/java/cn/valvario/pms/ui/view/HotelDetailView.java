package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.hotel.HotelDetail;

/**
 * onLook returns a primitive int flag; refreshDetail reloads the shown detail.
 */
public interface HotelDetailView extends BaseView {


    /**
     * 是否查看
     *
     * @return
     */
    int onLook();

    /**
     * 展示酒店详情
     *
     * @param hotel
     */
    void showHotelDetail(HotelDetail hotel);

    /**
     * 重新刷新详情
     */
    void refreshDetail();
}
