/*
 * Carries a list of RoomTypeTable entries read from the JSON key "data".
 */
package cn.valvario.pms.web.response.room;

import cn.valvario.pms.entity.room.RoomTypeTable;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 房态日历查询房间实体返回
 */
public class RoomTypeStateTableResponse extends BaseResponse {

    /**
     * The field name differs from the key; the annotation alone decides which key fills it.
     */
    @SerializedName("data")
    private List<RoomTypeTable> roomTypeTables;

    public List<RoomTypeTable> getRoomTypeTables() {
        return roomTypeTables;
    }

    public void setRoomTypeTables(List<RoomTypeTable> roomTypeTables) {
        this.roomTypeTables = roomTypeTables;
    }
}
