/*
 * Passes a fetched invoice header to the presenter's view after ResponseSubscriber has handled the
 * response, and only when the response reports success.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.invoice.InvoiceHeaderQueryResponse;

public final class InvoiceHeaderQuerySubscriber extends ResponseSubscriber {

    final InvoiceHeaderPresenter presenter;

    public InvoiceHeaderQuerySubscriber(InvoiceHeaderPresenter presenter, BasePresenter basePresenter, BaseView view) {
        super(basePresenter, view);

        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(BaseResponse response) {
        handleHeaderQuery((InvoiceHeaderQueryResponse) response);
    }

    @Override
    public final void onError(Throwable error) {
        super.onError(error);
    }

    @Override
    public final void onNext(Object o) {
        // onNext and onSuccess both reach handleHeaderQuery through a cast to
        // InvoiceHeaderQueryResponse.
        handleHeaderQuery((InvoiceHeaderQueryResponse) o);
    }

    private void handleHeaderQuery(InvoiceHeaderQueryResponse response) {
        // Base handling runs before the success check, so it sees failed responses as well;
        // showInvoiceHeader receives only successful ones.
        super.onSuccess(response);

        if (response.isSuccess()) {
            presenter.view.showInvoiceHeader(response.getInvoiceHeader());
        }
    }

}
