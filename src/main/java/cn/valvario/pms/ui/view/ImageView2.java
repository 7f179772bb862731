package cn.valvario.pms.ui.view;

import android.graphics.Bitmap;

/**
 * Shows an Android Bitmap; the name differs from Android's ImageView widget.
 */
public interface ImageView2 extends BaseView {

    void showImage(Bitmap bitmap);


}
