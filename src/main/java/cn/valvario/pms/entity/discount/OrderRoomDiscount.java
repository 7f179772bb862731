/*
 * Holds one room discount option (id, name, discount amount, ratio and enabled flag) and lets it
 * travel between Android components as a Parcelable; the Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, and CREATOR ties the two together.
 */
package cn.valvario.pms.entity.discount;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description : 房间优惠
 */
public class OrderRoomDiscount implements Parcelable {

    /**
     * id : 2
     * company_id : 2
     * name : 门市价
     * discount : 0
     * ratio : 1
     * enabled : true
     */

    private int id;
    private String name;
    private double discount;
    private double ratio;
    private boolean enabled;

    /**
     * No-argument constructor leaves every field at its default (0, null, 0.0, false), so an
     * instance is filled in through the setters.
     */
    public OrderRoomDiscount() {}
    
    public double getDiscount() {
        return discount;
    }
    
    public int getId() {
        return id;
    }
    
    public String getName() {
        return name;
    }
    
    public double getRatio() {
        return ratio;
    }
    
    public boolean isEnabled() {
        return enabled;
    }
    
    public void setDiscount(double discount) {
        this.discount = discount;
    }
    
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setRatio(double ratio) {
        this.ratio = ratio;
    }
    
    /**
     * Reads fields by position: int, String, double, double, byte. Any change to the field list
     * must be made at the same position here and in writeToParcel, or every later value is read
     * from the wrong bytes.
     */
    protected OrderRoomDiscount(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.discount = in.readDouble();
        this.ratio = in.readDouble();
        // Any nonzero byte becomes true; writeToParcel only ever writes 1 or 0.
        this.enabled = in.readByte() != 0;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeDouble(this.discount);
        dest.writeDouble(this.ratio);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }
    
    @Override
    public String toString() {
        return "OrderRoomDiscount{" +
            "id=" + id +
            ", name='" + name + '\'' +
            ", discount=" + discount +
            ", ratio=" + ratio +
            ", enabled=" + enabled +
            '}';
    }
    
    public static final Creator<OrderRoomDiscount> CREATOR = new Creator<OrderRoomDiscount>() {
        @Override
        public OrderRoomDiscount createFromParcel(Parcel source) {
            return new OrderRoomDiscount(source);
        }
        
        @Override
        public OrderRoomDiscount[] newArray(int size) {
            return new OrderRoomDiscount[size];
        }
    };
}
