/*
 * Turns a billing scheme response into two lists of plan entities and hands them, with the scheme
 * type, to BillingPlanPresenter's view. Responses from onNext or onSuccess go through showSchemes,
 * which runs the base success handling and converts only when the response reports success and
 * carries data. Week entries become BillingPlanWeek objects and dated entries become
 * BillingPlanCustom objects, each copying the price and the member and enterprise join flags.
 * Errors go to ResponseSubscriber alone.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.entity.pricetagroom.BillingPlanCustom;
import cn.valvario.pms.entity.pricetagroom.BillingPlanWeek;
import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.roompricetag.SchemesResponse;

import java.util.ArrayList;
import java.util.List;

public final class FetchBillingPlanSubscriber extends ResponseSubscriber {
    final BillingPlanPresenter billingPlanPresenter;

    public FetchBillingPlanSubscriber(BillingPlanPresenter billingPlanPresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.billingPlanPresenter = billingPlanPresenter;
    }

    private void showSchemes(SchemesResponse schemesResponse) {
        super.onSuccess(schemesResponse);
        // A successful response whose data is null shows nothing, and the view is not called at
        // all.
        if (schemesResponse.isSuccess() && schemesResponse.getData() != null) {
            List<BillingPlanWeek> weekPlans = new ArrayList<>();
            // A null weeks list yields an empty list instead of skipping the view call. With two
            // week entries, weekPlans holds two objects in the same order.
            if (schemesResponse.getData().getWeeks() != null) {
                for (SchemesResponse.DataBean.WeeksBean weeksBean : schemesResponse.getData().getWeeks()) {
                    BillingPlanWeek billingPlanWeek = new BillingPlanWeek();
                    billingPlanWeek.setType(weeksBean.getType());
                    billingPlanWeek.setPrice(weeksBean.getPrice());
                    billingPlanWeek.setMemberJoin(weeksBean.isMemberJoin());
                    billingPlanWeek.setEnterpriseJoin(weeksBean.isEnterpriseJoin());
                    weekPlans.add(billingPlanWeek);
                }
            }
            List<BillingPlanCustom> customPlans = new ArrayList<>();
            if (schemesResponse.getData().getTimes() != null) {
                for (SchemesResponse.DataBean.TimesBean timesBean : schemesResponse.getData().getTimes()) {
                    BillingPlanCustom billingPlanCustom = new BillingPlanCustom();
                    // setTime changes the Calendar objects returned by the plan's getters. A null
                    // getter result would throw NullPointerException.
                    billingPlanCustom.getStartCalendar().setTime(timesBean.getsDate());
                    billingPlanCustom.getEndCalendar().setTime(timesBean.geteDate());
                    billingPlanCustom.setPrice(timesBean.getPrice());
                    billingPlanCustom.setMemberJoin(timesBean.isMemberJoin());
                    billingPlanCustom.setEnterpriseJoin(timesBean.isEnterpriseJoin());
                    customPlans.add(billingPlanCustom);
                }
            }
            // The view gets the scheme type from the response unchanged, together with both lists,
            // even when both lists are empty.
            this.billingPlanPresenter.view.showBillingPlans(schemesResponse.getData().getSchemeType(), weekPlans, customPlans);
        }
    }

    @Override
    public final void onNext(Object obj) {
        showSchemes((SchemesResponse) obj);
    }

    @Override
    public final void onSuccess(BaseResponse baseResponse) {
        showSchemes((SchemesResponse) baseResponse);
    }

    @Override
    public final void onError(Throwable th) {
        super.onError(th);
    }
}
