/*
 * Routes an invoice category response, whether it arrives through onSuccess or onNext, to the
 * presenter's view. Errors get only ResponseSubscriber's own handling.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.invoice.InvoiceInvcatResponse;

public final class InvoiceCategorySubscriber extends ResponseSubscriber {

    final InvoiceCategoryPresenter presenter;

    public InvoiceCategorySubscriber(InvoiceCategoryPresenter presenter, BasePresenter basePresenter, BaseView view) {
        super(basePresenter, view);

        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(BaseResponse response) {
        handleCategories((InvoiceInvcatResponse) response);
    }

    @Override
    public final void onError(Throwable error) {
        super.onError(error);
    }

    @Override
    public final void onNext(Object o) {
        handleCategories((InvoiceInvcatResponse) o);
    }

    /**
     * The list is shown without checking isSuccess and without calling super.onSuccess. A response
     * of any other type fails the cast with ClassCastException.
     */
    private void handleCategories(InvoiceInvcatResponse response) {
        presenter.view.showInvoiceCategories(response.getInvoiceInvcats());
    }

}
