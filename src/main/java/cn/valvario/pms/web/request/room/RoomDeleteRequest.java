/*
 * Names the rooms to delete in one batch request.
 */
package cn.valvario.pms.web.request.room;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 批量删除房间
 */
public class RoomDeleteRequest {
    @SerializedName("roomIds")
    private List<Integer> roomIds;

    /**
     * Keeps the given list itself rather than a copy.
     */
    public RoomDeleteRequest(List<Integer> roomIds) {
        this.roomIds = roomIds;
    }
}
