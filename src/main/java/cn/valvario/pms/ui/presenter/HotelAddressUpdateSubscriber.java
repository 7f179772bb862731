/*
 * Handles the response to saving a hotel address, reporting to HotelAddressPresenter's editView.
 * Both response paths share handleResponse. That handler and onError each call onFinish before the
 * matching ResponseSubscriber method, so editView receives onFinish whether the save succeeds, the
 * server rejects it or the request throws.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.hotel.HotelAddressUpdateResponse;

public final class HotelAddressUpdateSubscriber extends ResponseSubscriber<HotelAddressUpdateResponse> {
    final HotelAddressPresenter presenter;

    public HotelAddressUpdateSubscriber(HotelAddressPresenter hotelAddressPresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.presenter = hotelAddressPresenter;
    }

    private void handleResponse(HotelAddressUpdateResponse response) {
        this.presenter.editView.onFinish();
        super.onSuccess(response);
        if (response.isSuccess()) {
            // onAddressSaved is called only when the server reports success.
            this.presenter.editView.onAddressSaved();
        }
    }

    public final void onSuccess(HotelAddressUpdateResponse response) {
        handleResponse(response);
    }

    public final void onError(Throwable e) {
        this.presenter.editView.onFinish();
        super.onError(e);
    }

    public final void onNext(HotelAddressUpdateResponse response) {
        handleResponse(response);
    }
}
