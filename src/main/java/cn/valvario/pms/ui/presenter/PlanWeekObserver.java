package cn.valvario.pms.ui.presenter;

import java.util.List;

/**
 * Passes the emitted list straight to showPlanWeeks. Errors are only printed, so the view gets
 * nothing on failure.
 */
public final class PlanWeekObserver implements c.b.t {
    final WeekPlanPresenter weekPlanPresenter;

    public PlanWeekObserver(WeekPlanPresenter weekPlanPresenter) {
        this.weekPlanPresenter = weekPlanPresenter;
    }

    @Override
    public void onSubscribe(c.b.b.b_2 d) {
        // Handed to addDisposable so that the presenter's disposal covers this subscription.
        weekPlanPresenter.addDisposable(d);
    }

    @Override
    public void onNext(Object o) {
        List planWeeks = (List) o;
        weekPlanPresenter.view.showPlanWeeks(planWeeks);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
