/*
 * Gson model whose "data" key is parsed into a list of RoomType. getData returns the list
 * unchanged, and the code and message come from BaseResponse.
 */
package cn.valvario.pms.web.response.roomtype;

import cn.valvario.pms.entity.room.RoomType;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获取所有房型
 */
public class RoomTypeAllResponse extends BaseResponse {
    @SerializedName("data")
    private List<RoomType> data;

    public List<RoomType> getData() {
        return data;
    }
}
