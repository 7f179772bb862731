/*
 * Holds the JSON body of a recharge request, which Gson fills field by field from the keys named
 * in each SerializedName annotation. The getters and setters only read or write their field, with
 * no checks on amount, type or ids.
 */
package cn.valvario.pms.web.request.recharge;

import com.google.gson.annotations.SerializedName;

public class RechargeCreateRequest {
    /**
     * Boxed Integer, so a missing or null enterPriseId or memberId key stays null, while the
     * primitive amount and type stay 0 when their keys are absent.
     */
    @SerializedName("enterPriseId")
    private Integer enterPriseId;
    @SerializedName("memberId")
    private Integer memberId;
    @SerializedName("rechargeAmount")
    private double rechargeAmount;
    @SerializedName("remark")
    private String remark;
    @SerializedName("type")
    private int type;

    public Integer getEnterPriseId() {
        return enterPriseId;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public double getRechargeAmount() {
        return rechargeAmount;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public void setEnterPriseId(Integer enterPriseId) {
        this.enterPriseId = enterPriseId;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    public void setRechargeAmount(double rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(int type) {
        this.type = type;
    }
}
