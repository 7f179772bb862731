/*
 * Gson model for an answer whose "data" array is parsed into a list of OrderRoomServiceGroup. The
 * getter returns that list as Gson built it, or null when the key is absent.
 */
package cn.valvario.pms.web.response.roomservice;

import cn.valvario.pms.entity.order.OrderRoomServiceGroup;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The service groups, each with its services, under "data".
 */
public class ServiceGroupServiceResponse extends BaseResponse {
    @SerializedName("data")
    private List<OrderRoomServiceGroup> orderRoomServiceGroups;

    public List<OrderRoomServiceGroup> getOrderRoomServiceGroups() {
        return orderRoomServiceGroups;
    }
}
