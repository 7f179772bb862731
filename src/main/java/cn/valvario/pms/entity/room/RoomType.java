/*
 * Describes one room type: prices, deposit, an hourly-room flag, bed type, a scheme code and its
 * list of rooms, plus a select flag used by the UI. Gson fills it from JSON, the picker library
 * shows it through getPickerViewText, and Parcelable lets Android pass it between components. The
 * Parcel constructor and writeToParcel must handle the same fields in the same order, since a
 * Parcel holds values by position only.
 */
package cn.valvario.pms.entity.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RoomType implements Parcelable, IPickerViewData {

    public RoomType() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field on one
     * side only shifts every later read and corrupts the object.
     */
    protected RoomType(Parcel in) {
        id = in.readInt();
        name = in.readString();
        price = in.readDouble();
        hourRoomPrice = in.readDouble();
        deposit = in.readDouble();
        // Booleans travel as one byte, and any nonzero value reads back as true.
        hourRoomEnabled = in.readByte() != 0;
        liveNo = in.readInt();
        bedTypeId = in.readInt();
        bedType = in.readString();
        schemeType = in.readInt();
        // Room must supply its own CREATOR; a null list written by writeTypedList comes back as
        // null, not as an empty list.
        rooms = in.createTypedArrayList(Room.CREATOR);
        select = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeDouble(price);
        dest.writeDouble(hourRoomPrice);
        dest.writeDouble(deposit);
        dest.writeByte((byte) (hourRoomEnabled ? 1 : 0));
        dest.writeInt(liveNo);
        dest.writeInt(bedTypeId);
        dest.writeString(bedType);
        dest.writeInt(schemeType);
        dest.writeTypedList(rooms);
        dest.writeByte((byte) (select ? 1 : 0));
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static field to rebuild RoomType objects, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<RoomType> CREATOR = new Creator<RoomType>() {
        @Override
        public RoomType createFromParcel(Parcel in) {
            return new RoomType(in);
        }

        @Override
        public RoomType[] newArray(int size) {
            return new RoomType[size];
        }
    };

    /**
     * id, name and select carry no annotation, so Gson matches them by field name.
     */
    private int id;
    private String name;
    /**
     * The JSON key wholeDayRoomPrice differs from the field name, so getPrice returns the
     * whole-day price.
     */
    @SerializedName("wholeDayRoomPrice")
    private double price;
    @SerializedName("hourRoomPrice")
    private double hourRoomPrice;
    @SerializedName("deposit")
    private double deposit;
    @SerializedName("hourRoomEnabled")
    private boolean hourRoomEnabled;
    @SerializedName("liveNo")
    private int liveNo;
    @SerializedName("bedTypeId")
    private int bedTypeId;
    @SerializedName("bedType")
    private String bedType;
    @SerializedName("schemeType")
    private int schemeType;
    @SerializedName("rooms")
    private ArrayList<Room> rooms;
    private boolean select;

    /**
     * Sets only name and select; prices and counts stay 0 and rooms stays null.
     */
    public RoomType(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getBedType() {
        return bedType;
    }

    public int getBedTypeId() {
        return bedTypeId;
    }

    public double getDeposit() {
        return deposit;
    }

    public double getHourRoomPrice() {
        return hourRoomPrice;
    }

    public int getId() {
        return id;
    }

    public int getLiveNo() {
        return liveNo;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns an empty string instead of null, so the picker gets text even when name is unset.
     */
    @Override
    public String getPickerViewText() {
        return name == null ? "" : name;
    }

    public double getPrice() {
        return price;
    }

    public ArrayList<Room> getRooms() {
        return rooms;
    }

    public int getSchemeType() {
        return schemeType;
    }

    public boolean isHourRoomEnabled() {
        return hourRoomEnabled;
    }

    public boolean isSelect() {
        return select;
    }

    public void setBedType(String bedType) {
        this.bedType = bedType;
    }

    public void setBedTypeId(int bedTypeId) {
        this.bedTypeId = bedTypeId;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public void setHourRoomEnabled(boolean hourRoomEnabled) {
        this.hourRoomEnabled = hourRoomEnabled;
    }

    public void setHourRoomPrice(double hourRoomPrice) {
        this.hourRoomPrice = hourRoomPrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLiveNo(int liveNo) {
        this.liveNo = liveNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRooms(ArrayList<Room> rooms) {
        this.rooms = rooms;
    }

    public void setSchemeType(int schemeType) {
        this.schemeType = schemeType;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
