/*
 * Holds the hourly billing settings that Gson maps from JSON: a daily time window as two strings,
 * four minute counts and a remark. Setters let callers change the window and the minute counts.
 * The object moves between components as a Parcelable. id is not written to or read from the
 * Parcel, so a copy rebuilt from a Parcel has a null id whatever the original held.
 */
package cn.valvario.pms.entity.pricetagroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 按小时计费设置
 */
public class SettingHourly implements Parcelable {
    /**
     * The server's id; null in a setting built here, so the requests that send one leave it out.
     */
    @SerializedName("id")
    private Integer id;
    /**
     * Times of day as "HH:mm:ss" strings. The accessors keep a lowercase s and e, as getsDate and
     * geteDate.
     */
    @SerializedName("sDate")
    private String sDate;
    @SerializedName("eDate")
    private String eDate;
    /**
     * All four minute counts are plain ints and are 0 when the JSON leaves them out.
     */
    @SerializedName("startMinutes")
    private int startMinutes;
    @SerializedName("bufferMinutes")
    private int bufferMinutes;
    /**
     * Holds a count of minutes; the name is spelled as the JSON key requires.
     */
    @SerializedName("moreThenMinutes")
    private int moreThenMinutes;
    @SerializedName("balanceRemindMinutes")
    private int balanceRemindMinutes;
    @SerializedName("remark")
    private String remark;

    /**
     * Gson builds instances through this constructor; the ints stay 0 and id and the strings stay
     * null until JSON or the setters fill them.
     */
    public SettingHourly() {
    }

    /**
     * Reads in the same order as writeToParcel: sDate, eDate, startMinutes, bufferMinutes,
     * moreThenMinutes, balanceRemindMinutes, remark.
     */
    protected SettingHourly(Parcel in) {
        // id is not read here, as writeToParcel does not write it.
        sDate = in.readString();
        eDate = in.readString();
        startMinutes = in.readInt();
        bufferMinutes = in.readInt();
        moreThenMinutes = in.readInt();
        balanceRemindMinutes = in.readInt();
        remark = in.readString();
    }

    public static final Creator<SettingHourly> CREATOR = new Creator<SettingHourly>() {
        @Override
        public SettingHourly createFromParcel(Parcel in) {
            return new SettingHourly(in);
        }

        @Override
        public SettingHourly[] newArray(int size) {
            return new SettingHourly[size];
        }
    };

    @Override
    public int describeContents() {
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

    public String geteDate() {
        return eDate;
    }

    public int getMoreThenMinutes() {
        return moreThenMinutes;
    }

    public String getRemark() {
        return remark;
    }

    public String getsDate() {
        return sDate;
    }

    public int getStartMinutes() {
        return startMinutes;
    }

    public void setBalanceRemindMinutes(int balanceRemindMinutes) {
        this.balanceRemindMinutes = balanceRemindMinutes;
    }

    public void setBufferMinutes(int bufferMinutes) {
        this.bufferMinutes = bufferMinutes;
    }

    /**
     * The string is stored as given; its "HH:mm:ss" form is not checked.
     */
    public void seteDate(String eDate) {
        this.eDate = eDate;
    }

    public void setMoreThenMinutes(int moreThenMinutes) {
        this.moreThenMinutes = moreThenMinutes;
    }

    public void setsDate(String sDate) {
        this.sDate = sDate;
    }

    public void setStartMinutes(int startMinutes) {
        this.startMinutes = startMinutes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // sDate is written first and read first; swapping the two writeString calls without
        // swapping the reads would trade sDate and eDate.
        dest.writeString(sDate);
        dest.writeString(eDate);
        dest.writeInt(startMinutes);
        dest.writeInt(bufferMinutes);
        dest.writeInt(moreThenMinutes);
        dest.writeInt(balanceRemindMinutes);
        // remark has no setter, so it carries only what came from JSON or a Parcel.
        dest.writeString(remark);
    }
}
