/*
 * Ends the invoice header view's loading state on every outcome of a header-create request, then
 * leaves the rest to ResponseSubscriber. Nothing from the response reaches the view directly.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.invoice.InvoiceHeaderCreateResponse;

public final class InvoiceHeaderCreateSubscriber extends ResponseSubscriber {

    final InvoiceHeaderPresenter presenter;

    public InvoiceHeaderCreateSubscriber(InvoiceHeaderPresenter presenter, BasePresenter basePresenter, BaseView view) {
        super(basePresenter, view);

        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(BaseResponse response) {
        handleHeaderCreate((InvoiceHeaderCreateResponse) response);
    }

    @Override
    public final void onError(Throwable error) {
        // onFinish comes first on both the error path and the success path.
        presenter.view.onFinish();

        super.onError(error);
    }

    @Override
    public final void onNext(Object o) {
        handleHeaderCreate((InvoiceHeaderCreateResponse) o);
    }

    /**
     * The response is only cast and passed to super.onSuccess; its contents are not read here.
     */
    private void handleHeaderCreate(InvoiceHeaderCreateResponse response) {
        presenter.view.onFinish();

        super.onSuccess(response);
    }

}
