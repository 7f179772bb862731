/*
 * Delivers the hotels under the "data" key.
 */
package cn.valvario.pms.web.response.hotel;

import cn.valvario.pms.entity.hotel.Hotel;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 酒店列表
 */
public class HotelListResponse extends BaseResponse {

    /**
     * Null when the key is absent; guard before iterating.
     */
    @SerializedName("data")
    private List<Hotel> data;

    public List<Hotel> getData() {
        return data;
    }
}
