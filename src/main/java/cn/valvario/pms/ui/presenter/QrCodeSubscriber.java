/*
 * Shows a generated QR code bitmap on the presenter's view, skipping null, or shows the error's
 * message on failure. The subscription is handed to the presenter through addDisposable.
 */
package cn.valvario.pms.ui.presenter;

import android.graphics.Bitmap;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class QrCodeSubscriber implements Observer<Bitmap> {
    final QrCodePresenter presenter;

    public QrCodeSubscriber(QrCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onNext(Bitmap bitmap) {
        if (bitmap != null) {
            presenter.view.showImage(bitmap);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showMessage(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
