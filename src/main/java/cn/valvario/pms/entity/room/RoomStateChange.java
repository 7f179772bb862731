/*
 * Carries one room's id, room type name and room number to the room state change screen as a
 * Parcelable, so it can travel in an Intent or Bundle. writeToParcel and the Parcel constructor
 * must write and read the fields in the same order.
 */
package cn.valvario.pms.entity.room;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A room handed to the room state change screen: its id, room type name and room number.
 */
public class RoomStateChange implements Parcelable {
    private int id;
    private String roomType;
    private String roomNumber;

    public RoomStateChange() {
    }

    /**
     * Reads in the same order as writeToParcel: id, roomType, roomNumber.
     */
    protected RoomStateChange(Parcel in) {
        id = in.readInt();
        roomType = in.readString();
        roomNumber = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling, so it must
     * keep that name and type.
     */
    public static final Creator<RoomStateChange> CREATOR = new Creator<RoomStateChange>() {
        @Override
        public RoomStateChange createFromParcel(Parcel in) {
            return new RoomStateChange(in);
        }

        @Override
        public RoomStateChange[] newArray(int size) {
            return new RoomStateChange[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added here must be read at the same position in the Parcel constructor.
        dest.writeInt(id);
        dest.writeString(roomType);
        dest.writeString(roomNumber);
    }
}
