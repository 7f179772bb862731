/*
 * Handles the response to dissolving a hotel on HotelStatusPresenter's view. onNext and onSuccess
 * share handleResponse. That handler and onError each call onFinish before the matching
 * ResponseSubscriber method, so the view gets onFinish on every response and error, while a failed
 * dissolve never reaches closeScreen.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.hotel.HotelDissolveResponse;

public final class HotelDissolveSubscriber extends ResponseSubscriber<HotelDissolveResponse> {
    final HotelStatusPresenter presenter;

    public HotelDissolveSubscriber(HotelStatusPresenter hotelStatusPresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.presenter = hotelStatusPresenter;
    }

    private void handleResponse(HotelDissolveResponse response) {
        this.presenter.view.onFinish();
        super.onSuccess(response);
        if (response.isSuccess()) {
            // closeScreen runs only after a successful dissolve.
            this.presenter.view.closeScreen();
        }
    }

    public final void onSuccess(HotelDissolveResponse response) {
        handleResponse(response);
    }

    public final void onError(Throwable e) {
        this.presenter.view.onFinish();
        super.onError(e);
    }

    public final void onNext(HotelDissolveResponse response) {
        handleResponse(response);
    }
}
