/*
 * Handles the answer to an update of a tourist type for a TouristTypePresenter's view. The base
 * ResponseSubscriber is raw, so onNext receives an Object and onSuccess a BaseResponse. Both cast
 * the answer to UpdateTouristTypeResponse and pass it to handleUpdateTouristType. An error calls
 * onFinish before the base error handling.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.customersource.UpdateTouristTypeResponse;

public final class UpdateTouristTypeSubscriber extends ResponseSubscriber {
    final TouristTypePresenter touristTypePresenter;

    public UpdateTouristTypeSubscriber(TouristTypePresenter touristtypepresenter, BasePresenter basepresenter, BaseView baseview) {
        super(basepresenter, baseview);
        touristTypePresenter = touristtypepresenter;
    }

    /**
     * onFinish runs before the base handling on every response. onCustomerSourcesChanged follows only when the
     * update succeeded.
     */
    private void handleUpdateTouristType(UpdateTouristTypeResponse updatetouristtyperesponse) {
        touristTypePresenter.touristTypeView.onFinish();
        super.onSuccess(updatetouristtyperesponse);
        if (updatetouristtyperesponse.isSuccess())
        {
            touristTypePresenter.touristTypeView.onCustomerSourcesChanged();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        touristTypePresenter.touristTypeView.onFinish();
        super.onError(throwable);
    }

    @Override
    public final void onNext(Object obj) {
        // Any other answer type fails here with a ClassCastException before the view is touched.
        handleUpdateTouristType((UpdateTouristTypeResponse)obj);
    }

    @Override
    public final void onSuccess(BaseResponse baseresponse) {
        // This is the same cast as in onNext, so both callbacks handle an answer the same way.
        handleUpdateTouristType((UpdateTouristTypeResponse)baseresponse);
    }
}
