/*
 * Holds a member's profile, points and money figures. Gson fills it from JSON through
 * @SerializedName keys, and it is passed between Android components as a Parcelable. Data enters
 * through Gson, the setters or the Parcel constructor, and leaves through the getters or
 * writeToParcel. The Parcel constructor and writeToParcel must handle the same fields in the same
 * order, because a Parcel is a flat stream with no field names. getIndexName hands the member's
 * name to the AbIndexable base.
 */
package cn.valvario.pms.entity.member;

import android.os.Parcel;
import android.os.Parcelable;

import cn.valvario.pms.entity.base.AbIndexable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * All fields are mutable and unchecked. The money fields are doubles and the point counts are
 * ints, and nothing here keeps them consistent with each other, such as balance against amount or
 * integral against usedIntegral and avaIntegral.
 */
public class Member extends AbIndexable implements Parcelable {

    @SerializedName("createdAt")
    private Date createdAt;

    @SerializedName("updatedAt")
    private Date updatedAt;

    @SerializedName("id")
    private int id;

    @SerializedName("hotelId")
    private int hotelId;

    @SerializedName("name")
    private String name;

    @SerializedName("gender")
    private int gender;

    @SerializedName("birthday")
    private String birthday;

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

    @SerializedName("address")
    private String address;

    @SerializedName("remark")
    private String remark;

    @SerializedName("isBlack")
    private boolean isBlack;

    @SerializedName("reason")
    private String reason;

    @SerializedName("rank")
    private String rank;

    @SerializedName("email")
    private String email;

    @SerializedName("integral")
    private int integral;

    @SerializedName("usedIntegral")
    private int usedIntegral;

    @SerializedName("avaIntegral")
    private int avaIntegral;

    @SerializedName("reChargeAmount")
    private double reChargeAmount;

    @SerializedName("givenAmount")
    private double givenAmount;

    @SerializedName("amount")
    private double amount;

    @SerializedName("balance")
    private double balance;

    @SerializedName("payedAmount")
    private double payedAmount;

    @SerializedName("refundAmount")
    private double refundAmount;

    @SerializedName("operator_id")
    private int operatorId;

    @SerializedName("operator")
    private String operator;

    /**
     * The public no-arg constructor gives Gson and plain callers an empty member: ints and doubles
     * are 0, isBlack is false, and strings and dates are null.
     */
    public Member() {
    }

    public String getAddress() {
        return address;
    }

    public double getAmount() {
        return amount;
    }

    public int getAvaIntegral() {
        return avaIntegral;
    }

    public double getBalance() {
        return balance;
    }

    public String getBirthday() {
        return birthday;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getEmail() {
        return email;
    }

    public int getGender() {
        return gender;
    }

    public double getGivenAmount() {
        return givenAmount;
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
     * Returns the same value as getName, so a null name gives a null index name. Changing what
     * this returns changes the value handed to the AbIndexable contract without touching getName.
     */
    @Override
    public String getIndexName() {
        return name;
    }

    public int getIntegral() {
        return integral;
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

    public String getRank() {
        return rank;
    }

    public double getReChargeAmount() {
        return reChargeAmount;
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

    public int getUsedIntegral() {
        return usedIntegral;
    }

    public String getWeixin() {
        return weixin;
    }

    /**
     * The accessors are named isBlack and setBlack, while the field and its JSON key are isBlack.
     * Gson binds through the field, so the accessor names do not affect JSON.
     */
    public boolean isBlack() {
        return isBlack;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAvaIntegral(int avaIntegral) {
        this.avaIntegral = avaIntegral;
    }

    public void setBalance(double balance) {
        this.balance = balance;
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

    public void setGivenAmount(double givenAmount) {
        this.givenAmount = givenAmount;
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

    public void setIntegral(int integral) {
        this.integral = integral;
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

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setReChargeAmount(double reChargeAmount) {
        this.reChargeAmount = reChargeAmount;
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

    public void setUsedIntegral(int usedIntegral) {
        this.usedIntegral = usedIntegral;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    // ### Parcel ###

    protected Member(Parcel in) {
        // Dates travel as epoch milliseconds, with -1 standing for null, to match writeToParcel.
        // For example, a null createdAt is written as -1 and read back as null, while 1000 is read
        // back as new Date(1000).
        long tmpCreatedAt = in.readLong();
        this.createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        long tmpUpdatedAt = in.readLong();
        this.updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
        // Every read from here on must match writeToParcel field for field and type for type.
        // Swapping two lines, or adding a field on one side only, shifts the stream, so later
        // fields get the wrong values or the read fails.
        this.id = in.readInt();
        this.hotelId = in.readInt();
        this.name = in.readString();
        this.gender = in.readInt();
        this.birthday = in.readString();
        this.telePhone = in.readString();
        this.mobilePhone = in.readString();
        this.idType = in.readInt();
        this.idCard = in.readString();
        this.weixin = in.readString();
        this.qq = in.readString();
        this.address = in.readString();
        this.remark = in.readString();
        // The boolean is a single byte: writeToParcel sends 1 for true and 0 for false, and any
        // nonzero byte reads as true.
        this.isBlack = in.readByte() != 0;
        this.reason = in.readString();
        this.rank = in.readString();
        this.email = in.readString();
        this.integral = in.readInt();
        this.usedIntegral = in.readInt();
        this.avaIntegral = in.readInt();
        // The six amounts are read as raw doubles in this order: reChargeAmount, givenAmount,
        // amount, balance, payedAmount, refundAmount.
        this.reChargeAmount = in.readDouble();
        this.givenAmount = in.readDouble();
        this.amount = in.readDouble();
        this.balance = in.readDouble();
        this.payedAmount = in.readDouble();
        this.refundAmount = in.readDouble();
        this.operatorId = in.readInt();
        this.operator = in.readString();
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors, which fits because every
     * field is a primitive, a String or a Date.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in exactly the order the Parcel constructor reads them. The flags
        // argument is not used.
        dest.writeLong(this.createdAt != null ? this.createdAt.getTime() : -1);
        dest.writeLong(this.updatedAt != null ? this.updatedAt.getTime() : -1);
        dest.writeInt(this.id);
        dest.writeInt(this.hotelId);
        dest.writeString(this.name);
        dest.writeInt(this.gender);
        dest.writeString(this.birthday);
        dest.writeString(this.telePhone);
        dest.writeString(this.mobilePhone);
        dest.writeInt(this.idType);
        dest.writeString(this.idCard);
        dest.writeString(this.weixin);
        dest.writeString(this.qq);
        dest.writeString(this.address);
        dest.writeString(this.remark);
        dest.writeByte(this.isBlack ? (byte) 1 : (byte) 0);
        dest.writeString(this.reason);
        dest.writeString(this.rank);
        dest.writeString(this.email);
        dest.writeInt(this.integral);
        dest.writeInt(this.usedIntegral);
        dest.writeInt(this.avaIntegral);
        dest.writeDouble(this.reChargeAmount);
        dest.writeDouble(this.givenAmount);
        dest.writeDouble(this.amount);
        dest.writeDouble(this.balance);
        dest.writeDouble(this.payedAmount);
        dest.writeDouble(this.refundAmount);
        dest.writeInt(this.operatorId);
        // operator is last on both sides. A new field has to be added to both this method and the
        // Parcel constructor at the same position.
        dest.writeString(this.operator);
    }

    /**
     * Android uses CREATOR to rebuild Members from a Parcel and to size arrays of them, so it must
     * be a public static field named CREATOR.
     */
    public static final Creator<Member> CREATOR = new Creator<Member>() {
        @Override
        public Member createFromParcel(Parcel source) {
            return new Member(source);
        }

        @Override
        public Member[] newArray(int size) {
            return new Member[size];
        }
    };
}
