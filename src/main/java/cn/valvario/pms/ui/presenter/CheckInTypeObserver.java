/*
 * Hands each emitted check-in type list to the presenter's view through showCheckInTypes. It
 * registers its subscription with addDisposable, prints errors and ignores completion.
 */
package cn.valvario.pms.ui.presenter;

import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class CheckInTypeObserver implements Observer {
    final CheckInTypePresenter presenter;

    public CheckInTypeObserver(CheckInTypePresenter checkInTypePresenter)
    {
        this.presenter = checkInTypePresenter;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        th.printStackTrace();
    }

    @Override
    public final void onNext(Object obj) {
        // The value is cast to a raw List; an emission of any other type throws
        // ClassCastException.
        this.presenter.view.showCheckInTypes((List) obj);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.presenter.addDisposable(disposable);
    }
}
