/*
 * Deprecated request body for hourly room billing, filled by Gson from the keys sDate, eDate,
 * roomId and roomTypeId. The accessors only pass the values through.
 */
package cn.valvario.pms.web.request.room;

import com.google.gson.annotations.SerializedName;

/**
 * 计费 小时 房间
 */
@Deprecated
public class BillingHourlyRoomRequest  {
    // 结束时间
    @SerializedName("eDate")
    private String eDate;
    /**
     * Boxed ids, so absent keys leave null.
     */
    @SerializedName("roomId")
    private Integer roomId;
    @SerializedName("roomTypeId")
    private Integer roomTypeId;
    // 开始时间
    @SerializedName("sDate")
    private String startTime;

    public Integer getRoomId() {
        return roomId;
    }
    public Integer getRoomTypeId() {
        return roomTypeId;
    }
    public String getStartTime() {
        return startTime;
    }
    /**
     * The end field keeps its annotated name, so its accessors are geteDate and seteDate. The
     * start field is exposed as getStartTime even though its key is sDate. Both dates stay
     * unparsed strings.
     */
    public String geteDate() {return eDate; }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }

    public void setRoomTypeId(Integer roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void seteDate(String eDate) {
        this.eDate = eDate;
    }
}
