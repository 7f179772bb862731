/*
 * Carries a cashier cash-receipt submission: bill and order serial numbers, checkout and operate
 * types, payment method id, amounts and a remark, serialized by Gson. The class only stores
 * values; nothing here checks that the amounts are non-negative or that the fields fit together.
 */
package cn.valvario.pms.web.request.cashier;

import com.google.gson.annotations.SerializedName;

public class ReceiveCashRequest {

    @SerializedName("billSn")
    private String billSn;
    /**
     * checkOutType is a boxed Integer, so it can stay null and, with Gson's default settings, be
     * left out of the JSON. The int fields operateType and payMethodId always serialize, as 0 when
     * unset.
     */
    @SerializedName("checkOutType")
    private Integer checkOutType;
    @SerializedName("operateType")
    private int operateType;
    //    orderSn
    @SerializedName("orderSn")
    private String orderSn;

    //    payMethodId
    @SerializedName("payMethodId")
    private int payMethodId;

    //    refundFee
    @SerializedName("refund_fee")
    private Double refundFee;

    //    remark
    @SerializedName("remark")
    private String remark;

    //    totalFee
    @SerializedName("total_fee")
    private Double totalFee;

    public String getBillSn() {
        return billSn;
    }

    public Integer getCheckOutType() {
        return checkOutType;
    }

    public int getOperateType() {
        return operateType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getPayMethodId() {
        return payMethodId;
    }

    public Double getRefundFee() {
        return refundFee;
    }

    public String getRemark() {
        return remark;
    }

    public Double getTotalFee() {
        return totalFee;
    }

    public void setBillSn(String billSn) {
        this.billSn = billSn;
    }

    public void setCheckOutType(Integer checkOutType) {
        this.checkOutType = checkOutType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPayMethodId(int payMethodId) {
        this.payMethodId = payMethodId;
    }

    public void setRefundFee(Double refundFee) {
        this.refundFee = refundFee;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTotalFee(Double totalFee) {
        this.totalFee = totalFee;
    }
}
