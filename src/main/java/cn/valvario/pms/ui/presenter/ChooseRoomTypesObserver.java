/*
 * Passes room type lists emitted by an RxJava source to the presenter's view and registers each
 * subscription with the presenter through addDisposable. Completion and errors produce no action
 * here.
 */
package cn.valvario.pms.ui.presenter;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ChooseRoomTypesObserver implements Observer {
    final ChooseRoomPresenter presenter;

    public ChooseRoomTypesObserver(ChooseRoomPresenter chooseroompresenter) {
        presenter = chooseroompresenter;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final void onNext(Object obj) {
        // The cast throws ClassCastException if the emitted item is not a List.
        obj = (List)obj;
        presenter.view.showRoomTypes(((List) (obj)));
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }
}
