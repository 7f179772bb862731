/*
 * Describes a billable service item that plays several roles. Gson fills it from JSON, mapping
 * "createdAt" and "updatedAt" to the two Date fields. It travels in OrderRoom's service list
 * through Parcel. It supplies its name as picker text and as an index name. clone gives each copy
 * its own Date objects. Nullable dates go into the parcel as -1, and -1 is turned back into null
 * when read.
 */
package cn.valvario.pms.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

import cn.valvario.pms.entity.base.AbIndexable;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class OrderRoomService extends AbIndexable implements Parcelable, IPickerViewData, Cloneable {
    /**
     * A nullable Integer sent with writeValue, so null survives parceling; the other int fields
     * default to 0.
     */
    private Integer record_id;
    private int s_id;
    private int hotel_id;
    private String serviceName;
    private double servicePrice;
    private String desc;
    private boolean disabled;
    /**
     * Gson fills beginTime from the JSON "createdAt" key, not from a key named after the field.
     */
    @SerializedName(value = "createdAt")
    private Date beginTime;
    @SerializedName(value = "updatedAt")
    private Date updatedAt;
    private int actualNum;
    private int cat_id;
    private String servicePicUrl;
    private String serviceGroupName;

    public OrderRoomService() {
    }

    /**
     * Reads fields in exactly the order that writeToParcel writes them, including the two long
     * date slots.
     */
    protected OrderRoomService(Parcel in) {
        this.record_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.s_id = in.readInt();
        this.hotel_id = in.readInt();
        this.serviceName = in.readString();
        this.servicePrice = in.readDouble();
        this.desc = in.readString();
        this.disabled = in.readByte() != 0;
        // A value of -1 means the date was null when written; any other value is milliseconds
        // since the epoch.
        long temp = in.readLong();
        this.beginTime = temp == -1 ? null : new Date(temp);
        temp = in.readLong();
        this.updatedAt = temp == -1 ? null : new Date(temp);
        this.actualNum = in.readInt();
        this.cat_id = in.readInt();
        this.servicePicUrl = in.readString();
        this.serviceGroupName = in.readString();
    }

    /**
     * Copies the object through super.clone, then replaces both Dates with their own copies. Date
     * is mutable, so without this the copy and the original would share one Date, and changing it
     * in one would change both.
     */
    @Override
    public OrderRoomService clone() throws CloneNotSupportedException {
        OrderRoomService item = (OrderRoomService) super.clone();
        // Null dates are left as they are, so a copy of an item with no dates still has none.
        if (this.beginTime != null) {
            item.setBeginTime((Date) this.beginTime.clone());
        }
        if (this.updatedAt != null) {
            item.setUpdatedAt((Date) this.updatedAt.clone());
        }
        return item;
    }

    public Integer getRecord_id() {
        return record_id;
    }

    public void setRecord_id(Integer record_id) {
        this.record_id = record_id;
    }

    public int getS_id() {
        return s_id;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }

    public int getHotel_id() {
        return hotel_id;
    }

    public void setHotel_id(int hotel_id) {
        this.hotel_id = hotel_id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public double getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(double servicePrice) {
        this.servicePrice = servicePrice;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getActualNum() {
        return actualNum;
    }

    public void setActualNum(int actualNum) {
        this.actualNum = actualNum;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public String getServicePicUrl() {
        return servicePicUrl;
    }

    public void setServicePicUrl(String servicePicUrl) {
        this.servicePicUrl = servicePicUrl;
    }

    public String getServiceGroupName() {
        return serviceGroupName;
    }

    public void setServiceGroupName(String serviceGroupName) {
        this.serviceGroupName = serviceGroupName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.record_id);
        dest.writeInt(this.s_id);
        dest.writeInt(this.hotel_id);
        dest.writeString(this.serviceName);
        dest.writeDouble(this.servicePrice);
        dest.writeString(this.desc);
        dest.writeByte(this.disabled ? (byte) 1 : (byte) 0);
        // Writes null dates as -1, since a long slot cannot hold null; the Parcel constructor
        // turns -1 back into null.
        dest.writeLong(this.beginTime != null ? this.beginTime.getTime() : -1);
        dest.writeLong(this.updatedAt != null ? this.updatedAt.getTime() : -1);
        dest.writeInt(this.actualNum);
        dest.writeInt(this.cat_id);
        dest.writeString(this.servicePicUrl);
        dest.writeString(this.serviceGroupName);
    }

    /**
     * Used by OrderRoom's createTypedArrayList to rebuild its service list.
     */
    public static final Parcelable.Creator<OrderRoomService> CREATOR = new Parcelable.Creator<OrderRoomService>() {
        @Override
        public OrderRoomService createFromParcel(Parcel source) {
            return new OrderRoomService(source);
        }

        @Override
        public OrderRoomService[] newArray(int size) {
            return new OrderRoomService[size];
        }
    };

    @Override
    public String getPickerViewText() {
        // Returns an empty string instead of null, so the picker always gets text to show.
        return serviceName == null ? "" : serviceName;
    }

    @Override
    public String getIndexName() {
        // Returns serviceName unchanged, which is null when no name was set.
        return serviceName;
    }
}
