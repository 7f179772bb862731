package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.order.CancelOrderResponse;

/**
 * Handles a cancel response for CancelOrderPresenter. onNext and onSuccess lead to the same
 * handler.
 */
public final class CancelOrderSubscriber3 extends ResponseSubscriber {
    final CancelOrderPresenter presenter;

    public CancelOrderSubscriber3(CancelOrderPresenter cancelOrderPresenter, BasePresenter basePresenter, BaseView baseView)
    {
        super(basePresenter, baseView);
        this.presenter = cancelOrderPresenter;
    }

    /**
     * onFinish runs first, then the base onSuccess. Only a successful response shows its message
     * through showError and refreshes the view.
     */
    private void handleResponse(CancelOrderResponse cancelOrderResponse) {
        this.presenter.view.onFinish();
        super.onSuccess(cancelOrderResponse);
        if (cancelOrderResponse.isSuccess()) {
            this.presenter.view.showError(cancelOrderResponse.getMsg());
            this.presenter.view.reloadOrder();
        }
    }

    @Override
    public final void onSuccess(BaseResponse baseResponse) {
        handleResponse((CancelOrderResponse) baseResponse);
    }

    @Override
    public final void onError(Throwable th) {
        this.presenter.view.onFinish();
        super.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        handleResponse((CancelOrderResponse) obj);
    }
}
