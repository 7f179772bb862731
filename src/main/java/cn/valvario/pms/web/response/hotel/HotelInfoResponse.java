/*
 * Reads a hotel's id and name out of the nested "data" object.
 */
package cn.valvario.pms.web.response.hotel;

import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * 酒店信息. DataBean carries the id and name that ApplyJoinHotelActivity reads.
 */
public class HotelInfoResponse extends BaseResponse {

    /**
     * Stays null if the answer has no "data" object.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A primitive int: it reads 0 when the key is missing.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
