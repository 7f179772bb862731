package cn.valvario.pms.web.response.order;

import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of check-in and of booking.
 */
public class CheckInResponse extends BaseResponse {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Check-in callers read order_id and booking callers read id. Either reads 0 when absent.
     */
    public static class DataBean {
        @SerializedName("id")
        private int id;
        @SerializedName("order_id")
        private int order_id;
        @SerializedName("orderSn")
        private String orderSn;   //订单号

        public int getId() {
            return id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public String getOrderSn() {
            return orderSn;
        }
    }
}
