/*
 * Holds the PlanWeekView and the Context used by PlanWeekObserver and PlanWeekOnSubscribe, and
 * provides hasWeekType so those classes can check which days of the week already have a billing
 * plan.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.entity.pricetagroom.BillingPlanWeek;
import cn.valvario.pms.ui.view.PlanWeekView;

import java.util.List;

public final class WeekPlanPresenter extends BasePresenter {
    PlanWeekView view;
    Context context;

    public WeekPlanPresenter(Context context, PlanWeekView view) {
        this.context = context;
        this.view = view;
    }

    // Whether any billing plan in the list already uses the given day of the week
    static boolean hasWeekType(List list, int type) {
        if (list != null) {
            // The raw list is cast element by element, so anything in it other than a
            // BillingPlanWeek fails with a ClassCastException here.
            for (BillingPlanWeek planWeek : (List<BillingPlanWeek>) list) {
                // getType returns a boxed value. The null check comes before the comparison with
                // type, so entries without a type are skipped rather than unboxed.
                if (planWeek.getType() != null && planWeek.getType() == type) {
                    return true;
                }
            }
        }
        return false;
    }
}
