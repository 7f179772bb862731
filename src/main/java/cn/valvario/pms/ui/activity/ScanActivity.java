/*
 * Runs a ZBar camera scan and sends the decoded text to ApplyJoinHotelActivity as the hotel-number
 * extra, then closes itself. The camera runs between onStart and onStop, and the scanner view is
 * destroyed before super.onDestroy. flashOn tracks the torch state that the single button toggles.
 * Scan results, camera errors and brightness changes arrive through the QRCodeView.Delegate
 * callbacks registered in onCreate.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;
import cn.valvario.pms.R;
import cn.valvario.pms.ui.BaseActivity;
import com.orhanobut.logger.Logger;

public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {
    @BindView(R.id.zbarview_scan)
    ZBarView mZBarView;
    @BindView(R.id.iv_scan_flash_light)
    ImageView ivFlashLight;
    /**
     * False until the first toggle; it is flipped together with the icon so that the two stay in
     * step.
     */
    private boolean flashOn;

    @OnClick(R.id.iv_scan_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_scan_flash_light)
    public void flashLight() {
        if (flashOn) {
            // 关闭闪光灯
            mZBarView.closeFlashlight();
            ivFlashLight.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.flashlight_close));
            flashOn = false;
        } else {
            // 打开闪光灯
            mZBarView.openFlashlight();
            ivFlashLight.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.flashlight_open));
            flashOn = true;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callbacks below only arrive once this delegate is set.
        mZBarView.setDelegate(this);
    }

    @Override
    public void onDestroy() {
        mZBarView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Recognition starts with the camera each time the screen becomes visible, and onStop
        // stops the camera again.
        mZBarView.startCamera();
        mZBarView.startSpotAndShowRect();
    }

    @Override
    public void onStop() {
        mZBarView.stopCamera();
        super.onStop();
    }

    @Override
    public final void onScanQRCodeSuccess(String result) {
        try {
            Intent intent = new Intent();
            intent.setClass(ScanActivity.this, ApplyJoinHotelActivity.class);
            intent.putExtra("APPLY_JOIN_HOTEL_HOTEL_NUMBER", result);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the raw result is shown with the error, the phone vibrates for 200 ms,
            // and spotting restarts so another code can be read.
            Toast.makeText(ScanActivity.this, "出现异常:" + e.getMessage() + "\r\n扫描结果为：" + result, Toast.LENGTH_LONG).show();
            Vibrator vibrator = (Vibrator) ScanActivity.this.getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(200);
            mZBarView.startSpot();
        }
    }

    @Override
    public final void onScanQRCodeOpenCameraError() {
        // Only logged; no message is shown to the user.
        Logger.d("打开相机出错");
    }

    @Override
    public final void onCameraAmbientBrightnessChanged(boolean tooDark) {
        // The dark-light hint is appended to the current tip text and removed by cutting at its
        // first occurrence, which also drops anything after it; the contains checks keep it from
        // being added twice.
        String curTipText = mZBarView.getScanBoxView().getTipText();
        String prompt = "\n" + getString(R.string.the_environment_is_too_dark_please_turn_on_the_flash);
        if (tooDark) {
            if (!curTipText.contains(prompt)) {
                mZBarView.getScanBoxView().setTipText(curTipText + prompt);
            }
        } else {
            if (curTipText.contains(prompt)) {
                curTipText = curTipText.substring(0, curTipText.indexOf(prompt));
                mZBarView.getScanBoxView().setTipText(curTipText);
            }
        }
    }
}
