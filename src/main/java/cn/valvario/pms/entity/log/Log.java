/*
 * Holds one log record that Gson maps from JSON. Each field is bound to a JSON key through
 * @SerializedName and exposed by a plain getter and setter, with no validation or derived values.
 * The record ties an operator and a hotel to a booking id and an order id, plus a type code, a
 * name, text fields and two timestamps.
 */
package cn.valvario.pms.entity.log;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * The ids and the type are int primitives, so a key missing from the JSON leaves them at 0 rather
 * than null, and a caller cannot tell 0 from missing.
 */
public class Log {

    // ID
    @SerializedName("id")
    private int id;

    // 预定ID
    @SerializedName("bookId")
    private int bookId;

    // 订单ID
    @SerializedName("orderId")
    private int orderId;

    // 订单编号
    @SerializedName("orderSn")
    private String orderSn;

    // 酒店ID
    @SerializedName("hotelId")
    private int hotelId;

    // 操作人ID
    @SerializedName("operator_id")
    private int operatorId;

    // 姓名
    @SerializedName("operator")
    private String operator;

    // 日志类型
    @SerializedName("type")
    private int type;

    // 日志名称
    @SerializedName("name")
    private String name;

    // 描述
    @SerializedName("desc")
    private String desc;

    // 备注
    @SerializedName("remark")
    private String remark;

    // 发生时间
    @SerializedName("occurrenceTime")
    private Date occurrenceTime;

    // 创建时间
    @SerializedName("createdAt")
    private Date createdAt;

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getHotelId() {
        return hotelId;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * occurrenceTime and createdAt are separate Dates. How their JSON text is parsed depends on
     * the Gson instance that reads this class, not on anything here.
     */
    public Date getOccurrenceTime() {
        return occurrenceTime;
    }

    public void setOccurrenceTime(Date occurrenceTime) {
        this.occurrenceTime = occurrenceTime;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * Backed by the JSON key operator_id, the only snake_case key in this class. Renaming the Java
     * field is harmless, but changing the key string changes which JSON value gets read.
     */
    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
