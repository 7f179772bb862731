/*
 * Describes one entry in a room picker, which is either a room-type heading or a single room
 * number as the isType flag says, and carries a hide flag and a price. It is Parcelable:
 * writeToParcel and the protected Parcel constructor move the six fields in the same order, and
 * that shared order is what lets the bytes be read back.
 */
package cn.valvario.pms.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

public class ChooseRoom implements Parcelable {
    /**
     * Android uses this CREATOR to rebuild ChooseRoom objects from a Parcel and to make typed
     * arrays of them.
     */
    public static final Creator<ChooseRoom> CREATOR = new Creator<ChooseRoom>() {
        @Override
        public final ChooseRoom createFromParcel(Parcel source) {
            return new ChooseRoom(source);
        }

        @Override
        public final ChooseRoom[] newArray(int size) {
            return new ChooseRoom[size];
        }
    };
    private int roomId;
    private String roomType;    //房间类型
    private String roomNumber;  //房间号
    private double price;
    private boolean isType;     //判断是房间类型，还是房间号，房间类型-true，房间号-false
    private boolean isHide;     //是否隐藏

    public ChooseRoom() {
    }

    /**
     * Reads back in the exact order writeToParcel wrote; booleans come back from single bytes, and
     * any nonzero byte counts as true.
     */
    protected ChooseRoom(Parcel in) {
        this.roomId = in.readInt();
        this.roomType = in.readString();
        this.roomNumber = in.readString();
        this.price = in.readDouble();
        this.isType = in.readByte() != 0;
        this.isHide = in.readByte() != 0;
    }

    /**
     * Builds a heading or a room row without an id or price, so roomId stays 0, price 0.0 and
     * isHide false until the setters run.
     */
    public ChooseRoom(String roomType, String roomNumber, boolean isType) {
        this.roomType = roomType;
        this.roomNumber = roomNumber;
        this.isType = isType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getPrice() {
        return price;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getRoomType() {
        return roomType;
    }

    public boolean isHide() {
        return isHide;
    }

    public boolean isType() {
        return isType;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setType(boolean type) {
        isType = type;
    }

    @Override
    public String toString() {
        // Prints only the type, the number and the two flags; roomId and price are left out of the
        // text.
        return "ChooseRoom{" +
                "roomType='" + roomType + '\'' +
                ", roomNumber='" + roomNumber + '\'' +
                ", isType=" + isType +
                ", isHide=" + isHide +
                '}';
    }

    /**
     * Any change to this order has to be mirrored in the Parcel constructor, or every later read
     * lands on the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.roomId);
        dest.writeString(this.roomType);
        dest.writeString(this.roomNumber);
        dest.writeDouble(this.price);
        dest.writeByte(this.isType ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHide ? (byte) 1 : (byte) 0);
    }
}
