/*
 * Gson model for an answer whose "data" key holds a list of OrderRoomService entries. getData
 * returns that list, and BaseResponse supplies the code and message.
 */
package cn.valvario.pms.web.response.roomservice;

import cn.valvario.pms.entity.order.OrderRoomService;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoomServicesResponse extends BaseResponse {
    @SerializedName("data")
    private List<OrderRoomService> data;

    public List<OrderRoomService> getData() {
        return data;
    }
}
