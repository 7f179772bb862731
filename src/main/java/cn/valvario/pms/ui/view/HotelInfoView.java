package cn.valvario.pms.ui.view;

import cn.valvario.pms.web.response.hotel.HotelInfoResponse;

/**
 * 获取酒店信息
 */
public interface HotelInfoView extends BaseView {

    /**
     * The hotel number typed in.
     */
    String getHotelNumber();

    /**
     * 显示酒店信息
     *
     * @param data
     */
    void showHotelInfo(HotelInfoResponse.DataBean data);
}
