/*
 * Handles the reply to adding a tourist type for TouristTypePresenter's view. onNext and onSuccess
 * both cast the response to AddTouristTypeResponse and share one handler, while onError takes its
 * own path. Every outcome first calls the view's onFinish, then passes to ResponseSubscriber's
 * handling of the same event. The view is asked to reload customer sources only when the response
 * reports success.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.customersource.AddTouristTypeResponse;

public final class AddTouristTypeSubscriber extends ResponseSubscriber {
    final TouristTypePresenter touristTypePresenter;

    public AddTouristTypeSubscriber(TouristTypePresenter touristtypepresenter, BasePresenter basepresenter, BaseView baseview) {
        super(basepresenter, baseview);
        touristTypePresenter = touristtypepresenter;
    }

    /**
     * onFinish runs before the base handling on every response. onCustomerSourcesChanged follows only when the add
     * succeeded.
     */
    private void handleAddTouristType(AddTouristTypeResponse addtouristtyperesponse) {
        touristTypePresenter.touristTypeView.onFinish();
        super.onSuccess(addtouristtyperesponse);
        if (addtouristtyperesponse.isSuccess())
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
        // Any other object type here throws ClassCastException.
        handleAddTouristType((AddTouristTypeResponse)obj);
    }

    @Override
    public final void onSuccess(BaseResponse baseresponse) {
        handleAddTouristType((AddTouristTypeResponse)baseresponse);
    }
}
