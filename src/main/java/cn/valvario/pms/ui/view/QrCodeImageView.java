/*
 * A screen contract that adds showImage to BaseView, to display a Bitmap.
 */
package cn.valvario.pms.ui.view;

import android.graphics.Bitmap;

public interface QrCodeImageView extends BaseView {

    void showImage(Bitmap bitmap);


}
