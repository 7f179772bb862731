package cn.valvario.pms.web.response.room;

import cn.valvario.pms.entity.room.RoomTable;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 房态表的入住订单
 */
public class RoomStateTableResponse extends BaseResponse {

    /**
     * The JSON key is "data" although the field is named roomTables.
     */
    @SerializedName("data")
    private List<RoomTable> roomTables;

    public List<RoomTable> getRoomTables() {
        return roomTables;
    }
}
