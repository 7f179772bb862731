/*
 * Describes an hourly pricing rule for a room type: a starting price, a price, minimum hours,
 * start and end times held as strings, and an active flag. It can cross Android component
 * boundaries as a Parcel. writeToParcel and the protected Parcel constructor must handle the nine
 * fields in the same order, and CREATOR connects that constructor to Android's unparcelling.
 */
package cn.valvario.pms.entity.hourlyroom;

import android.os.Parcel;
import android.os.Parcelable;

public class HourlyRoom implements Parcelable {
    /**
     * Boxed, so unlike the other numeric fields it can be null. It is parcelled with writeValue
     * and readValue because writeInt would throw when unboxing a null.
     */
    private Integer id;
    private int roomTypeId;
    private String roomTypeName;
    private double startPrice;
    private double price;
    private int leastHours;
    /**
     * Times are plain strings that are never parsed or compared here, so their format is whatever
     * the caller supplies.
     */
    private String startTime;
    private String endTime;
    private boolean isActive;

    public HourlyRoom() {
    }

    protected HourlyRoom(Parcel in) {
        // readValue returns either an Integer or null, so a null id survives the round trip
        // through the cast.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        roomTypeId = in.readInt();
        roomTypeName = in.readString();
        startPrice = in.readDouble();
        price = in.readDouble();
        leastHours = in.readInt();
        startTime = in.readString();
        endTime = in.readString();
        isActive = in.readByte() != 0;
    }

    public static final Creator<HourlyRoom> CREATOR = new Creator<HourlyRoom>() {
        @Override
        public HourlyRoom createFromParcel(Parcel in) {
            return new HourlyRoom(in);
        }

        @Override
        public HourlyRoom[] newArray(int size) {
            return new HourlyRoom[size];
        }
    };

    public String getEndTime() {
        return endTime;
    }


    public Integer getId() {
        return id;
    }

    public boolean isActive() {
        return isActive;
    }


    public int getLeastHours() {
        return leastHours;
    }


    public double getPrice() {
        return price;
    }

    public int getRoomTypeId() {
        return roomTypeId;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public double getStartPrice() {
        return startPrice;
    }

    public String getStartTime() {
        return startTime;
    }


    public void setActive(boolean active) {
        isActive = active;
    }


    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLeastHours(int leastHours) {
        this.leastHours = leastHours;
    }


    public void setPrice(double price) {
        this.price = price;
    }

    public void setRoomTypeId(int roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    public void setStartPrice(double startPrice) {
        this.startPrice = startPrice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here mirrors the Parcel constructor field by field. Changing one without the other
        // shifts every following value.
        dest.writeValue(id);
        dest.writeInt(roomTypeId);
        dest.writeString(roomTypeName);
        dest.writeDouble(startPrice);
        dest.writeDouble(price);
        dest.writeInt(leastHours);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeByte((byte) (isActive ? 1 : 0));
    }
}
