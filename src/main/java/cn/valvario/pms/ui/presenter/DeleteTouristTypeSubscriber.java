/*
 * Handles the response to a tourist type delete request, reporting to TouristTypePresenter's
 * touristTypeView. onNext and onSuccess share one handler, and onError also calls onFinish before
 * ResponseSubscriber's error handling. The view therefore receives onFinish on a successful
 * response, a failed response or a thrown error.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.customersource.DeleteTouristTypeResponse;

public final class DeleteTouristTypeSubscriber extends ResponseSubscriber {
    final TouristTypePresenter touristTypePresenter;

    public DeleteTouristTypeSubscriber(TouristTypePresenter touristtypepresenter, BasePresenter basepresenter, BaseView baseview) {
        super(basepresenter, baseview);
        touristTypePresenter = touristtypepresenter;
    }

    /**
     * onFinish runs before the base handling on every response. onCustomerSourcesChanged follows only when the
     * delete succeeded.
     */
    private void handleDeleteTouristType(DeleteTouristTypeResponse deletetouristtyperesponse) {
        touristTypePresenter.touristTypeView.onFinish();
        super.onSuccess(deletetouristtyperesponse);
        if (deletetouristtyperesponse.isSuccess())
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
        // ResponseSubscriber is extended without a type argument, so onNext receives an Object and
        // this cast is the only type check; a wrong type throws ClassCastException.
        handleDeleteTouristType((DeleteTouristTypeResponse)obj);
    }

    @Override
    public final void onSuccess(BaseResponse baseresponse) {
        handleDeleteTouristType((DeleteTouristTypeResponse)baseresponse);
    }
}
