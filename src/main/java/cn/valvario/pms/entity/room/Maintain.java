/*
 * Holds one maintenance record for a room and lets Android pass it between components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the same fields in the same order:
 * seven ints, five strings, two dates, two strings, two dates. Any field added or moved must
 * change in both places, or every later field is read from the wrong position. Each date travels
 * as epoch milliseconds, with -1 standing for null. CREATOR is the entry point Android uses to
 * rebuild instances.
 */
package cn.valvario.pms.entity.room;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class Maintain implements Parcelable {

    private int id;
    private int type;
    private int status;
    private int creatorId;
    private int cancelerId;
    private int roomId;
    private int roomTypeId;
    private String roomNo;
    private String roomType;
    private String reason;
    private String remark;
    private String result;
    private Date startDate;
    private Date endDate;
    private String creator;
    private String canceler;
    private Date createdTime;
    private Date cancelledTime;

    public Maintain() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A Parcel stores only values
     * in sequence, not field names.
     */
    protected Maintain(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        status = in.readInt();
        creatorId = in.readInt();
        cancelerId = in.readInt();
        roomId = in.readInt();
        roomTypeId = in.readInt();
        // Parcel.writeString accepts null and readString gives null back, so null strings need no
        // separate marker.
        roomNo = in.readString();
        roomType = in.readString();
        reason = in.readString();
        remark = in.readString();
        result = in.readString();
        // A long of -1 is read as a missing date. A Date whose time was exactly -1 ms therefore
        // also comes back as null.
        long tmpStartDate = in.readLong();
        startDate = tmpStartDate != -1 ? new Date(tmpStartDate) : null;
        long tmpEndDate = in.readLong();
        endDate = tmpEndDate != -1 ? new Date(tmpEndDate) : null;
        creator = in.readString();
        canceler = in.readString();
        long tmpCreatedTime = in.readLong();
        createdTime = tmpCreatedTime != -1 ? new Date(tmpCreatedTime) : null;
        long tmpCancelledTime = in.readLong();
        cancelledTime = tmpCancelledTime != -1 ? new Date(tmpCancelledTime) : null;
    }

    /**
     * Android calls createFromParcel to rebuild one Maintain and newArray to size arrays of them.
     * The field must be public, static and named CREATOR for the framework to find it.
     */
    public static final Creator<Maintain> CREATOR = new Creator<Maintain>() {
        @Override
        public Maintain createFromParcel(Parcel in) {
            return new Maintain(in);
        }

        @Override
        public Maintain[] newArray(int size) {
            return new Maintain[size];
        }
    };

    public String getCanceler() {
        return canceler;
    }

    public int getCancelerId() {
        return cancelerId;
    }

    public Date getCancelledTime() {
        return cancelledTime;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public String getCreator() {
        return creator;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public Date getEndDate() {
        return endDate;
    }

    public int getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getResult() {
        return result;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getRoomType() {
        return roomType;
    }

    public int getRoomTypeId() {
        return roomTypeId;
    }

    public Date getStartDate() {
        return startDate;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setCanceler(String canceler) {
        this.canceler = canceler;
    }

    public void setCancelerId(int cancelerId) {
        this.cancelerId = cancelerId;
    }

    public void setCancelledTime(Date cancelledTime) {
        this.cancelledTime = cancelledTime;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setRoomTypeId(int roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    /**
     * The write order must match the Parcel constructor field for field. For example, swapping
     * roomNo and roomType only here would swap their values on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeInt(status);
        dest.writeInt(creatorId);
        dest.writeInt(cancelerId);
        dest.writeInt(roomId);
        dest.writeInt(roomTypeId);
        dest.writeString(roomNo);
        dest.writeString(roomType);
        dest.writeString(reason);
        dest.writeString(remark);
        dest.writeString(result);
        // getTime gives epoch milliseconds, so a Date one second after the epoch is written as
        // 1000. A null date is written as -1.
        dest.writeLong(startDate != null ? startDate.getTime() : -1);
        dest.writeLong(endDate != null ? endDate.getTime() : -1);
        dest.writeString(creator);
        dest.writeString(canceler);
        dest.writeLong(createdTime != null ? createdTime.getTime() : -1);
        dest.writeLong(cancelledTime != null ? cancelledTime.getTime() : -1);
    }

    @Override
    public String toString() {
        return "Maintain{" +
                "id=" + id +
                ", type=" + type +
                ", status=" + status +
                ", creatorId=" + creatorId +
                ", cancelerId=" + cancelerId +
                ", roomId=" + roomId +
                ", roomTypeId=" + roomTypeId +
                ", roomNo='" + roomNo + '\'' +
                ", roomType='" + roomType + '\'' +
                ", reason='" + reason + '\'' +
                ", remark='" + remark + '\'' +
                ", result='" + result + '\'' +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", creator='" + creator + '\'' +
                ", canceler='" + canceler + '\'' +
                ", createdTime=" + createdTime +
                ", cancelledTime=" + cancelledTime +
                '}';
    }
}
