/*
 * Holds the InvoiceCategoryView to which InvoiceCategorySubscriber delivers the fetched
 * categories.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.InvoiceCategoryView;

public final class InvoiceCategoryPresenter extends BasePresenter {

    public InvoiceCategoryView view;

    public InvoiceCategoryPresenter(InvoiceCategoryView view) {
        this.view = view;
    }

}
