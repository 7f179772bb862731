/*
 * Describes a range of room numbers to create, with text to put before and after each number. It
 * maps to the JSON keys startNo, endNo, prefix and suffix, while the Java names startValue and
 * endValue differ from their keys.
 */
package cn.valvario.pms.entity.room;

import com.google.gson.annotations.SerializedName;

public class RoomAdd {

    /**
     * Nothing checks that startValue is at most endValue. Both numbers stay 0 when missing from
     * the JSON.
     */
    @SerializedName("endNo")
    private int endValue;

    @SerializedName("prefix")
    private String prefix;

    @SerializedName("startNo")
    private int startValue;

    @SerializedName("suffix")
    private String suffix;

    public int getEndValue() {
        return endValue;
    }

    public String getPrefix() {
        return prefix;
    }

    public int getStartValue() {
        return startValue;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setEndValue(int endValue) {
        this.endValue = endValue;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setStartValue(int startValue) {
        this.startValue = startValue;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
