/*
 * Gson target for one row of date-level room statistics: counts, a rate, and the date in both Date
 * and string forms. Gson fills the private fields directly through the implicit no-arg
 * constructor, and the getters and setters only expose them.
 */
package cn.valvario.pms.entity.room;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class RoomTable {
    
    /**
     * Each annotation repeats its field name, which pins the JSON key, so renaming the field later
     * does not change what Gson reads or writes.
     */
    @SerializedName("avaSaleCount")
    private int avaSaleCount;

    /**
     * Gson must turn the JSON value into a Date, so its form has to match the date format of the
     * Gson instance used, or parsing fails.
     */
    @SerializedName("date")
    private Date date;

    @SerializedName("day")
    private String day;

    /**
     * A key absent from the JSON leaves an int field at 0 and rate at 0.0, which looks the same as
     * a real zero.
     */
    @SerializedName("emptyCount")
    private int emptyCount;

    @SerializedName("rate")
    private double rate;

    @SerializedName("time")
    private String time;

    @SerializedName("totalCount")
    private int totalCount;

    @SerializedName("totalUnuseable")
    private int totalUnuseable;

    @SerializedName("usedCount")
    private int usedCount;

    
    public int getAvaSaleCount() {
        return avaSaleCount;
    }

    public Date getDate() {
        return date;
    }
    
    public String getDay() {
        return day;
    }

    public int getEmptyCount() {
        return emptyCount;
    }
    
    public double getRate() {
        return rate;
    }

    public String getTime() {
        return time;
    }

    public int getTotalCount() {
        return totalCount;
    }

    
    public int getTotalUnuseable() {
        return totalUnuseable;
    }

    public int getUsedCount() {
        return usedCount;
    }

    public void setAvaSaleCount(int avaSaleCount) {
        this.avaSaleCount = avaSaleCount;
    }
    public void setDate(Date date) {
        this.date = date;
    }
    public void setDay(String day) {
        this.day = day;
    }

    public void setEmptyCount(int emptyCount) {
        this.emptyCount = emptyCount;
    }
    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalUnuseable(int totalUnuseable) {
        this.totalUnuseable = totalUnuseable;
    }

    public void setUsedCount(int usedCount) {
        this.usedCount = usedCount;
    }
}
