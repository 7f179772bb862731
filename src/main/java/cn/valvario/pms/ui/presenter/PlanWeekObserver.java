/*
 * Receives the list of selectable days of the week from PlanWeekOnSubscribe and shows it on the
 * WeekPlanPresenter's PlanWeekView. The observer is raw-typed, so each emission arrives as Object
 * and is cast back to a List.
 */
package cn.valvario.pms.ui.presenter;

import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class PlanWeekObserver implements Observer {
    final WeekPlanPresenter weekPlanPresenter;

    public PlanWeekObserver(WeekPlanPresenter weekPlanPresenter) {
        this.weekPlanPresenter = weekPlanPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering the Disposable with the presenter lets the presenter cancel this stream
        // along with its other subscriptions.
        weekPlanPresenter.addDisposable(d);
    }

    @Override
    public void onNext(Object o) {
        // The cast assumes every emission is a List, which is what PlanWeekOnSubscribe emits.
        List planWeeks = (List) o;
        weekPlanPresenter.view.showPlanWeeks(planWeeks);
    }

    @Override
    public void onError(Throwable e) {
        // Errors are only printed; the view is not told about them.
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
