/*
 * Holds the full-day billing settings that Gson maps from JSON: a check-out time, minute counts, a
 * type flag, a half-day hour count and a remark. Setters cover every field except id. The object
 * moves between components as a Parcelable. id is not written to or read from the Parcel, so a
 * copy rebuilt from a Parcel has a null id.
 */
package cn.valvario.pms.entity.pricetagroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 全日房计费设置
 */
public class SettingWholeDay implements Parcelable {
    /**
     * The server's id; null in a setting built here, so the requests that send one leave it out.
     */
    @SerializedName("id")
    private Integer id;
    /**
     * Time of day as an "HH:mm:ss" string.
     */
    @SerializedName("checkOutTime")
    private String checkOutTime;
    /**
     * The minute counts are plain ints and are 0 when the JSON leaves them out.
     */
    @SerializedName("startMinutes")
    private int startMinutes;
    @SerializedName("bufferMinutes")
    private int bufferMinutes;
    /**
     * 0：每小时房费 1：按半日房
     */
    @SerializedName("type")
    private int type;
    @SerializedName("moreThenWholeDayMinutes")
    private int moreThenWholeDayMinutes;
    @SerializedName("remark")
    private String remark;
    @SerializedName("balanceRemindMinutes")
    private int balanceRemindMinutes;
    /**
     * A whole number of hours, 0 when the JSON leaves it out.
     */
    @SerializedName("halfDayHours")
    private int halfDayHours;

    /**
     * Gson builds instances through this constructor; the ints stay 0 and id and the strings stay
     * null until JSON or the setters fill them.
     */
    public SettingWholeDay() {
    }

    /**
     * Reads in the same order as writeToParcel: checkOutTime, startMinutes, bufferMinutes, type,
     * moreThenWholeDayMinutes, remark, balanceRemindMinutes, halfDayHours.
     */
    protected SettingWholeDay(Parcel in) {
        // The read order differs from the order the fields are declared in, since remark comes
        // before balanceRemindMinutes; it follows writeToParcel, not the field list.
        checkOutTime = in.readString();
        startMinutes = in.readInt();
        bufferMinutes = in.readInt();
        // Read as a plain int; values other than 0 and 1 come through unchanged.
        type = in.readInt();
        moreThenWholeDayMinutes = in.readInt();
        remark = in.readString();
        balanceRemindMinutes = in.readInt();
        halfDayHours = in.readInt();
    }

    public static final Creator<SettingWholeDay> CREATOR = new Creator<SettingWholeDay>() {
        @Override
        public SettingWholeDay createFromParcel(Parcel in) {
            return new SettingWholeDay(in);
        }

        @Override
        public SettingWholeDay[] newArray(int size) {
            return new SettingWholeDay[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    public Integer getId() {
        return id;
    }

    public int getBalanceRemindMinutes() {
        return balanceRemindMinutes;
    }

    public int getBufferMinutes() {
        return bufferMinutes;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public int getHalfDayHours() {
        return halfDayHours;
    }

    public int getMoreThenWholeDayMinutes() {
        return moreThenWholeDayMinutes;
    }

    public String getRemark() {
        return remark;
    }

    public int getStartMinutes() {
        return startMinutes;
    }

    public int getType() {
        return type;
    }

    public void setBalanceRemindMinutes(int balanceRemindMinutes) {
        this.balanceRemindMinutes = balanceRemindMinutes;
    }

    public void setBufferMinutes(int bufferMinutes) {
        this.bufferMinutes = bufferMinutes;
    }

    public void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public void setHalfDayHours(int halfDayHours) {
        this.halfDayHours = halfDayHours;
    }

    public void setMoreThenWholeDayMinutes(int moreThenWholeDayMinutes) {
        this.moreThenWholeDayMinutes = moreThenWholeDayMinutes;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartMinutes(int startMinutes) {
        this.startMinutes = startMinutes;
    }

    /**
     * Any int is stored; nothing limits it to 0 or 1.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // checkOutTime may be null; writeString records the null and readString in the constructor
        // gives it back.
        dest.writeString(checkOutTime);
        dest.writeInt(startMinutes);
        dest.writeInt(bufferMinutes);
        dest.writeInt(type);
        dest.writeInt(moreThenWholeDayMinutes);
        // remark sits between two ints here and in the constructor; moving it on one side only
        // makes both remaining ints read from the wrong place.
        dest.writeString(remark);
        dest.writeInt(balanceRemindMinutes);
        dest.writeInt(halfDayHours);
    }
}
