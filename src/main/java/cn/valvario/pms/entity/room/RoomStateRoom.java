/*
 * Holds one room row for the room-state view: id, room number, dirty flag and RoomType. It has no
 * JSON annotations, and every field is set through plain setters.
 */
package cn.valvario.pms.entity.room;

public class RoomStateRoom {
    private int id;
    private String roomNo;
    private boolean isDirty;
    private RoomType roomType;

    public int getId() {
        return id;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public RoomType getRoomType() {
        return roomType;
    }

    public boolean isDirty() {
        return isDirty;
    }

    public void setDirty(boolean dirty) {
        isDirty = dirty;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setRoomType(RoomType roomType) {
        this.roomType = roomType;
    }

    @Override
    public String toString() {
        // String concatenation calls RoomType's toString, and prints null when roomType is unset.
        return "RoomStateRoom{" +
                "id=" + id +
                ", roomNo='" + roomNo + '\'' +
                ", isDirty=" + isDirty +
                ", roomType=" + roomType +
                '}';
    }
}
