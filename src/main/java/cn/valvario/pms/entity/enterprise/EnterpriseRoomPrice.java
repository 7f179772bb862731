/*
 * Holds a room type that a contract unit may book, together with the deposit and discount it
 * applies. It is bound to JSON by @SerializedName and made Parcelable so it can travel inside
 * Enterprise's price list. The Parcel constructor reads the int, the string and the two boxed
 * doubles in the same order that writeToParcel writes them.
 */
package cn.valvario.pms.entity.enterprise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Description : 协议单位支持的房型及协议单位自动给出的优惠、押金
 */
public class EnterpriseRoomPrice implements Parcelable {
    /**
     * roomTypeId : 11
     * roomType : 标准间1111111111111
     * deposit : 222
     * discount : 22
     */
    
    @SerializedName("roomTypeId")
    private int roomTypeId;
    /**
     * JSON key roomType maps to the field roomTypeName.
     */
    @SerializedName("roomType")
    private String roomTypeName;
    /**
     * Boxed Double, so a missing JSON value stays null; a caller that unboxes the getter's result
     * into a double gets a NullPointerException when the value is null.
     */
    @SerializedName("deposit")
    private Double deposit;
    @SerializedName("discount")
    private Double discount;
    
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
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.roomTypeId);
        dest.writeString(this.roomTypeName);
        // writeValue records a type tag before the number, so null deposits and discounts survive
        // the round trip.
        dest.writeValue(this.deposit);
        dest.writeValue(this.discount);
    }
    
    public EnterpriseRoomPrice() {
    }
    
    protected EnterpriseRoomPrice(Parcel in) {
        this.roomTypeId = in.readInt();
        this.roomTypeName = in.readString();
        // readValue returns null when null was written, and otherwise the cast turns the value
        // back into a Double.
        this.deposit = (Double) in.readValue(Double.class.getClassLoader());
        this.discount = (Double) in.readValue(Double.class.getClassLoader());
    }
    
    public static final Parcelable.Creator<EnterpriseRoomPrice> CREATOR = new Parcelable.Creator<EnterpriseRoomPrice>() {
        @Override
        public EnterpriseRoomPrice createFromParcel(Parcel source) {
            return new EnterpriseRoomPrice(source);
        }
        
        @Override
        public EnterpriseRoomPrice[] newArray(int size) {
            return new EnterpriseRoomPrice[size];
        }
    };
}
