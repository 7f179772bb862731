package cn.valvario.pms.web.response.hotel;

import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * 酒店信息. DataBean declares no fields because no caller reads any.
 */
public class HotelInfoResponse extends BaseResponse {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
