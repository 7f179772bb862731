/*
 * Holds a flat service record with six fields: record and service ids, name, price, description
 * and count. It is parceled in a fixed order and rebuilt through CREATOR. Unlike OrderRoomService,
 * it has no dates, picker or index support, and no nullable ids.
 */
package cn.valvario.pms.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

public class ServicesBean implements Parcelable{

    /**
     * A plain int, so it defaults to 0 and is written with writeInt; a missing value cannot be
     * told apart from 0.
     */
    private int record_id;
    private int s_id;
    private String serviceName;
    private double servicePrice;
    private String desc;
    private int actualNum;

    public ServicesBean() {
    }

    /**
     * Reads record_id, s_id, serviceName, servicePrice, desc and actualNum in the same order that
     * writeToParcel writes them. Changing one side without the other shifts every later field.
     */
    protected ServicesBean(Parcel in) {
        this.record_id = in.readInt();
        this.s_id = in.readInt();
        this.serviceName = in.readString();
        this.servicePrice = in.readDouble();
        this.desc = in.readString();
        this.actualNum = in.readInt();
    }

    public int getRecord_id() {
        return record_id;
    }

    public void setRecord_id(int record_id) {
        this.record_id = record_id;
    }

    public int getS_id() {
        return s_id;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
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

    public int getActualNum() {
        return actualNum;
    }

    public void setActualNum(int actualNum) {
        this.actualNum = actualNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the format the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.record_id);
        dest.writeInt(this.s_id);
        dest.writeString(this.serviceName);
        dest.writeDouble(this.servicePrice);
        dest.writeString(this.desc);
        dest.writeInt(this.actualNum);
    }

    /**
     * Android uses this static field to rebuild ServicesBean objects and arrays of them from a
     * Parcel.
     */
    public static final Parcelable.Creator<ServicesBean> CREATOR = new Parcelable.Creator<ServicesBean>() {
        @Override
        public ServicesBean createFromParcel(Parcel source) {
            return new ServicesBean(source);
        }

        @Override
        public ServicesBean[] newArray(int size) {
            return new ServicesBean[size];
        }
    };
}
