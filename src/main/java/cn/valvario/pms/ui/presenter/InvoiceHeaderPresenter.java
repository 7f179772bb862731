/*
 * Holds the InvoiceHeaderView shared by the header-create and header-query subscribers.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.InvoiceHeaderView;

public final class InvoiceHeaderPresenter extends BasePresenter {

    public InvoiceHeaderView view;

    public InvoiceHeaderPresenter(InvoiceHeaderView view) {
        this.view = view;
    }

}
