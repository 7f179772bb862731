/*
 * Handles the response to adding a customer: the view's loading ends first on every outcome, then
 * the base subscriber handling runs, and onAddSuccess follows only when the response reports
 * success.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;

public final class CustomerAddSubscriber extends ResponseSubscriber {
    final CustomerAddPresenter hotelActionPresenter;

    public CustomerAddSubscriber(CustomerAddPresenter hotelactionpresenter, BasePresenter basepresenter, BaseView baseview) {
        super(basepresenter, baseview);
        hotelActionPresenter = hotelactionpresenter;
    }

    @Override
    public final void onError(Throwable throwable) {
        // Ending loading here too means onFinish runs once whichever way the request ends.
        hotelActionPresenter.view.onFinish();
        super.onError(throwable);
    }

    @Override
    public final void onNext(Object obj) {
        // Each emission must be a BaseResponse. It is handled exactly as onSuccess handles it.
        onSuccess((BaseResponse)obj);
    }

    @Override
    public final void onSuccess(BaseResponse baseresponse) {
        hotelActionPresenter.view.onFinish();
        super.onSuccess(baseresponse);
        // A failed status has still ended loading above but skips onAddSuccess.
        if (baseresponse.isSuccess())
        {
            hotelActionPresenter.view.onAddSuccess();
        }
    }
}
