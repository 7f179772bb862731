/*
 * Maps a payload whose "data" object holds two numbers, a deposit and a room price, both read as
 * double.
 */
package cn.valvario.pms.web.response.room;

import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * 修改钟点房房价的返回实体
 */
public class BillingHourlyRoomResponse extends BaseResponse {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Missing keys leave these at 0.0, which cannot be told apart from an explicit zero in the
         * payload.
         */
        @SerializedName("deposit")
        private double deposit;
        @SerializedName("roomPrice")
        private double roomPrice;

        public double getDeposit() {
            return deposit;
        }

        public double getRoomPrice() {
            return roomPrice;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public void setRoomPrice(double roomPrice) {
            this.roomPrice = roomPrice;
        }
    }
}
