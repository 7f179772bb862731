/*
 * Handles a book check-out reply for CheckOutPresenter. Loading always ends first. Then a success
 * calls onCheckOutSuccess, code -200 opens the cashier desk, and any other failure shows the
 * reply's message. Errors end loading and go to the base onError.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.order.BookCheckOutResponse;

public final class CheckOutSubscriber extends ResponseSubscriber {
    final CheckOutPresenter presenter;

    public CheckOutSubscriber(CheckOutPresenter checkOutPresenter, BasePresenter basePresenter, BaseView baseView)
    {
        super(basePresenter, baseView);
        this.presenter = checkOutPresenter;
    }

    /**
     * Replies never reach super.onSuccess, so these three branches decide everything the view
     * sees.
     */
    private void handleResponse(BookCheckOutResponse bookCheckOutResponse) {
        this.presenter.view.onFinish();
        if (bookCheckOutResponse.isSuccess()) {
            this.presenter.view.onCheckOutSuccess();
        } else if (bookCheckOutResponse.getCode() == -200) {
            this.presenter.view.openCashierDesk();
        } else {
            this.presenter.view.showMessage(bookCheckOutResponse.getMsg());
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
