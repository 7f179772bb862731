/*
 * Holds one dated price entry for a room. Gson maps the JSON keys "date", "roomPrice" and
 * "actualPrice" onto time, roomPrice and price. It is parceled as a string followed by two
 * doubles, in a fixed order.
 */
package cn.valvario.pms.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderRoomPrice implements Parcelable {
    /**
     * The date is kept as the raw string from JSON and is never parsed here.
     */
    @SerializedName("date")
    private String time;
    @SerializedName("roomPrice")
    private double roomPrice;
    /**
     * The JSON "actualPrice" value lands here, separate from roomPrice.
     */
    @SerializedName("actualPrice")
    private double price;

    public OrderRoomPrice() {
    }

    /**
     * Reads time, roomPrice and price in the same order that writeToParcel writes them.
     */
    protected OrderRoomPrice(Parcel in) {
        this.time = in.readString();
        this.roomPrice = in.readDouble();
        this.price = in.readDouble();
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getRoomPrice() {
        return roomPrice;
    }

    public void setRoomPrice(double roomPrice) {
        this.roomPrice = roomPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @Override
    public String toString() {
        return "OrderRoomPrice{" +
                "time='" + time + '\'' +
                ", roomPrice=" + roomPrice +
                ", price=" + price +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
        dest.writeDouble(this.roomPrice);
        dest.writeDouble(this.price);
    }

    /**
     * Used by OrderRoom's createTypedArrayList to rebuild its list of prices.
     */
    public static final Parcelable.Creator<OrderRoomPrice> CREATOR = new Parcelable.Creator<OrderRoomPrice>() {
        @Override
        public OrderRoomPrice createFromParcel(Parcel source) {
            return new OrderRoomPrice(source);
        }

        @Override
        public OrderRoomPrice[] newArray(int size) {
            return new OrderRoomPrice[size];
        }
    };
}
