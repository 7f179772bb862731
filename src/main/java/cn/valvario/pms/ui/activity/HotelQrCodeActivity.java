/*
 * Shows a hotel's name and number with a QR code of the number, and lets the user share that code
 * as an image. The name and number come from the HOTEL_NAME and HOTEL_NO extras of the launching
 * intent, which InviteColleaguesActivity sets. For display, QrCodeGenerator encodes on an IO
 * thread and QrCodeSubscriber receives the result on the main thread. Sharing first asks for
 * storage permission; QrCodeSaver then writes a PNG and ShareObserver opens a chooser. The share
 * subscriptions are collected by the presenter and disposed in onDestroy.
 */
package cn.valvario.pms.ui.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import cn.valvario.pms.R;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.QrCodePresenter;
import cn.valvario.pms.ui.presenter.QrCodeSubscriber;
import cn.valvario.pms.ui.presenter.QrCodeGenerator;
import cn.valvario.pms.ui.view.QrCodeImageView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class HotelQrCodeActivity extends BaseActivity implements QrCodeImageView {

    @BindView(R.id.tv_hotel_qr_code_net_name)
    TextView tvNetName;

    @BindView(R.id.tv_hotel_qr_code_net_number)
    TextView tvNetNumber;

    @BindView(R.id.iv_hotel_qr_code_qr_code)
    ImageView ivQrCode;

    /**
     * Package-private because ShareObserver reads it to register its own subscription.
     */
    QrCodePresenter presenter;

    private RxPermissions rxPermissions;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_hotel_qr_code;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new QrCodePresenter(this, this);
        rxPermissions = new RxPermissions(this);

        String hotelName = getIntent().getStringExtra("HOTEL_NAME");
        if (!TextUtils.isEmpty(hotelName)) {
            tvNetName.setText(hotelName);
        }

        String hotelNo = getIntent().getStringExtra("HOTEL_NO");
        // The number text is set even when it is null or empty; only the QR encoding below is
        // skipped in that case.
        tvNetNumber.setText(hotelNo);
        if (!TextUtils.isEmpty(hotelNo)) {
            // Encoding runs off the main thread, and its result is delivered on the main thread,
            // where views may be touched.
            Observable.create(new QrCodeGenerator(presenter, hotelNo)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new QrCodeSubscriber(presenter));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes what was added through addDisposable, including the permission request and the
        // save-and-share chain, so they stop calling into a finished activity.
        presenter.dispose();
    }

    @OnClick(R.id.iv_hotel_qr_code_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_hotel_qr_code_share)
    public void share() {
        // RxPermissions emits a single true only when every requested permission is granted; on
        // false the tap has no effect.
        presenter.addDisposable(
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    // Save the QR code image, then offer it in a share chooser
                                    String hotelName = getIntent().getStringExtra("HOTEL_NAME");
                                    String hotelNo = getIntent().getStringExtra("HOTEL_NO");
                                    if (!TextUtils.isEmpty(hotelNo)) {
                                        // The code is encoded again from the number instead of
                                        // reusing the bitmap already shown in ivQrCode, so the
                                        // number is the one input sharing needs.
                                        Observable.create(new QrCodeSaver(HotelQrCodeActivity.this, hotelNo)).subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new ShareObserver(HotelQrCodeActivity.this, hotelName));
                                    }
                                }
                            }
                        })
        );
    }


    @Override
    public void showImage(Bitmap bitmap) {
        // A null bitmap leaves the current image in place.
        if (null != bitmap) {
            ivQrCode.setImageBitmap(bitmap);
        }
    }

}
