/*
 * Bundles the data for a room-state calendar: title entries, a list of rooms and a grid of
 * CalendarStateRoom cells held as a list of lists. The constructors and setters keep the lists
 * they are given, so later changes the caller makes to those lists show up here too. Nothing here
 * checks that the grid's size matches the number of rooms.
 */
package cn.valvario.pms.entity.room;

import java.util.List;

public class RoomStateRoomAndCalendarStateRoom {

    private List<RoomStateTitle> roomStateTitles;//标题数据实体类
    private List<RoomStateRoom> roomStateRooms;//房间数据
    /**
     * The outer list holds inner lists of cells. The inner lists are not required to have equal
     * lengths.
     */
    private List<List<CalendarStateRoom>> roomStates;//房态日历数据

    /**
     * Leaves all three lists null until the setters are called.
     */
    public RoomStateRoomAndCalendarStateRoom() {
    }

    /**
     * Leaves roomStateTitles null, so getRoomStateTitles returns null for objects built this way.
     */
    public RoomStateRoomAndCalendarStateRoom(List<RoomStateRoom> roomStateRooms, List<List<CalendarStateRoom>> roomStates) {
        this.roomStateRooms = roomStateRooms;
        this.roomStates = roomStates;
    }

    public RoomStateRoomAndCalendarStateRoom(List<RoomStateTitle> roomStateTitles, List<RoomStateRoom> roomStateRooms, List<List<CalendarStateRoom>> roomStates) {
        this.roomStateTitles = roomStateTitles;
        this.roomStateRooms = roomStateRooms;
        this.roomStates = roomStates;
    }

    public List<RoomStateRoom> getRoomStateRooms() {
        return roomStateRooms;
    }

    public List<RoomStateTitle> getRoomStateTitles() {
        return roomStateTitles;
    }

    public List<List<CalendarStateRoom>> getRoomStates() {
        return roomStates;
    }

    public void setRoomStateRooms(List<RoomStateRoom> roomStateRooms) {
        this.roomStateRooms = roomStateRooms;
    }

    public void setRoomStateTitles(List<RoomStateTitle> roomStateTitles) {
        this.roomStateTitles = roomStateTitles;
    }

    public void setRoomStates(List<List<CalendarStateRoom>> roomStates) {
        this.roomStates = roomStates;
    }
}
