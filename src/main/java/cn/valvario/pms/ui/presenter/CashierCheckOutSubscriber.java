/*
 * Handles the reply to CashierPresenter.checkOutByMandatory. It ends the loading state and, on
 * success, calls showPayment with -1, two nulls and 0.0 in place of real payment data. Errors end
 * the loading state and go to the base onError.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.order.BookCheckOutResponse;

public final class CashierCheckOutSubscriber extends ResponseSubscriber {
    final CashierPresenter presenter;

    public CashierCheckOutSubscriber(CashierPresenter cashierPresenter, BasePresenter basePresenter, BaseView baseView)
    {
        super(basePresenter, baseView);
        this.presenter = cashierPresenter;
    }

    /**
     * A failed reply never reaches super.onSuccess; the view only gets onFinish.
     */
    private void handleResponse(BookCheckOutResponse bookCheckOutResponse) {
        this.presenter.view.onFinish();
        if (bookCheckOutResponse.isSuccess()) {
            this.presenter.view.showPayment(-1, null, null, 0.0);
        }
    }

    @Override
    public final void onSuccess(BaseResponse baseResponse) {
        handleResponse((BookCheckOutResponse) baseResponse);
    }

    @Override
    public final void onError(Throwable th) {
        this.presenter.view.onFinish();
        super.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        handleResponse((BookCheckOutResponse) obj);
    }
}
