/*
 * Response object for the cashier list, adding to BaseResponse a list of CashierBill entries plus
 * a current total and a reversal total. The totals are stored as set; nothing here sums them from
 * the list.
 */
package cn.valvario.pms.entity.cashier;

import cn.valvario.pms.entity.bill.CashierBill;
import cn.valvario.pms.web.response.BaseResponse;

import java.util.List;

/**
 * 获取收银台列表
 */
public class CashierManagement extends BaseResponse {

    /**
     * 当前总金额
     */
    private double totalAmount;
    /**
     * 冲账金额
     */
    private double refundAmount;

    /**
     * Null until setCashierBillList is called.
     */
    private List<CashierBill> cashierBillList;

    public List<CashierBill> getCashierBillList() {
        return cashierBillList;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setCashierBillList(List<CashierBill> cashierBillList) {
        this.cashierBillList = cashierBillList;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }


}
