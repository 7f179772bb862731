package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.bill.CashierBill;

import java.util.List;

public interface CashierBillView extends BaseView, Refreshable {

    String getStartDate();

    void showAmounts(double totalPayAmount, double totalReceiveAmount);

    String getEndDate();

    void showCashierBills(List<CashierBill> cashierBillList);

    /**
     * These getters return boxed Integers, so callers must handle null, unlike getPage.
     */
    Integer getCollectionMethodId();

    Integer getPayType();

    Integer getOperatorId();

    int getPage();

}
