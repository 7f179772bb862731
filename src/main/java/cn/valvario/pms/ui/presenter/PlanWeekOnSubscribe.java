/*
 * Builds the list of days of the week that do not yet have a billing plan, and emits it once to a
 * subscriber such as PlanWeekObserver. Each candidate day is checked against the existing plans
 * with WeekPlanPresenter.hasWeekType. Its label is taken from string resources through the
 * presenter's Context. Days run Monday to Saturday as types 1 to 6, then Sunday as type 0, and the
 * result keeps that order.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.choose.PlanWeek;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

public final class PlanWeekOnSubscribe implements ObservableOnSubscribe<List<PlanWeek>> {
    /**
     * The existing billing plans. They may be null, in which case hasWeekType finds nothing and
     * all seven days are offered.
     */
    final List billingPlanWeeks;
    final WeekPlanPresenter weekPlanPresenter;

    public PlanWeekOnSubscribe(WeekPlanPresenter weekPlanPresenter, List list) {
        this.weekPlanPresenter = weekPlanPresenter;
        this.billingPlanWeeks = list;
    }

    @Override
    public void subscribe(ObservableEmitter<List<PlanWeek>> emitter) throws Exception {
        // Only days of the week without a billing plan yet are offered
        List<PlanWeek> planWeeks = new ArrayList<>();

        // For example, if the existing plans use types 1 and 0, Monday and Sunday are skipped and
        // five entries, Tuesday to Saturday, are emitted.
        if (!WeekPlanPresenter.hasWeekType(billingPlanWeeks, 1)) {
            planWeeks.add(new PlanWeek(1, weekPlanPresenter.context.getString(R.string.monday)));
        }

        if (!WeekPlanPresenter.hasWeekType(billingPlanWeeks, 2)) {
            planWeeks.add(new PlanWeek(2, weekPlanPresenter.context.getString(R.string.tuesday)));
        }

        if (!WeekPlanPresenter.hasWeekType(billingPlanWeeks, 3)) {
            planWeeks.add(new PlanWeek(3, weekPlanPresenter.context.getString(R.string.wednesday)));
        }

        if (!WeekPlanPresenter.hasWeekType(billingPlanWeeks, 4)) {
            planWeeks.add(new PlanWeek(4, weekPlanPresenter.context.getString(R.string.thursday)));
        }

        if (!WeekPlanPresenter.hasWeekType(billingPlanWeeks, 5)) {
            planWeeks.add(new PlanWeek(5, weekPlanPresenter.context.getString(R.string.friday)));
        }

        if (!WeekPlanPresenter.hasWeekType(billingPlanWeeks, 6)) {
            planWeeks.add(new PlanWeek(6, weekPlanPresenter.context.getString(R.string.saturday)));
        }

        // Sunday is type 0 but is checked last, so it ends up at the end of the list rather than
        // the start.
        if (!WeekPlanPresenter.hasWeekType(billingPlanWeeks, 0)) {
            planWeeks.add(new PlanWeek(0, weekPlanPresenter.context.getString(R.string.sunday)));
        }

        // Exactly one list is emitted, and it may be empty when all seven days are taken.
        // onComplete is not called, so the stream stays open until it is disposed.
        emitter.onNext(planWeeks);
    }
}
