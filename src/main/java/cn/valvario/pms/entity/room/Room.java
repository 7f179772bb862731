/*
 * Holds a room's id, number and dirty flag as parsed from JSON, plus a selection flag. All four
 * fields pass through a Parcel so the object can travel between Android components. The Parcel
 * constructor and writeToParcel use the same order: id, roomNo, isDirty, isSelect.
 */
package cn.valvario.pms.entity.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Room implements Parcelable {

    public Room() {
    }

    public boolean isDirty() {
        return isDirty;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDirty(boolean dirty) {
        isDirty = dirty;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @SerializedName("id")
    private int id;

    @SerializedName("isDirty")
    private boolean isDirty;

    @SerializedName("roomNo")
    private String roomNo;

    public int getId() {
        return id;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    /**
     * Declared apart from the JSON fields and without an annotation. It is still written to the
     * Parcel, so the selection state survives parcelling.
     */
    private boolean isSelect;

    /**
     * Reads fields in the order writeToParcel writes them. Each boolean travels as one byte, and
     * any non-zero byte reads back as true.
     */
    protected Room(Parcel in) {
        id = in.readInt();
        roomNo = in.readString();
        isDirty = in.readByte() != 0;
        isSelect = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(roomNo);
        // The flags are written as 1 or 0 because the constructor reads them back with readByte.
        dest.writeByte((byte) (isDirty ? 1 : 0));
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by its exact name and uses it to rebuild Rooms from a Parcel.
     */
    public static final Creator<Room> CREATOR = new Creator<Room>() {
        @Override
        public Room createFromParcel(Parcel in) {
            return new Room(in);
        }

        @Override
        public Room[] newArray(int size) {
            return new Room[size];
        }
    };
}
