/*
 * Turns an invoice response into a single showInvoiceSummary call, using the expense, invoiced
 * amount and invoice list from its data. onSuccess and onNext both route through the same handler
 * after a cast to InvoiceResponse.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.invoice.InvoiceResponse;

public final class InvoiceSubscriber extends ResponseSubscriber {

    final InvoicePresenter presenter;

    public InvoiceSubscriber(InvoicePresenter presenter, BasePresenter basePresenter, BaseView view) {
        super(basePresenter, view);

        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(BaseResponse response) {
        handleInvoice((InvoiceResponse) response);
    }

    @Override
    public final void onError(Throwable error) {
        super.onError(error);
    }

    @Override
    public final void onNext(Object o) {
        handleInvoice((InvoiceResponse) o);
    }

    private void handleInvoice(InvoiceResponse response) {
        // Base handling sees every response, including failed ones, before the view is touched.
        super.onSuccess(response);

        // Both conditions are needed, because a successful response with null data would otherwise
        // throw at getData().getExpense().
        if (response.isSuccess()
                && response.getData() != null) {
            presenter.view.showInvoiceSummary(
                    response.getData().getExpense(),
                    response.getData().getInvAmount(),
                    response.getData().getInvoices());
        }
    }

}
