package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.bill.Bill;
import cn.valvario.pms.entity.cashier.CashierDesk;

import java.util.List;

public interface BillView extends BaseView {

    /**
     * The order's amount, deposit, expense and paid amount, and the pay sign of the next payment.
     */
    void showBillTotals(double amount, double deposit, double expense, double payedAmount, String paySign);

    void showBills(List<Bill> billList);

    void showPayment(int totalCount, String totalRemainAmount, String totalDeposit, double totalAmount);

    String getOrderSn();

    int getOrderId();

    String getPaySign();

    List<CashierDesk> getCashierDesks();
}
