/*
 * Holds one day's point for an occupancy line chart: the day text, an empty count, a used count
 * and a rate. Each value comes from its own JSON key, and none is derived from another.
 */
package cn.valvario.pms.entity.report;

import com.google.gson.annotations.SerializedName;

public class LineCheckInRate {

    @SerializedName("day")
    private String day;
    @SerializedName("emptyCount")
    private int emptyCount;
    /**
     * Kept as given. Nothing here computes it from the two counts or limits its range.
     */
    @SerializedName("rate")
    private double rate;
    /**
     * The JSON key usedCount lands in a field named roomCount. So getRoomCount returns the used
     * count from the payload.
     */
    @SerializedName("usedCount")
    private int roomCount;

    public String getDay() {
        return day;
    }

    public int getEmptyCount() {
        return emptyCount;
    }

    public double getRate() {
        return rate;
    }

    public int getRoomCount() {
        return roomCount;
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

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }
}
