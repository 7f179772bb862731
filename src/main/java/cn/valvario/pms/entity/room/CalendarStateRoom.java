/*
 * Describes one cell of a room-state calendar: a room on a given day, with its type, state, any
 * maintenance record or order, and several display flags. All fields are set through setters.
 * RoomStateRoomAndCalendarStateRoom holds these cells in a list of lists, and RoomStateSetBottom
 * collects them in a list.
 */
package cn.valvario.pms.entity.room;

import cn.valvario.pms.entity.order.ChildOrder;

import java.util.Calendar;

public class CalendarStateRoom {

    private boolean select;//是否被选中

    /**
     * Starts at 1 instead of 0, so a cell created without calling setCloumnWidth still has a width
     * of one.
     */
    private int cloumnWidth = 1;//连接数

    private int id;//房间ID

    private String roomNo;//房间编号

    private RoomType roomType;//房型

    /**
     * A plain int with no constants here. It is separate from maintain and order, and nothing
     * keeps them consistent with it.
     */
    private int roomState;//房间状态

    private Maintain maintain;//维修

    private ChildOrder order;//订单

    /**
     * Calendar is mutable and the setter keeps the reference it is given. If the caller changes
     * that Calendar later, this cell's date changes too.
     */
    private Calendar calendar;//日期

    private boolean isUncleared;//是否是待离

    private boolean isHourlyDay;//是否是钟点房

    private boolean isInsufficient;//房量不足

    public Calendar getCalendar() {
        return calendar;
    }

    public int getCloumnWidth() {
        return cloumnWidth;
    }

    public int getId() {
        return id;
    }

    public Maintain getMaintain() {
        return maintain;
    }

    public ChildOrder getOrder() {
        return order;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public int getRoomState() {
        return roomState;
    }

    public RoomType getRoomType() {
        return roomType;
    }

    public boolean isHourlyDay() {
        return isHourlyDay;
    }

    public boolean isInsufficient() {
        return isInsufficient;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean isUncleared() {
        return isUncleared;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public void setCloumnWidth(int cloumnWidth) {
        this.cloumnWidth = cloumnWidth;
    }

    /**
     * Each boolean field named isX gets a setter named setX, which takes the value without the
     * prefix.
     */
    public void setHourlyDay(boolean hourlyDay) {
        isHourlyDay = hourlyDay;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInsufficient(boolean insufficient) {
        isInsufficient = insufficient;
    }

    public void setMaintain(Maintain maintain) {
        this.maintain = maintain;
    }

    public void setOrder(ChildOrder order) {
        this.order = order;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setRoomState(int roomState) {
        this.roomState = roomState;
    }

    public void setRoomType(RoomType roomType) {
        this.roomType = roomType;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setUncleared(boolean uncleared) {
        isUncleared = uncleared;
    }

    @Override
    public String toString() {
        // The flags isUncleared, isHourlyDay and isInsufficient are left out, so log output does
        // not show them.
        return "CalendarStateRoom{" +
                "select=" + select +
                ", cloumnWidth=" + cloumnWidth +
                ", id=" + id +
                ", roomNo='" + roomNo + '\'' +
                ", roomType=" + roomType +
                ", roomState=" + roomState +
                ", maintain=" + maintain +
                ", order=" + order +
                ", calendar=" + calendar +
                '}';
    }
}
