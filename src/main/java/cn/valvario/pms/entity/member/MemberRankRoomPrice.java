/*
 * Holds a room type's id, name, deposit and discount, read by Gson from JSON and passed between
 * Android components as a Parcelable. The room type name comes from the JSON key roomType, not
 * roomTypeName.
 */
package cn.valvario.pms.entity.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MemberRankRoomPrice implements Parcelable {

    // 房型ID
    @SerializedName("roomTypeId")
    private int roomTypeId;

    // 房型名
    @SerializedName("roomType")
    private String roomTypeName;

    // 押金
    @SerializedName("deposit")
    private Double deposit;

    // 折扣
    @SerializedName("discount")
    private Double discount;

    public MemberRankRoomPrice() {
    }

    /**
     * deposit and discount are boxed Doubles, so null means the value was absent, which is
     * distinct from 0.0. Callers that unbox them must check for null first.
     */
    public Double getDeposit() {
        return deposit;
    }

    public Double getDiscount() {
        return discount;
    }

    public int getRoomTypeId() {
        return roomTypeId;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public void setDeposit(Double deposit) {
        this.deposit = deposit;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setRoomTypeId(int roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    // Parcel

    protected MemberRankRoomPrice(Parcel in) {
        this.roomTypeId = in.readInt();
        this.roomTypeName = in.readString();
        // readValue mirrors writeValue, which records a type tag before the value, so a null
        // Double survives the round trip. The reads must stay in the write order: roomTypeId,
        // roomTypeName, deposit, discount.
        this.deposit = (Double) in.readValue(Double.class.getClassLoader());
        this.discount = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.roomTypeId);
        dest.writeString(this.roomTypeName);
        dest.writeValue(this.deposit);
        dest.writeValue(this.discount);
    }

    public static final Creator<MemberRankRoomPrice> CREATOR = new Creator<MemberRankRoomPrice>() {
        @Override
        public MemberRankRoomPrice createFromParcel(Parcel source) {
            return new MemberRankRoomPrice(source);
        }

        @Override
        public MemberRankRoomPrice[] newArray(int size) {
            return new MemberRankRoomPrice[size];
        }
    };
}
