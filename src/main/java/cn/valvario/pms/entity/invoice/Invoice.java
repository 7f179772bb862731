/*
 * Maps one invoice record between JSON and Java through Gson. Each @SerializedName gives the JSON
 * key for its field, so Java names can differ from the wire names, as hotelId does from hotel_id.
 * The class is a plain bean with getters and setters and, unlike HotelDetail, HourlyRoom and
 * InvoiceHeader, it is not Parcelable.
 */
package cn.valvario.pms.entity.invoice;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Invoice {

    //    id
    @SerializedName(value = "id")
    private int id;
    //    酒店id
    @SerializedName(value = "hotel_id")
    private int hotelId;
    //    发票类别
    @SerializedName(value = "invCat")
    private String invCat;
    //    发票号码
    @SerializedName(value = "invNo")
    private String invNo;
    //    发票抬头模版id
    @SerializedName(value = "ic_id")
    private int icId;
    //    发票金额
    @SerializedName(value = "amount")
    private double amount;
    //    开票人
    @SerializedName(value = "operator")
    private String operator;
    //    开票人员工id
    @SerializedName(value = "operator_id")
    private int operatorId;
    //    发票备注
    @SerializedName(value = "remark")
    private String remark;
    //    入账时间订单号
    @SerializedName(value = "order_id")
    private int orderId;
    /**
     * Gson parses these timestamps with the date format of the Gson instance doing the work. Text
     * it cannot parse makes deserialization throw rather than leave the field null.
     */
    @SerializedName(value = "createdAt")
    private Date createdAt;
    @SerializedName(value = "updatedAt")
    private Date updatedAt;

    public double getAmount() {
        return amount;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public int getHotelId() {
        return hotelId;
    }

    public int getIcId() {
        return icId;
    }

    public int getId() {
        return id;
    }

    public String getInvCat() {
        return invCat;
    }

    public String getInvNo() {
        return invNo;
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

    public String getRemark() {
        return remark;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public void setIcId(int icId) {
        this.icId = icId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvCat(String invCat) {
        this.invCat = invCat;
    }

    public void setInvNo(String invNo) {
        this.invNo = invNo;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
