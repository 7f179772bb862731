/*
 * Adds a room type id, bound to the JSON key roomTypeId, to the fields inherited from RoomAdd.
 */
package cn.valvario.pms.web.request.room;

import cn.valvario.pms.entity.room.RoomAdd;

import com.google.gson.annotations.SerializedName;

public class RoomNewRequest
        extends RoomAdd
{

    /**
     * Primitive int, so a missing key leaves 0.
     */
    @SerializedName("roomTypeId")
    private int roomTypeId;


    public int getRoomTypeId()
    {
        return roomTypeId;
    }

    public void setRoomTypeId(int roomTypeId)
    {
        this.roomTypeId = roomTypeId;
    }
}
