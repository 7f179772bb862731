/*
 * Delivers one hotel's details under the "data" key.
 */
package cn.valvario.pms.web.response.hotel;

import cn.valvario.pms.entity.hotel.HotelDetail;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * 酒店详情
 */
public class HotelDetailResponse extends BaseResponse {

    /**
     * Null when the key is absent, so check isSuccess and null before use.
     */
    @SerializedName("data")
    private HotelDetail hotelDetail;

    public HotelDetail getHotelDetail() {
        return hotelDetail;
    }
}
