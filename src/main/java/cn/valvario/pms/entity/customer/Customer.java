/*
 * Hotel customer record that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. Each SerializedName gives the JSON key for its field, which matches
 * the field name except operator_id, stored in operatorId. Besides contact and identity details it
 * holds a blacklist flag with a reason and two money totals, payedAmount and refundAmount. The
 * Parcel constructor and writeToParcel carry every field declared here in one fixed order, which
 * is not the declaration order, and both must change together.
 */
package cn.valvario.pms.entity.customer;

import android.os.Parcel;
import android.os.Parcelable;

import cn.valvario.pms.entity.base.AbIndexable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Customer extends AbIndexable implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("hotelId")
    private int hotelId;
    @SerializedName("createdAt")
    private Date createdAt;
    @SerializedName("updatedAt")
    private Date updatedAt;
    /**
     * Read through isBlack() and written through setBlack; the accessor names drop the is-prefix.
     */
    @SerializedName("isBlack")
    private boolean isBlack;
    @SerializedName("reason")
    private String reason;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("gender")
    private int gender;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("address")
    private String address;
    @SerializedName("telePhone")
    private String telePhone;
    @SerializedName("mobilePhone")
    private String mobilePhone;
    @SerializedName("idType")
    private int idType;
    @SerializedName("idCard")
    private String idCard;
    @SerializedName("weixin")
    private String weixin;
    @SerializedName("qq")
    private String qq;
    @SerializedName("remark")
    private String remark;
    @SerializedName("payedAmount")
    private double payedAmount;
    @SerializedName("refundAmount")
    private double refundAmount;
    @SerializedName("operator_id")
    private int operatorId;
    @SerializedName("operator")
    private String operator;

    /**
     * Gson uses this no-argument constructor when present, so any field missing from the JSON
     * stays at 0, false or null.
     */
    public Customer() {
    }


    /**
     * Reads values in exactly the order writeToParcel wrote them: two dates, id, hotelId, name,
     * gender and so on down to operator; one mismatched read shifts every value after it.
     */
    protected Customer(Parcel in) {
        long tmpCreatedAt = in.readLong();
        // -1 stands for a null date; any other long is the Date's milliseconds since the epoch, so
        // 0 reads back as the epoch instant.
        createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        long tmpUpdatedAt = in.readLong();
        updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
        id = in.readInt();
        hotelId = in.readInt();
        name = in.readString();
        gender = in.readInt();
        birthday = in.readString();
        telePhone = in.readString();
        mobilePhone = in.readString();
        idType = in.readInt();
        idCard = in.readString();
        weixin = in.readString();
        qq = in.readString();
        address = in.readString();
        remark = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads as true.
        isBlack = in.readByte() != 0;
        reason = in.readString();
        email = in.readString();
        payedAmount = in.readDouble();
        refundAmount = in.readDouble();
        operatorId = in.readInt();
        operator = in.readString();
    }

    /**
     * The platform uses CREATOR to rebuild a Customer or an array of them from a Parcel.
     */
    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel in) {
            return new Customer(in);
        }

        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Returns the stored Date itself, so a caller changing it changes this customer.
     */
    public Date getCreatedAt() {
        return createdAt;
    }

    public String getEmail() {
        return email;
    }

    public int getGender() {
        return gender;
    }

    public int getHotelId() {
        return hotelId;
    }

    public int getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public int getIdType() {
        return idType;
    }

    /**
     * Gives the customer name to AbIndexable; with no name set it returns null.
     */
    @Override
    public String getIndexName() {
        return name;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getName() {
        return name;
    }

    public String getOperator() {
        return operator;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public double getPayedAmount() {
        return payedAmount;
    }

    public String getQq() {
        return qq;
    }

    public String getReason() {
        return reason;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public String getRemark() {
        return remark;
    }

    public String getTelePhone() {
        return telePhone;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getWeixin() {
        return weixin;
    }

    public boolean isBlack() {
        return isBlack;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBlack(boolean black) {
        isBlack = black;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdType(int idType) {
        this.idType = idType;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public void setPayedAmount(double payedAmount) {
        this.payedAmount = payedAmount;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTelePhone(String telePhone) {
        this.telePhone = telePhone;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null dates are written as -1 because a Parcel long cannot hold null; the Parcel
        // constructor turns -1 back into null.
        dest.writeLong(createdAt != null ? createdAt.getTime() : -1L);
        dest.writeLong(updatedAt != null ? updatedAt.getTime() : -1L);
        dest.writeInt(id);
        dest.writeInt(hotelId);
        dest.writeString(name);
        dest.writeInt(gender);
        dest.writeString(birthday);
        dest.writeString(telePhone);
        dest.writeString(mobilePhone);
        dest.writeInt(idType);
        dest.writeString(idCard);
        dest.writeString(weixin);
        dest.writeString(qq);
        dest.writeString(address);
        dest.writeString(remark);
        // isBlack is written between remark and reason, matching where the Parcel constructor
        // reads it.
        dest.writeByte((byte) (isBlack ? 1 : 0));
        dest.writeString(reason);
        dest.writeString(email);
        dest.writeDouble(payedAmount);
        dest.writeDouble(refundAmount);
        dest.writeInt(operatorId);
        // operator is the last value; a new field has to go at the same position here and in the
        // Parcel constructor.
        dest.writeString(operator);
    }
}
