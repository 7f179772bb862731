package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.bill.CashierBill;

import java.util.List;

public interface CashierBillView extends BaseView, Refreshable {

    String onLook();

    void showAmounts(double totalPayAmount, double totalReceiveAmount);

    String getBillStatus();

    void showCashierBills(List<CashierBill> cashierBillList);

    /**
     * These getters return boxed Integers, so callers must handle null, unlike getBillCount.
     */
    Integer getPaidAmount();

    Integer getDiscount();

    Integer getTax();

    int getBillCount();

}
