/*
 * Handles the response to a billing plan create request for BillingPlanPresenter's view. onNext
 * and onSuccess both route to handleCreated, which calls onFinish, then the base success handling,
 * and then onPlansSaved only when the response reports success. onError also calls onFinish before
 * ResponseSubscriber's error handling.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.roompricetag.SchemesCreateResponse;

public final class CreateBillingPlanSubscriber extends ResponseSubscriber {
    final BillingPlanPresenter billingPlanPresenter;

    public CreateBillingPlanSubscriber(BillingPlanPresenter billingPlanPresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.billingPlanPresenter = billingPlanPresenter;
    }

    /**
     * onFinish comes before the success check, so failed responses get it too, not only successful
     * ones.
     */
    private void handleCreated(SchemesCreateResponse schemesCreateResponse) {
        this.billingPlanPresenter.view.onFinish();
        super.onSuccess(schemesCreateResponse);
        if (schemesCreateResponse.isSuccess()) {
            this.billingPlanPresenter.view.onPlansSaved();
        }
    }

    @Override
    public final void onNext(Object obj) {
        handleCreated((SchemesCreateResponse) obj);
    }

    @Override
    public final void onSuccess(BaseResponse baseResponse) {
        handleCreated((SchemesCreateResponse) baseResponse);
    }

    @Override
    public final void onError(Throwable th) {
        this.billingPlanPresenter.view.onFinish();
        super.onError(th);
    }
}
