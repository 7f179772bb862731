/*
 * Models one bill record. Gson fills it from the JSON keys named in the SerializedName
 * annotations, Android passes it between components as a Parcelable, and a picker shows it by its
 * bill number. writeToParcel and the Parcel constructor must list the fields in the same order and
 * with the same types, because a Parcel is read back by position with no field names. Dates travel
 * as epoch milliseconds, with -1 standing for null. The remaining members are plain accessors with
 * no checks.
 */
package cn.valvario.pms.entity.bill;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Bill implements Parcelable, IPickerViewData {
    /**
     * Each SerializedName gives the JSON key Gson uses for the field. The keys mix camelCase and
     * snake_case, so renaming a Java field keeps parsing intact, but changing an annotation value
     * changes which JSON key is read.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("operateType")
    private int operateType;
    @SerializedName("billSn")
    private String billSn;
    @SerializedName("refundSn")
    private String refundSn;
    /**
     * Int fields whose key is absent from the JSON keep their default of 0, so a 0 here cannot be
     * told apart from a missing value.
     */
    @SerializedName("hotel_id")
    private int hotelId;
    @SerializedName("payMethodId")
    private int payMethodId;
    @SerializedName("payMethod")
    private String payMethod;
    @SerializedName("gid")
    private int gid;
    @SerializedName("order_id")
    private int orderId;
    @SerializedName("account")
    private String account;
    @SerializedName("mobilePhone")
    private String mobilePhone;
    @SerializedName("consumer")
    private String consumer;
    @SerializedName("orderSn")
    private String orderSn;
    @SerializedName("trade_no")
    private String tradeNo;
    @SerializedName("refund_trade_no")
    private String refundTradeNo;
    @SerializedName("refund_reason")
    private String refundReason;
    /**
     * Amounts are doubles, so arithmetic on them follows binary floating point, e.g. 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    @SerializedName("total_fee")
    private double totalFee;
    @SerializedName("payStatus")
    private int payStatus;
    @SerializedName("refund_fee")
    private double refundFee;
    @SerializedName("refundStatus")
    private int refundStatus;
    /**
     * How the JSON value becomes a Date depends on the Gson instance that parses it, not on this
     * class.
     */
    @SerializedName("notify_time")
    private Date notifyTime;
    @SerializedName("remark")
    private String remark;
    @SerializedName("operator_id")
    private int operatorId;
    @SerializedName("operator")
    private String operator;
    @SerializedName("createdAt")
    private Date createdAt;
    @SerializedName("updatedAt")
    private Date updatedAt;
    /**
     * Kept as raw text; nothing in this class parses or checks its format.
     */
    @SerializedName("month")
    private String month;

    /**
     * Gson can use this no-argument constructor to create the object before setting fields from
     * JSON.
     */
    public Bill() {
    }

    /**
     * Builds a partial bill with only a payment method label and an amount; every other field
     * keeps its default of 0 or null.
     */
    public Bill(String payMethod, double totalFee) {
        this.payMethod = payMethod;
        this.totalFee = totalFee;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Inserting, removing or
     * reordering one read shifts every later value, which puts data in the wrong fields or fails
     * partway through.
     */
    protected Bill(Parcel in) {
        id = in.readInt();
        operateType = in.readInt();
        billSn = in.readString();
        refundSn = in.readString();
        hotelId = in.readInt();
        payMethodId = in.readInt();
        payMethod = in.readString();
        gid = in.readInt();
        orderId = in.readInt();
        account = in.readString();
        mobilePhone = in.readString();
        consumer = in.readString();
        orderSn = in.readString();
        tradeNo = in.readString();
        refundTradeNo = in.readString();
        refundReason = in.readString();
        totalFee = in.readDouble();
        payStatus = in.readInt();
        refundFee = in.readDouble();
        refundStatus = in.readInt();
        // -1 is the marker writeToParcel uses for a null date. A time of 0 comes back as the
        // epoch, while -1 comes back as null, so a real Date one millisecond before the epoch
        // would also turn into null.
        long tmpNotifyTime = in.readLong();
        notifyTime = tmpNotifyTime == -1 ? null : new Date(tmpNotifyTime);
        remark = in.readString();
        operatorId = in.readInt();
        operator = in.readString();
        long tmpCreatedAt = in.readLong();
        createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        long tmpUpdatedAt = in.readLong();
        updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
        month = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a bill and newArray to size arrays of bills; both
     * produce Bill, never a subclass.
     */
    public static final Creator<Bill> CREATOR = new Creator<Bill>() {
        @Override
        public Bill createFromParcel(Parcel in) {
            return new Bill(in);
        }

        @Override
        public Bill[] newArray(int size) {
            return new Bill[size];
        }
    };

    public String getAccount() {
        return account;
    }

    public String getBillSn() {
        return billSn;
    }

    public String getConsumer() {
        return consumer;
    }

    /**
     * Returns the stored Date itself, so a caller that changes it also changes this bill.
     */
    public Date getCreatedAt() {
        return createdAt;
    }

    public int getGid() {
        return gid;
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

    public String getMonth() {
        return month;
    }

    public Date getNotifyTime() {
        return notifyTime;
    }

    public int getOperateType() {
        return operateType;
    }

    public String getOperator() {
        return operator;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public int getPayMethodId() {
        return payMethodId;
    }

    public int getPayStatus() {
        return payStatus;
    }

    /**
     * The picker shows the bill number, or an empty string when billSn is null.
     */
    @Override
    public String getPickerViewText() {
        return null == billSn ? "" : billSn;
    }

    public double getRefundFee() {
        return refundFee;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRefundSn() {
        return refundSn;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getRefundTradeNo() {
        return refundTradeNo;
    }

    public String getRemark() {
        return remark;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Setters store values as given, with no validation; null strings and any int or double are
     * accepted.
     */
    public void setAccount(String account) {
        this.account = account;
    }

    public void setBillSn(String billSn) {
        this.billSn = billSn;
    }

    public void setConsumer(String consumer) {
        this.consumer = consumer;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setGid(int gid) {
        this.gid = gid;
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

    public void setMonth(String month) {
        this.month = month;
    }

    public void setNotifyTime(Date notifyTime) {
        this.notifyTime = notifyTime;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayMethodId(int payMethodId) {
        this.payMethodId = payMethodId;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setRefundFee(double refundFee) {
        this.refundFee = refundFee;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundSn(String refundSn) {
        this.refundSn = refundSn;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundTradeNo(String refundTradeNo) {
        this.refundTradeNo = refundTradeNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * No range check, so negative or NaN amounts are stored unchanged.
     */
    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }


    /**
     * Lists every field in declaration order. Null strings print as 'null' inside the quotes, and
     * null dates print as null.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Bill{");
        sb.append("id=").append(id);
        sb.append(", operateType=").append(operateType);
        sb.append(", billSn='").append(billSn).append('\'');
        sb.append(", refundSn='").append(refundSn).append('\'');
        sb.append(", hotelId=").append(hotelId);
        sb.append(", payMethodId=").append(payMethodId);
        sb.append(", payMethod='").append(payMethod).append('\'');
        sb.append(", gid=").append(gid);
        sb.append(", orderId=").append(orderId);
        sb.append(", account='").append(account).append('\'');
        sb.append(", mobilePhone='").append(mobilePhone).append('\'');
        sb.append(", consumer='").append(consumer).append('\'');
        sb.append(", orderSn='").append(orderSn).append('\'');
        sb.append(", tradeNo='").append(tradeNo).append('\'');
        sb.append(", refundTradeNo='").append(refundTradeNo).append('\'');
        sb.append(", refundReason='").append(refundReason).append('\'');
        sb.append(", totalFee=").append(totalFee);
        sb.append(", payStatus=").append(payStatus);
        sb.append(", refundFee=").append(refundFee);
        sb.append(", refundStatus=").append(refundStatus);
        sb.append(", notifyTime=").append(notifyTime);
        sb.append(", remark='").append(remark).append('\'');
        sb.append(", operatorId=").append(operatorId);
        sb.append(", createdAt=").append(createdAt);
        sb.append(", updatedAt=").append(updatedAt);
        sb.append(", month='").append(month).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * 0 means the parcel carries no file descriptors; only ints, doubles, longs and strings are
     * written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in declaration order, matching the Parcel constructor's reads; the flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(operateType);
        dest.writeString(billSn);
        dest.writeString(refundSn);
        dest.writeInt(hotelId);
        dest.writeInt(payMethodId);
        dest.writeString(payMethod);
        dest.writeInt(gid);
        dest.writeInt(orderId);
        dest.writeString(account);
        dest.writeString(mobilePhone);
        dest.writeString(consumer);
        dest.writeString(orderSn);
        dest.writeString(tradeNo);
        dest.writeString(refundTradeNo);
        dest.writeString(refundReason);
        dest.writeDouble(totalFee);
        dest.writeInt(payStatus);
        dest.writeDouble(refundFee);
        dest.writeInt(refundStatus);
        // A null date is written as -1, and any other date as its getTime value; for example, a
        // Date 1000 ms after the epoch is written as 1000 and read back as an equal Date.
        dest.writeLong(notifyTime != null ? notifyTime.getTime() : -1);
        dest.writeString(remark);
        dest.writeInt(operatorId);
        dest.writeString(operator);
        dest.writeLong(createdAt != null ? createdAt.getTime() : -1);
        dest.writeLong(updatedAt != null ? updatedAt.getTime() : -1);
        dest.writeString(month);
    }
}
