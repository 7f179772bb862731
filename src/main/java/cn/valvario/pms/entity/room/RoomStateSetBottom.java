/*
 * Gathers what a room-state selection needs in one object: two show flags, an equality flag,
 * selections as lists of integers, clean and dirty room counts, and the selected calendar cells.
 * All fields are filled by setters or by adding to the lists, and none is computed from another.
 */
package cn.valvario.pms.entity.room;

import java.util.ArrayList;
import java.util.List;

public class RoomStateSetBottom {

    private boolean showReservation;
    private boolean showCheckIn;
    private boolean isEqual;
    private List<List<Integer>> selects;
    /**
     * The counts are not derived from calendarStateRooms and stay 0 until set. They can disagree
     * with the list if one is updated without the other.
     */
    private int cleanRoomNum;
    private int dirtyRoomNum;
    private List<CalendarStateRoom> calendarStateRooms;

    /**
     * Starts both lists empty rather than null, so callers can add to them right away. The setters
     * can still replace them with null.
     */
    public RoomStateSetBottom() {
        selects = new ArrayList<>();
        calendarStateRooms = new ArrayList<>();
    }

    public List<CalendarStateRoom> getCalendarStateRooms() {
        return calendarStateRooms;
    }

    public int getCleanRoomNum() {
        return cleanRoomNum;
    }

    public int getDirtyRoomNum() {
        return dirtyRoomNum;
    }

    public List<List<Integer>> getSelects() {
        return selects;
    }

    public boolean isEqual() {
        return isEqual;
    }

    public boolean isShowCheckIn() {
        return showCheckIn;
    }

    public boolean isShowReservation() {
        return showReservation;
    }

    public void setCalendarStateRooms(List<CalendarStateRoom> calendarStateRooms) {
        this.calendarStateRooms = calendarStateRooms;
    }

    public void setCleanRoomNum(int cleanRoomNum) {
        this.cleanRoomNum = cleanRoomNum;
    }

    public void setDirtyRoomNum(int dirtyRoomNum) {
        this.dirtyRoomNum = dirtyRoomNum;
    }

    public void setEqual(boolean equal) {
        isEqual = equal;
    }

    /**
     * Stores the given list itself rather than a copy, so outside changes to it are seen here.
     */
    public void setSelects(List<List<Integer>> selects) {
        this.selects = selects;
    }

    public void setShowCheckIn(boolean showCheckIn) {
        this.showCheckIn = showCheckIn;
    }

    public void setShowReservation(boolean showReservation) {
        this.showReservation = showReservation;
    }
}
