package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.invoice.InvoiceHeader;

/**
 * 发票抬头的查看与添加
 */
public interface InvoiceHeaderView extends BaseView {

    /**
     * The order whose invoices are shown.
     */
    int getOrderId();

    /**
     * 显示发票抬头
     * @param invoiceHeader
     */
    void showInvoiceHeader(InvoiceHeader invoiceHeader);
}
