/*
 * Holds the state of one room for display: its number and type, an int state code, an optional
 * maintenance record and child order, and boolean flags for conditions such as dirty or due out,
 * plus select and click markers. It has no logic of its own; every value is set and read through
 * plain accessors, so callers decide how the flags combine.
 */
package cn.valvario.pms.entity.room;

import cn.valvario.pms.entity.order.ChildOrder;

public class SingleStateRoom {

    private int id;
    private String roomNo;
    /**
     * Boolean fields carry an is prefix that the setters drop, so isDirty is read by isDirty() and
     * written by setDirty.
     */
    private boolean isDirty;
    private RoomType roomType;
    /**
     * maintain and order are not set by any code here and stay null until a setter runs, so
     * readers must check for null.
     */
    private Maintain maintain;
    /**
     * Plain int; nothing here limits its range.
     */
    private int roomState;
    private ChildOrder order;
    private boolean isEta;
    private boolean isUncleared;
    private boolean isInsufficient;
    private boolean isHourlyRoom;
    private boolean isDueOut;
    private boolean select;
    private boolean isClick;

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

    public boolean isClick() {
        return isClick;
    }

    public boolean isDirty() {
        return isDirty;
    }

    public boolean isDueOut() {
        return isDueOut;
    }

    public boolean isEta() {
        return isEta;
    }

    public boolean isHourlyRoom() {
        return isHourlyRoom;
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

    public void setClick(boolean isClick) {
        this.isClick = isClick;
    }

    public void setDirty(boolean isDirty) {
        this.isDirty = isDirty;
    }

    public void setDueOut(boolean isDueOut) {
        this.isDueOut = isDueOut;
    }

    public void setEta(boolean isEta) {
        this.isEta = isEta;
    }

    public void setHourlyRoom(boolean isHourlyRoom) {
        this.isHourlyRoom = isHourlyRoom;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInsufficient(boolean isInsufficient) {
        this.isInsufficient = isInsufficient;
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

    /**
     * Leaves out maintain, order, isInsufficient, isHourlyRoom and isDueOut, and roomType prints
     * through the toString RoomType inherits from Object, a class name and hash rather than its
     * fields.
     */
    @Override
    public String toString() {
        return "SingleStateRoom{" +
                "id=" + id +
                ", roomNo='" + roomNo + '\'' +
                ", isDirty=" + isDirty +
                ", roomType=" + roomType +
                ", roomState=" + roomState +
                ", isEta=" + isEta +
                ", isUncleared=" + isUncleared +
                ", select=" + select +
                ", isClick=" + isClick +
                '}';
    }
}
