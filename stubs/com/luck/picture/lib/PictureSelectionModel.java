// Stand-in for PictureSelector 2.x's PictureSelectionModel (no registry reachable here serves it). The
// theme, preview, crop and grid options shape the library's own screens, which the system picker replaces.
package com.luck.picture.lib;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final boolean camera;

    PictureSelectionModel(PictureSelector selector, boolean camera) {
        this.selector = selector;
        this.camera = camera;
    }

    public PictureSelectionModel theme(int themeStyleId) { return this; }

    public PictureSelectionModel previewImage(boolean enablePreview) { return this; }

    public PictureSelectionModel enableCrop(boolean enableCrop) { return this; }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) { return this; }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) { return this; }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) { return this; }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) { return this; }

    public PictureSelectionModel selectionMode(int selectionMode) { return this; }

    public void forResult(int requestCode) {
        Intent intent;
        if (camera) {
            PictureSelector.cameraFile = new File(selector.activity.getExternalCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            // the camera writes through the app's FileProvider (a file:// address is refused from Android N on)
            Uri output = FileProvider.getUriForFile(selector.activity, selector.activity.getPackageName() + ".fileProvider", PictureSelector.cameraFile);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        selector.activity.startActivityForResult(intent, requestCode);
    }
}
