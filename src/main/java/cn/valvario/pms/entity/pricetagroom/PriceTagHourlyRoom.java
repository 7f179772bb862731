/*
 * Holds one room type's hourly pricing as Gson reads it from JSON: a starting price, a unit price,
 * a maximum number of hours and an opening window given as two time strings. It has no setters, so
 * values come only from JSON or from a Parcel. CREATOR rebuilds an object through the protected
 * Parcel constructor.
 */
package cn.valvario.pms.entity.pricetagroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 钟点房价标签：一个房型的起步价、单价、最大时长与开放时段
 */
public class PriceTagHourlyRoom implements Parcelable {
    @SerializedName("roomTypeId")
    private int roomTypeId;
    @SerializedName("roomTypeName")
    private String roomTypeName;
    @SerializedName("startPrice")
    private double startPrice;
    @SerializedName("price")
    private double price;
    /**
     * A whole number of hours, 0 when the JSON leaves it out.
     */
    @SerializedName("maxHours")
    private int maxHours;
    /**
     * Times are HH:mm strings.
     */
    @SerializedName("startPoint")
    private String startPoint;
    /**
     * Same HH:mm form as startPoint; either one is null when the JSON leaves it out, and
     * writeString and readString keep that null.
     */
    @SerializedName("endPoint")
    private String endPoint;

    /**
     * Gson builds instances through this constructor; the numbers stay 0 and the strings null
     * until it fills them.
     */
    public PriceTagHourlyRoom() {
    }

    /**
     * Reads in the same order as writeToParcel: roomTypeId, roomTypeName, startPrice, price,
     * maxHours, startPoint, endPoint.
     */
    protected PriceTagHourlyRoom(Parcel in) {
        roomTypeId = in.readInt();
        roomTypeName = in.readString();
        startPrice = in.readDouble();
        price = in.readDouble();
        // maxHours is read as an int between the doubles and the strings, the same as in
        // writeToParcel; changing its type on one side only moves every value after it.
        maxHours = in.readInt();
        startPoint = in.readString();
        endPoint = in.readString();
    }

    public static final Creator<PriceTagHourlyRoom> CREATOR = new Creator<PriceTagHourlyRoom>() {
        @Override
        public PriceTagHourlyRoom createFromParcel(Parcel in) {
            return new PriceTagHourlyRoom(in);
        }

        @Override
        public PriceTagHourlyRoom[] newArray(int size) {
            return new PriceTagHourlyRoom[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public int getMaxHours() {
        return maxHours;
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

    public String getStartPoint() {
        return startPoint;
    }

    public double getStartPrice() {
        return startPrice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(roomTypeId);
        dest.writeString(roomTypeName);
        dest.writeDouble(startPrice);
        dest.writeDouble(price);
        dest.writeInt(maxHours);
        dest.writeString(startPoint);
        dest.writeString(endPoint);
    }
}
