/*
 * Receives the saved QR image path and opens a system share chooser for it, titled with the hotel
 * name. Its subscription is registered with the activity's presenter, so closing the activity
 * disposes a pending save.
 */
package cn.valvario.pms.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import com.orhanobut.logger.Logger;

import java.io.File;

final class ShareObserver implements Observer<String> {

    final HotelQrCodeActivity activity;

    final String hotelName;

    ShareObserver(HotelQrCodeActivity activity, String hotelName) {
        this.activity = activity;
        this.hotelName = hotelName;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering the disposable lets the activity's onDestroy cancel the save-and-share
        // chain.
        activity.presenter.addDisposable(d);
    }

    @Override
    public void onNext(String path) {
        share(activity, path, hotelName);
    }

    @Override
    public void onError(Throwable e) {
        // Save failures are only logged; the user sees no message.
        Logger.d(e.getMessage());
    }

    @Override
    public void onComplete() {

    }


    private static void share(Context ctx, String path, String title) {
        // Nothing happens for a null context or an empty path.
        if (null != ctx && !TextUtils.isEmpty(path)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(ctx, "cn.valvario.pms.fileProvider", new File(path));
                // Lets the receiving app read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(new File(path));
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri);

            // A null hotel name gives the chooser an empty title.
            ctx.startActivity(Intent.createChooser(intent, title == null ? "" : title));
        }
    }
}
