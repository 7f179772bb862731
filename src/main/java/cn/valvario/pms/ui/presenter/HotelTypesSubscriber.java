/*
 * Lists hotel types on HotelPresenter's hotelTypeView, the same view HotelNewSubscriber reports
 * to. onNext and onSuccess cast to HotelTypeAllResponse and share handleHotelTypes, which runs the
 * base success handling and shows response.getData() only on success. No path calls onFinish, and
 * onError only defers to ResponseSubscriber.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.hotel.HotelTypeAllResponse;

public final class HotelTypesSubscriber extends ResponseSubscriber {
    final HotelPresenter hotelPresenter;

    public HotelTypesSubscriber(HotelPresenter hotelpresenter, BasePresenter basepresenter, BaseView baseview) {
        super(basepresenter, baseview);
        hotelPresenter = hotelpresenter;
    }

    private void handleHotelTypes(HotelTypeAllResponse hoteltypeallresponse) {
        super.onSuccess(hoteltypeallresponse);
        if (hoteltypeallresponse.isSuccess())
        {
            hotelPresenter.hotelTypeView.showHotelTypes(hoteltypeallresponse.getData());
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        super.onError(throwable);
    }

    @Override
    public final void onNext(Object obj) {
        handleHotelTypes((HotelTypeAllResponse)obj);
    }

    @Override
    public final void onSuccess(BaseResponse baseresponse) {
        handleHotelTypes((HotelTypeAllResponse)baseresponse);
    }
}
