package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.bill.Bill;
import cn.valvario.pms.entity.cashier.CashierDesk;

import java.util.List;

public interface BillView extends BaseView {

    /**
     * The amounts arrive as doubles, except the paid amount, which is passed as a String.
     */
    void showBillTotals(double roomAmount, double otherAmount, double allAmount, double remainingAmount, String paidAmount);

    void showBills(List<Bill> billList);

    void showPayment(int totalCount, String totalRemainAmount, String totalDeposit, double totalAmount);

    String getOrderSn();

    int getOrderId();

    String getPaySign();

    List<CashierDesk> getCashierDesks();
}
