/*
 * Carries the fields for creating an invoice as JSON-bound data, with @SerializedName fixing the
 * wire keys so that ic_id and order_id arrive in the camel-case fields icId and orderId.
 */
package cn.valvario.pms.web.request.invoice;

import com.google.gson.annotations.SerializedName;

/**
 * description 创建发票请求
 */
public class InvoiceCreateRequest {
    // 抬头信息
    @SerializedName(value = "ic_id")
    private int icId;
    // 发票金额
    @SerializedName(value = "amount")
    private double amount;
    /**
     * Like icId, orderId is a primitive int, so a body without order_id leaves 0 rather than null.
     */
    @SerializedName(value = "order_id")
    private int orderId;
    // 备注信息
    @SerializedName(value = "remark")
    private String remark;

    public double getAmount() {
        return amount;
    }

    public int getIcId() {
        return icId;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getRemark() {
        return remark;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setIcId(int icId) {
        this.icId = icId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
