/*
 * Handles the response to joining a hotel for HotelJoinPresenter's view. Both response paths share
 * handleResponse, and that handler and onError each call onFinish first. On success the server's
 * message is passed to showError and then onHotelJoined is called. A failed response gets only
 * onFinish and the base success handling.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.hotel.HotelJoinResponse;

public final class HotelJoinSubscriber extends ResponseSubscriber<HotelJoinResponse> {
    final HotelJoinPresenter presenter;

    public HotelJoinSubscriber(HotelJoinPresenter hotelJoinPresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.presenter = hotelJoinPresenter;
    }

    private void handleResponse(HotelJoinResponse response) {
        this.presenter.view.onFinish();
        super.onSuccess(response);
        if (response.isSuccess()) {
            this.presenter.view.showError(response.getMsg());
            this.presenter.view.onHotelJoined();
        }
    }

    public final void onSuccess(HotelJoinResponse response) {
        handleResponse(response);
    }

    public final void onError(Throwable throwable) {
        this.presenter.view.onFinish();
        super.onError(throwable);
    }

    public final void onNext(HotelJoinResponse response) {
        handleResponse(response);
    }
}
