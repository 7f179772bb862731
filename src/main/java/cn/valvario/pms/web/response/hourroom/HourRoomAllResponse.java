/*
 * Response carrying a list of HourlyRoom entries beyond what BaseResponse holds.
 */
package cn.valvario.pms.web.response.hourroom;

import cn.valvario.pms.entity.hourlyroom.HourlyRoom;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HourRoomAllResponse extends BaseResponse {

    /**
     * Gson maps this field to the JSON key "data", so the Java name hourlyRooms never appears on
     * the wire.
     */
    @SerializedName(value = "data")
    private List<HourlyRoom> hourlyRooms;

    public List<HourlyRoom> getHourlyRooms() {
        return hourlyRooms;
    }

    public void setHourlyRooms(List<HourlyRoom> hourlyRooms) {
        this.hourlyRooms = hourlyRooms;
    }
}
