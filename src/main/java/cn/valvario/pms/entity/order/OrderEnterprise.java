/*
 * Holds the enterprise record nested inside an Order, decoded by Gson through the @SerializedName
 * keys and passed between Android components as a Parcelable. Its dates, createdAt, updatedAt,
 * sDate and eDate, are kept as raw Strings, so unlike Order they need no -1 sentinel and cross a
 * Parcel as plain strings, with null preserved by writeString. The Parcel constructor must read
 * fields in the order writeToParcel writes them; the other methods only get or set single fields.
 */
package cn.valvario.pms.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderEnterprise implements Parcelable {

    /**
     * Kept as a String rather than a Date, so Gson copies the JSON text unchanged and this class
     * does no date parsing.
     */
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("updatedAt")
    private String updatedAt;
    @SerializedName("id")
    private int id;
    @SerializedName("hotelId")
    private int hotelId;
    @SerializedName("name")
    private String name;
    @SerializedName("contact")
    private String contact;         //联系人
    @SerializedName("telePhone")
    private String telePhone;       //座机
    @SerializedName("mobilePhone")
    private String mobilePhone;
    @SerializedName("faxNo")
    private String faxNo;          //传真
    @SerializedName("email")
    private String email;
    @SerializedName("address")
    private String address;
    @SerializedName("contractNo")
    private String contractNo;
    /**
     * sDate and eDate are only read and written as strings here; nothing checks that they are
     * dates or that one comes before the other.
     */
    @SerializedName("sDate")
    private String sDate;
    @SerializedName("eDate")
    private String eDate;
    /**
     * The field name carries the is prefix, so its accessors are isBreakfast and setBreakfast;
     * Gson still reads it from the isBreakfast key.
     */
    @SerializedName("isBreakfast")
    private boolean isBreakfast;
    /**
     * A plain number; no limit or sign is enforced when it is set or parcelled.
     */
    @SerializedName("hangAmount")
    private double hangAmount;
    @SerializedName("bankNo")
    private String bankNo;

    public OrderEnterprise() {
    }

    /**
     * Reads values in sequence with no names, so this order must match writeToParcel field for
     * field; one mismatch shifts every later value.
     */
    protected OrderEnterprise(Parcel in) {
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
        this.id = in.readInt();
        this.hotelId = in.readInt();
        this.name = in.readString();
        this.contact = in.readString();
        this.telePhone = in.readString();
        this.mobilePhone = in.readString();
        this.faxNo = in.readString();
        this.email = in.readString();
        this.address = in.readString();
        this.contractNo = in.readString();
        this.sDate = in.readString();
        this.eDate = in.readString();
        // Any non-zero byte is true, matching the 1 written for true.
        this.isBreakfast = in.readByte() != 0;
        this.hangAmount = in.readDouble();
        this.bankNo = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild the object, including when
     * Order restores it with readParcelable.
     */
    public static final Creator<OrderEnterprise> CREATOR = new Creator<OrderEnterprise>() {
        @Override
        public OrderEnterprise createFromParcel(Parcel in) {
            return new OrderEnterprise(in);
        }

        @Override
        public OrderEnterprise[] newArray(int size) {
            return new OrderEnterprise[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getContact() {
        return contact;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEmail() {
        return email;
    }

    public String getFaxNo() {
        return faxNo;
    }

    public double getHangAmount() {
        return hangAmount;
    }

    public int getHotelId() {
        return hotelId;
    }

    public int getId() {
        return id;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getName() {
        return name;
    }

    public String getTelePhone() {
        return telePhone;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * The accessor names keep a lower-case letter after get and set because they follow the field
     * names eDate and sDate.
     */
    public String geteDate() {
        return eDate;
    }

    public String getsDate() {
        return sDate;
    }

    public boolean isBreakfast() {
        return isBreakfast;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setBreakfast(boolean breakfast) {
        isBreakfast = breakfast;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFaxNo(String faxNo) {
        this.faxNo = faxNo;
    }

    public void setHangAmount(double hangAmount) {
        this.hangAmount = hangAmount;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTelePhone(String telePhone) {
        this.telePhone = telePhone;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void seteDate(String eDate) {
        this.eDate = eDate;
    }

    public void setsDate(String sDate) {
        this.sDate = sDate;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused here because every field is a primitive or a String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
        dest.writeInt(this.id);
        dest.writeInt(this.hotelId);
        dest.writeString(this.name);
        dest.writeString(this.contact);
        dest.writeString(this.telePhone);
        dest.writeString(this.mobilePhone);
        dest.writeString(this.faxNo);
        dest.writeString(this.email);
        dest.writeString(this.address);
        dest.writeString(this.contractNo);
        dest.writeString(this.sDate);
        dest.writeString(this.eDate);
        dest.writeByte(this.isBreakfast ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.hangAmount);
        dest.writeString(this.bankNo);
    }
}
