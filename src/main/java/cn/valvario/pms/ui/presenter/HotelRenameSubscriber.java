/*
 * Handles the response to renaming a hotel for HotelRenamePresenter's view. onNext and onSuccess
 * share handleResponse, which calls onFinish, then the base success handling, then onHotelRenamed
 * only if the response reports success. onError calls onFinish before ResponseSubscriber's error
 * handling, so the view gets onFinish on every outcome.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.hotel.HotelRenameResponse;

public final class HotelRenameSubscriber extends ResponseSubscriber<HotelRenameResponse> {
    final HotelRenamePresenter presenter;

    public HotelRenameSubscriber(HotelRenamePresenter hotelRenamePresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.presenter = hotelRenamePresenter;
    }

    private void handleResponse(HotelRenameResponse response) {
        this.presenter.view.onFinish();
        super.onSuccess(response);
        if (response.isSuccess()) {
            this.presenter.view.onHotelRenamed();
        }
    }

    public final void onSuccess(HotelRenameResponse response) {
        handleResponse(response);
    }

    public final void onError(Throwable e) {
        this.presenter.view.onFinish();
        super.onError(e);
    }

    public final void onNext(HotelRenameResponse response) {
        handleResponse(response);
    }
}
