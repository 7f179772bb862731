/*
 * Holds the InvoiceSummaryView that InvoiceSubscriber fills with the expense, the invoiced amount
 * and the invoice list.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.InvoiceSummaryView;

public final class InvoicePresenter extends BasePresenter {

    public InvoiceSummaryView view;

    public InvoicePresenter(InvoiceSummaryView view) {
        this.view = view;
    }

}
