/*
 * Describes one maintenance entry applied to several rooms at once: the room ids, a start and end
 * date, a reason, a remark and a type. Every key matches its field name.
 */
package cn.valvario.pms.web.request.room;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 批量添加维护
 */
public class MaintainBatchAddRequest {
    /**
     * Holds the caller's own list, because the setter stores the reference it is given.
     */
    @SerializedName("roomIds")
    private List<Integer> roomIds;
    /**
     * Dates as "yyyy-MM-dd" strings.
     */
    @SerializedName("startDate")
    private String startDate;
    /**
     * Uses the same date format as startDate.
     */
    @SerializedName("endDate")
    private String endDate;
    @SerializedName("reason")
    private String reason;
    @SerializedName("remark")
    private String remark;
    /**
     * A primitive int, unlike the String fields, so it reads 0 rather than null until setType
     * runs.
     */
    @SerializedName("type")
    private int type;

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Later changes to the passed list also show up here, because the list is not copied.
     */
    public void setRoomIds(List<Integer> roomIds) {
        this.roomIds = roomIds;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setType(int type) {
        this.type = type;
    }
}
