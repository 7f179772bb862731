// Stand-in for BGAQRCode-Android's QRCodeView (no registry reachable here serves it). No camera scanner is
// rebuilt: the view reports nothing until a result is handed to onScanResult.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    private final ScanBoxView mScanBoxView;
    private Delegate mDelegate;
    private boolean mCameraOpen, mSpotting, mFlashlight;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public void startCamera() {
        mCameraOpen = true;
    }

    public void stopCamera() {
        mSpotting = false;
        mCameraOpen = false;
    }

    public void startSpot() {
        mSpotting = mCameraOpen;
    }

    public void startSpotAndShowRect() {
        startSpot();
        mScanBoxView.setVisibility(VISIBLE);
    }

    public void openFlashlight() {
        mFlashlight = mCameraOpen;
    }

    public void closeFlashlight() {
        mFlashlight = false;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** Hands a decoded result to the delegate as the camera would, when the view is spotting. */
    public void onScanResult(String result) {
        if (mSpotting && mDelegate != null) {
            mSpotting = false;
            mDelegate.onScanQRCodeSuccess(result);
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
