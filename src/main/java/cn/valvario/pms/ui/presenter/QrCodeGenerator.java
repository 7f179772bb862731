/*
 * Emits one QR code bitmap for the given text, square at 220 dp converted to pixels with the
 * presenter's context. Encoding is synchronous and no onComplete follows, so it belongs on a
 * background scheduler.
 */
package cn.valvario.pms.ui.presenter;

import android.graphics.Bitmap;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.valvario.pms.util.DisplayUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class QrCodeGenerator implements ObservableOnSubscribe<Bitmap> {
    final QrCodePresenter presenter;
    final String content;

    public QrCodeGenerator(QrCodePresenter presenter, String content) {
        this.presenter = presenter;
        this.content = content;
    }

    @Override
    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
        emitter.onNext(QRCodeEncoder.syncEncodeQRCode(content, DisplayUtils.dpToPx(presenter.context, 220.0F)));
    }
}
