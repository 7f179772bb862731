/*
 * Serves as the source of HotelQrCodeActivity's share chain, subscribed on an IO thread so
 * encoding and file writing stay off the main thread, and any exception thrown here reaches
 * ShareObserver.onError.
 */
package cn.valvario.pms.ui.activity;

import android.graphics.Bitmap;
import android.os.Environment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.valvario.pms.util.DisplayUtils;
import cn.valvario.pms.util.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;

// Encodes the hotel number as a QR code, saves it as a PNG file and emits the file path
final class QrCodeSaver implements ObservableOnSubscribe<String> {

    final HotelQrCodeActivity activity;

    final String hotelNo;

    QrCodeSaver(HotelQrCodeActivity activity, String hotelNo) {
        this.activity = activity;
        this.hotelNo = hotelNo;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // The code is 300 dp wide, converted to pixels for the current display.
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(
                hotelNo,
                DisplayUtils.toPx(activity, 300));

        String path = Environment.getExternalStorageDirectory().getPath() + StoragePaths.ROOM_TYPE_IMAGE_DIR;
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file is named after the hotel number, so saving the same hotel again replaces the
        // earlier image.
        File f = new File(dir.getAbsoluteFile(), hotelNo + ".png");
        if (f.exists()) {
            f.delete();
        }
        FileOutputStream out = new FileOutputStream(f);
        try {
            // PNG is lossless, so the quality value 90 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);

            out.flush();
        } finally {
            out.close();
        }
        // The path is emitted only after the file has been written and closed.
        emitter.onNext(f.getAbsolutePath());
    }
}
