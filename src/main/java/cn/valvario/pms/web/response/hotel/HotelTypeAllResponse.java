/*
 * Response holding a list of HotelType entries in its data field, extending BaseResponse.
 */
package cn.valvario.pms.web.response.hotel;

import cn.valvario.pms.entity.hotel.HotelType;
import cn.valvario.pms.web.response.BaseResponse;

import java.util.List;

/**
 * 酒店类型下拉列表
 */

public class HotelTypeAllResponse extends BaseResponse {

    /**
     * Null until setData runs; the reference is stored and returned unchanged.
     */
    private List<HotelType> data;

    public List<HotelType> getData() {
        return data;
    }

    public void setData(List<HotelType> data) {
        this.data = data;
    }
}
