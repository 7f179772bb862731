/*
 * Delivers the bill list emitted for CashierPresenter.getBills to the view's showBills and
 * registers its subscription with the presenter's addDisposable. Completion and errors are
 * ignored.
 */
package cn.valvario.pms.ui.presenter;

import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class CashierBillsObserver implements Observer {
    final CashierPresenter presenter;

    public CashierBillsObserver(CashierPresenter cashierPresenter)
    {
        this.presenter = cashierPresenter;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    /**
     * The value is cast to a raw List without checking its element type.
     */
    @Override
    public final void onNext(Object obj) {
        this.presenter.view.showBills((List) obj);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.presenter.addDisposable(disposable);
    }
}
