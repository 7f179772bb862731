/*
 * Gson model for an answer that carries one OrderRoomServiceGroup. Gson fills the field from the
 * JSON "data" key, and the getter returns it as parsed, or null when the key is absent.
 */
package cn.valvario.pms.web.response.roomservice;

import cn.valvario.pms.entity.order.OrderRoomServiceGroup;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * A single service group under "data".
 */
public class ServiceGroupResponse extends BaseResponse {
    @SerializedName("data")
    private OrderRoomServiceGroup orderRoomServiceGroup;

    public OrderRoomServiceGroup getOrderRoomServiceGroup() {
        return orderRoomServiceGroup;
    }
}
