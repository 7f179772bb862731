/*
 * Deprecated request body for day-based room billing, filled by Gson from the keys sDate, eDate,
 * roomId and roomTypeId. The getters return the values unchanged.
 */
package cn.valvario.pms.web.request.room;

import com.google.gson.annotations.SerializedName;

/**
 * 计费  天 房间
 */
@Deprecated
public class BillingDayRoomRequest  {
    // 结束时间
    @SerializedName("eDate")
    private String endTime;
    @SerializedName("roomId")
    private Integer roomId;
    /**
     * Both ids are boxed, so a missing key leaves null rather than 0.
     */
    @SerializedName("roomTypeId")
    private Integer roomTypeId;
    // 开始时间
    @SerializedName("sDate")
    private String startTime;

    /**
     * endTime is read from the JSON key eDate, and startTime from sDate. Renaming the Java fields
     * keeps that binding, but changing the annotation values breaks it. The dates stay raw
     * strings, with no parsing or format check.
     */
    public String getEndTime() {
        return endTime;
    }

    public Integer getRoomId() {
        return roomId;
    }

    public Integer getRoomTypeId() {
        return roomTypeId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }

    public void setRoomTypeId(Integer roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
