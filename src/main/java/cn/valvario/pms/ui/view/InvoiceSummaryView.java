package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.invoice.Invoice;

import java.util.List;

/**
 * 显示发票列表和顶部一些汇总信息
 */
public interface InvoiceSummaryView extends BaseView {

    /**
     * The order whose invoices are shown.
     */
    int getOrderId();

    /**
     * 显示发票列表和信息
     * @param totalRate
     * @param totalAmount
     * @param invoiceList
     */
    void showInvoiceSummary(double totalRate, double totalAmount, List<Invoice> invoiceList);
}
