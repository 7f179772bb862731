/*
 * Holds one room type's full-day price and deposit, filled by Gson from the JSON keys in the
 * annotations. It has no setters, so its values come only from JSON or from a Parcel through
 * CREATOR, which passes the Parcel to the protected constructor.
 */
package cn.valvario.pms.entity.pricetagroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 全日房价标签：一个房型的房价与押金
 */
public class PriceTagFullRoom implements Parcelable {
    @SerializedName("roomTypeId")
    private int roomTypeId;
    @SerializedName("roomTypeName")
    private String roomTypeName;
    @SerializedName("price")
    private double price;
    @SerializedName("deposit")
    private double deposit;

    /**
     * Gson builds instances through this constructor; until it fills them, the numbers are 0 and
     * the name is null.
     */
    public PriceTagFullRoom() {
    }

    /**
     * Reads in the same order as writeToParcel: roomTypeId, roomTypeName, price, deposit.
     */
    protected PriceTagFullRoom(Parcel in) {
        roomTypeId = in.readInt();
        roomTypeName = in.readString();
        price = in.readDouble();
        deposit = in.readDouble();
    }

    public static final Creator<PriceTagFullRoom> CREATOR = new Creator<PriceTagFullRoom>() {
        @Override
        public PriceTagFullRoom createFromParcel(Parcel in) {
            return new PriceTagFullRoom(in);
        }

        @Override
        public PriceTagFullRoom[] newArray(int size) {
            return new PriceTagFullRoom[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    public double getDeposit() {
        return deposit;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field needs a write here and a read in the Parcel constructor at the same
        // position, or every value after it is read from the wrong bytes.
        dest.writeInt(roomTypeId);
        dest.writeString(roomTypeName);
        dest.writeDouble(price);
        dest.writeDouble(deposit);
    }
}
