/*
 * Gson model whose "data" key is parsed into a list of Room. getData returns the list unchanged,
 * and the code and message come from BaseResponse.
 */
package cn.valvario.pms.web.response.roomtype;

import cn.valvario.pms.entity.room.Room;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 根据TypeId获取所有的房间列表
 */
public class TypeRoomAllResponse extends BaseResponse {
    @SerializedName("data")
    private List<Room> data;

    public List<Room> getData() {
        return data;
    }
}
