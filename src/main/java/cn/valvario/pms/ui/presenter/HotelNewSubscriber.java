/*
 * Handles the response to creating a hotel, reporting to HotelPresenter's hotelTypeView. onNext
 * and onSuccess cast their argument to HotelNewResponse and share handleHotelNew, so both delivery
 * paths behave the same. That handler and onError each call onFinish before the ResponseSubscriber
 * method, so hotelTypeView gets onFinish on a success, a failed response or an error.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.hotel.HotelNewResponse;

public final class HotelNewSubscriber extends ResponseSubscriber {
    final HotelPresenter hotelPresenter;

    public HotelNewSubscriber(HotelPresenter hotelpresenter, BasePresenter basepresenter, BaseView baseview) {
        super(basepresenter, baseview);
        hotelPresenter = hotelpresenter;
    }

    private void handleHotelNew(HotelNewResponse hotelnewresponse) {
        hotelPresenter.hotelTypeView.onFinish();
        super.onSuccess(hotelnewresponse);
        if (hotelnewresponse.isSuccess())
        {
            // On success the server message goes to showError, and onHotelCreated follows.
            hotelPresenter.hotelTypeView.showError(hotelnewresponse.getMsg());
            hotelPresenter.hotelTypeView.onHotelCreated();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        hotelPresenter.hotelTypeView.onFinish();
        super.onError(throwable);
    }

    @Override
    public final void onNext(Object obj) {
        // A value that is not a HotelNewResponse throws ClassCastException here.
        handleHotelNew((HotelNewResponse)obj);
    }

    @Override
    public final void onSuccess(BaseResponse baseresponse) {
        handleHotelNew((HotelNewResponse)baseresponse);
    }
}
