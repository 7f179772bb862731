/*
 * Handles the response to leaving a hotel on HotelStatusPresenter's view, the same presenter type
 * HotelDissolveSubscriber reports to. onNext and onSuccess share handleResponse. That handler and
 * onError each call onFinish before the matching ResponseSubscriber method, so the view gets
 * onFinish on every response and error.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.hotel.HotelLeaveResponse;

public final class HotelLeaveSubscriber extends ResponseSubscriber<HotelLeaveResponse> {
    final HotelStatusPresenter presenter;

    public HotelLeaveSubscriber(HotelStatusPresenter hotelStatusPresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.presenter = hotelStatusPresenter;
    }

    private void handleResponse(HotelLeaveResponse response) {
        this.presenter.view.onFinish();
        super.onSuccess(response);
        if (response.isSuccess()) {
            // closeScreen runs only after a successful leave.
            this.presenter.view.closeScreen();
        }
    }

    public final void onSuccess(HotelLeaveResponse response) {
        handleResponse(response);
    }

    public final void onError(Throwable e) {
        this.presenter.view.onFinish();
        super.onError(e);
    }

    public final void onNext(HotelLeaveResponse response) {
        handleResponse(response);
    }
}
