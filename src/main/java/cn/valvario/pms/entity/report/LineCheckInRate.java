package cn.valvario.pms.entity.report;

import com.google.gson.a.c_2;

/**
 * Data holder for one point of a report line, keyed by day.
 */
public class LineCheckInRate {

    @c_2(a = "day")
    private String day;
    @c_2(a = "emptyCount")
    private int emptyCount;
    @c_2(a = "rate")
    private double rate;
    /**
     * The annotation value is "usedCount" while the field and its accessors say roomCount.
     * Renaming either side leaves the other unchanged.
     */
    @c_2(a = "usedCount")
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
