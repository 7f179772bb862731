/*
 * Turns text and a logo bitmap into a QR code image for a QrCodeImageView. Encoding runs on the io
 * scheduler and the bitmap is delivered on the main thread. The subscription is registered with
 * this presenter through addDisposable.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.valvario.pms.R;
import cn.valvario.pms.ui.view.QrCodeImageView;
import cn.valvario.pms.util.DisplayUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class QrCodePresenter extends BasePresenter {

    /**
     * Package-private so QrCodeGenerator can read it to convert 220 dp to pixels; QrCodeSubscriber
     * reads view the same way.
     */
    Context context;
    QrCodeImageView view;

    public QrCodePresenter(Context context, QrCodeImageView view) {
        this.context = context;
        this.view = view;
    }

    public void generateQrCode(final String content, final Bitmap logo) {
        // Empty text or a null logo returns at once, with no request and no message to the view.
        if (TextUtils.isEmpty(content) || logo == null) return;
        Observable
                .create(new ObservableOnSubscribe<Bitmap>() {
                    @Override
                    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                        // Drawn in the black colour resource, 220 dp square; one bitmap is emitted
                        // and the stream never completes, and an exception thrown here reaches
                        // onError.
                        emitter.onNext(QRCodeEncoder.syncEncodeQRCode(
                                content,
                                DisplayUtils.dpToPx(context, 220.0F),
                                ContextCompat.getColor(context, R.color.black),
                                logo));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        if (bitmap != null) {
                            view.showImage(bitmap);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception's own message is shown as is, without the per-type text
                        // that ResponseSubscriber picks.
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
