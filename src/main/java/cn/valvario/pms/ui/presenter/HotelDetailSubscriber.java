/*
 * Shows a hotel's details on HotelDetailPresenter's view. onNext and onSuccess share
 * handleResponse, which runs the base success handling and passes response.getHotelDetail() to the
 * view only when the response reports success. Errors go only to ResponseSubscriber, and no path
 * calls onFinish.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.hotel.HotelDetailResponse;

public final class HotelDetailSubscriber extends ResponseSubscriber<HotelDetailResponse> {
    final HotelDetailPresenter presenter;

    public HotelDetailSubscriber(HotelDetailPresenter hotelDetailPresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.presenter = hotelDetailPresenter;
    }

    private void handleResponse(HotelDetailResponse response) {
        super.onSuccess(response);
        if (response.isSuccess()) {
            this.presenter.view.showHotelDetail(response.getHotelDetail());
        }
    }

    public final void onSuccess(HotelDetailResponse response) {
        handleResponse(response);
    }

    public final void onError(Throwable e) {
        super.onError(e);
    }

    public final void onNext(HotelDetailResponse response) {
        handleResponse(response);
    }
}
