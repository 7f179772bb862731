/*
 * Holds one guest attached to a room: a nullable rc_id, an id that defaults to 1, a name and an ID
 * number. OrderRoom parcels a list of these through writeTypedList and rebuilds them through
 * CREATOR.
 */
package cn.valvario.pms.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderRoomCustomer implements Parcelable {
    /**
     * A nullable Integer written with writeValue, so an unset rc_id comes back as null rather than
     * 0.
     */
    private Integer rc_id;
    private int id = 1;
    private String customerName;
    private String idNumber;

    public OrderRoomCustomer() {
    }

    /**
     * Reads rc_id, id, customerName and idNumber in the same order that writeToParcel writes them.
     */
    protected OrderRoomCustomer(Parcel in) {
        this.rc_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.id = in.readInt();
        this.customerName = in.readString();
        this.idNumber = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public Integer getRc_id() {
        return rc_id;
    }

    public void setRc_id(Integer rc_id) {
        this.rc_id = rc_id;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    @Override
    public String toString() {
        // Prints all four fields, including the ID number.
        return "OrderRoomCustomer{" +
                "rc_id=" + rc_id +
                ", id=" + id +
                ", customerName='" + customerName + '\'' +
                ", idNumber='" + idNumber + '\'' +
                '}';
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.rc_id);
        dest.writeInt(this.id);
        dest.writeString(this.customerName);
        dest.writeString(this.idNumber);
    }



    /**
     * Used by OrderRoom's createTypedArrayList to rebuild each guest.
     */
    public static final Parcelable.Creator<OrderRoomCustomer> CREATOR = new Parcelable.Creator<OrderRoomCustomer>() {
        @Override
        public OrderRoomCustomer createFromParcel(Parcel source) {
            return new OrderRoomCustomer(source);
        }

        @Override
        public OrderRoomCustomer[] newArray(int size) {
            return new OrderRoomCustomer[size];
        }
    };
}
