/*
 * Request pairing a room id with a dirty flag. It has no mapping annotations, so any name-based
 * binding sees the field names isDirty and roomId exactly as written.
 */
package cn.valvario.pms.web.request.room;

public class RoomStateDirtyRequest
{
    private boolean isDirty;

    private int roomId;


    public int getRoomId()
    {
        return roomId;
    }

    /**
     * The getter's name repeats the is prefix because the field itself is named isDirty.
     */
    public boolean isIsDirty()
    {
        return isDirty;
    }

    public void setIsDirty(boolean isDirty)
    {
        this.isDirty = isDirty;
    }

    public void setRoomId(int roomId)
    {
        this.roomId = roomId;
    }
}
