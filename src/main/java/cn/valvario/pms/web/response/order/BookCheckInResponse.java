/*
 * Returns a booking's order id and order number inside "data".
 */
package cn.valvario.pms.web.response.order;

import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * 进行预定
 */
public class BookCheckInResponse extends BaseResponse {

    /**
     * Null when the answer has no "data" object, so check isSuccess and null before use.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * order_id is an int and reads 0 when absent; orderSn stays null.
     */
    public static class DataBean {
        /**
         * The snake-case field name matches the key and the getter name.
         */
        @SerializedName("order_id")
        private int order_id;
        @SerializedName("orderSn")
        private String orderSn;   //订单号

        /**
         * Reads 0 when the key is absent.
         */
        public int getOrder_id() {
            return order_id;
        }

        public String getOrderSn() {
            return orderSn;
        }
    }
}
