/*
 * Delivers a single order under the "data" key.
 */
package cn.valvario.pms.web.response.order;

import cn.valvario.pms.entity.order.Order;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * 获取订单信息
 */
public class OrderResponse extends BaseResponse {

    /**
     * Null when the key is absent.
     */
    @SerializedName("data")
    private Order data;

    /**
     * Null when the key is absent, so guard before use.
     */
    public Order getData() {
        return data;
    }
}
