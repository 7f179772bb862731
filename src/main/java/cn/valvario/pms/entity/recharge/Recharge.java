/*
 * Holds one recharge record that Gson reads from or writes to JSON. Each field's @SerializedName
 * fixes its JSON key, so a Java field can be renamed freely but changing an annotation value
 * changes the wire format. Getters and setters only store and return values, with no checks.
 * Amounts, ids and dates hold whatever the JSON or the caller supplied.
 */
package cn.valvario.pms.entity.recharge;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Recharge {

    @SerializedName("contact")
    private String contact;
    /**
     * Gson turns this value into a Date using the date settings of the Gson instance doing the
     * parsing. A missing key leaves it null.
     */
    @SerializedName("createdAt")
    private Date createdAt;
    /**
     * The key is spelled enterPriseId with a capital P. Gson matches keys case-sensitively, so the
     * annotation must keep this exact spelling.
     */
    @SerializedName("enterPriseId")
    private int enterPriseId;
    /**
     * Both amounts are doubles, so adding many of them can show binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004. Round or format the result before showing it.
     */
    @SerializedName("givenAmount")
    private double givenAmount;
    @SerializedName("hotelId")
    private int hotelId;
    @SerializedName("id")
    private int id;
    @SerializedName("memberId")
    private int memberId;
    @SerializedName("operator")
    private String operator;
    /**
     * This is the only key in the class written in snake_case, while the Java field and its
     * accessors use operatorId.
     */
    @SerializedName("operator_id")
    private int operatorId;
    @SerializedName("rechargeAmount")
    private double rechargeAmount;
    @SerializedName("rechargeNo")
    private String rechargeNo;
    @SerializedName("remark")
    private String remark;
    /**
     * No constants for the allowed values of type appear here. A missing key leaves the field at
     * 0, as it does for every int field.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("updatedAt")
    private Date updatedAt;

    public String getContact() {
        return contact;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public int getEnterPriseId() {
        return enterPriseId;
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

    public int getMemberId() {
        return memberId;
    }

    public String getOperator() {
        return operator;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public double getRechargeAmount() {
        return rechargeAmount;
    }

    public String getRechargeNo() {
        return rechargeNo;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setEnterPriseId(int enterPriseId) {
        this.enterPriseId = enterPriseId;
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

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public void setRechargeAmount(double rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setRechargeNo(String rechargeNo) {
        this.rechargeNo = rechargeNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
