/*
 * Holds the values shown for one date in a room-state header: the full date, the day number, the
 * weekday, a remaining count kept as text, and a text color. It only stores values, which callers
 * fill through one of the three constructors or the setters.
 */
package cn.valvario.pms.entity.room;

public class RoomStateTitle {
    //具体日期
    private String yearMonthDay;
    //日期几号
    private String day;
    //星期几
    private String week;
    //该日可用房数
    private String numberRemaining;

    /**
     * Color value as an int; no constructor sets it, so it stays 0 until setTextColor is called.
     */
    private int textColor;

    public RoomStateTitle() {
    }

    /**
     * Leaves yearMonthDay null, so getYearMonthDay returns null for objects built this way.
     */
    public RoomStateTitle(String day, String week, String numberRemaining) {
        this.day = day;
        this.week = week;
        this.numberRemaining = numberRemaining;
    }

    public RoomStateTitle(String yearMonthDay, String day, String week, String numberRemaining) {
        this.yearMonthDay = yearMonthDay;
        this.day = day;
        this.week = week;
        this.numberRemaining = numberRemaining;
    }

    public String getDay() {
        return day;
    }

    public String getNumberRemaining() {
        return numberRemaining;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getWeek() {
        return week;
    }

    public String getYearMonthDay() {
        return yearMonthDay;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setNumberRemaining(String numberRemaining) {
        this.numberRemaining = numberRemaining;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setYearMonthDay(String yearMonthDay) {
        this.yearMonthDay = yearMonthDay;
    }

    /**
     * Omits yearMonthDay, so two titles with the same day number in different months print alike.
     */
    @Override
    public String toString() {
        return "RoomStateTitle{" +
                "day='" + day + '\'' +
                ", week='" + week + '\'' +
                ", numberRemaining='" + numberRemaining + '\'' +
                ", textColor=" + textColor + '}';
    }
}
