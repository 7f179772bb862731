/*
 * Collects RxJava subscriptions in one CompositeDisposable so a single dispose() cancels all added
 * ones; null additions are ignored.
 */
package cn.valvario.pms.ui.presenter;

import io.reactivex.disposables.Disposable;

public class BasePresenter {

    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public final void addDisposable(Disposable disposable) {
        if (disposable == null) return;
        disposables.add(disposable);
    }

    public void dispose() {
        disposables.dispose();
    }

}
