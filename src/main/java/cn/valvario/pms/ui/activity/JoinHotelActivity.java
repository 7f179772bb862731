/*
 * Offers two ways to join a hotel: entering a hotel number opens HotelNumberActivity, and scanning
 * a QR code first requests the camera permission and then opens ScanActivity with SCAN_TYPE set to
 * 1. Both paths finish this activity, so back from the next screen does not return here. The
 * permission subscription goes into a CompositeDisposable that onDestroy disposes, so a grant
 * result arriving after destroy is dropped.
 */
package cn.valvario.pms.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.OnClick;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import cn.valvario.pms.R;
import cn.valvario.pms.ui.BaseActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.disposables.CompositeDisposable;

public class JoinHotelActivity extends BaseActivity{

    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_join_hotel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    @OnClick(R.id.iv_join_hotel_back)
    public void back(){
        finish();
    }

    @OnClick(R.id.ll_join_hotel_by_hotel_number)
    public void byHotelNumber(){
        startActivity(new Intent(this, HotelNumberActivity.class));
        finish();
    }
    @OnClick(R.id.ll_join_hotel_scan_qr_code)
    public void scanQrCode(){
        // RxPermissions emits one Boolean for the single requested permission; the raw Consumer
        // receives it as Object, which is why it is cast.
        Disposable d = new RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object granted) throws Exception {
                        if ((Boolean) granted) {
                            Intent ScanActivity = new Intent();
                            ScanActivity.setClass(JoinHotelActivity.this, ScanActivity.class);
                            ScanActivity.putExtra("SCAN_TYPE",1);
                            startActivity(ScanActivity);
                            // finish runs only on a grant; a denial shows a toast and keeps this
                            // screen open so the user can try again.
                            finish();

                        } else {
                            // Oups permission denied
                            Toast.makeText(JoinHotelActivity.this, getString(R.string.permission_camera_note), Toast.LENGTH_SHORT).show();
                        }
        }});

        // Registering the subscription ties the pending permission request to this activity's
        // lifetime.
        if(d != null) disposables.add(d);
    }

}
