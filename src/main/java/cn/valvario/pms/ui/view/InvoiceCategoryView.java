package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.invoice.InvoiceInvcat;

import java.util.List;

/**
 * Shows invoice categories; no refresh hook is declared here.
 */
public interface InvoiceCategoryView extends BaseView {

    /**
     * 显示发票类别
     *
     * @param invcats
     */
    void showInvoiceCategories(List<InvoiceInvcat> invcats);
}
