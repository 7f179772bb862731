/*
 * Binds the single image view of an image row onto an ImageAdapter.ViewHolder through Butter
 * Knife. unbind nulls that field and the holder reference, and throws IllegalStateException when
 * called twice.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class ImageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ImageAdapter.ViewHolder target;

    @UiThread
    public ImageAdapter$ViewHolder_ViewBinding(ImageAdapter.ViewHolder target, View source) {
        this.target = target;

        // This fails with a message naming ivImage if the id is absent or the view is not an
        // ImageView.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image_item_image, "field 'ivImage'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ImageAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
    }
}
