/*
 * Shows hotel information on HotelInfoPresenter's view. Responses from onNext or onSuccess pass
 * through handleResponse, which runs the base success handling first and passes response.getData()
 * to showHotelInfo only on success. onError adds nothing beyond ResponseSubscriber.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.hotel.HotelInfoResponse;

public final class HotelInfoSubscriber extends ResponseSubscriber<HotelInfoResponse> {
    final HotelInfoPresenter presenter;

    public HotelInfoSubscriber(HotelInfoPresenter hotelInfoPresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.presenter = hotelInfoPresenter;
    }

    private void handleResponse(HotelInfoResponse response) {
        super.onSuccess(response);
        if (response.isSuccess()) {
            this.presenter.view.showHotelInfo(response.getData());
        }
    }

    public final void onSuccess(HotelInfoResponse response) {
        handleResponse(response);
    }

    public final void onError(Throwable e) {
        super.onError(e);
    }

    public final void onNext(HotelInfoResponse response) {
        handleResponse(response);
    }
}
