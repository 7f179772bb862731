/*
 * Pairs a room id with the room number it should take.
 */
package cn.valvario.pms.web.request.room;

import com.google.gson.annotations.SerializedName;

/**
 * 修改房间：房间id与新的房间号
 */
public class RoomUpdateRequest {
    /**
     * As an int, the id cannot be null.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("roomNo")
    private String roomNo;

    public RoomUpdateRequest(int id, String roomNo) {
        this.id = id;
        this.roomNo = roomNo;
    }
}
