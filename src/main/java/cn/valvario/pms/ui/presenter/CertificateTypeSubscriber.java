/*
 * Receives the certificate type list and hands it to the presenter's view, registering its
 * Disposable through presenter.addDisposable.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.entity.choose.IDType;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public final class CertificateTypeSubscriber implements Observer<List<IDType>> {

    final CertificateTypePresenter presenter;

    public CertificateTypeSubscriber(CertificateTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable throwable) {
        // Failures are only printed; the view is told nothing about them.
        throwable.printStackTrace();
    }

    @Override
    public final void onNext(List<IDType> idTypes) {
        presenter.view.showIdTypes(idTypes);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }

}
