/*
 * Handles the reply to an order update for OrderEditPresenter: onSuccess and onNext both go
 * through handleResponse, which ends the view's loading state, runs the base ResponseSubscriber
 * handling and calls onOrderUpdated only on success. onError also ends the loading state before
 * passing the error on.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.order.UpdateOrderResponse;

/**
 * Handles the order update response.
 */
public final class UpdateOrderSubscriber extends ResponseSubscriber<UpdateOrderResponse> {
    final OrderEditPresenter presenter;

    public UpdateOrderSubscriber(OrderEditPresenter orderEditPresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.presenter = orderEditPresenter;
    }

    private void handleResponse(UpdateOrderResponse response) {
        // Finished first, so both success and failure end the loading state.
        this.presenter.view.onFinish();
        // The base handling runs for failed responses too; only the onOrderUpdated call is gated
        // on isSuccess.
        super.onSuccess(response);
        if (response.isSuccess()) {
            this.presenter.view.onOrderUpdated();
        }
    }

    public final void onSuccess(UpdateOrderResponse response) {
        handleResponse(response);
    }

    public final void onError(Throwable e) {
        this.presenter.view.onFinish();
        super.onError(e);
    }

    public final void onNext(UpdateOrderResponse response) {
        handleResponse(response);
    }
}
