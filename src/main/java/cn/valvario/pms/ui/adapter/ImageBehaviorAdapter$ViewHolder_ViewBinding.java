/*
 * Binds the label TextView of an image-action row onto an ImageBehaviorAdapter.ViewHolder through
 * Butter Knife. unbind clears that field and the holder reference.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class ImageBehaviorAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ImageBehaviorAdapter.ViewHolder target;

    @UiThread
    public ImageBehaviorAdapter$ViewHolder_ViewBinding(ImageBehaviorAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_image_behavior_item_name, "field 'tvName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ImageBehaviorAdapter.ViewHolder target = this.target;
        // A non-null target is required, so unbind can succeed only once per binding and a second
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
    }
}
