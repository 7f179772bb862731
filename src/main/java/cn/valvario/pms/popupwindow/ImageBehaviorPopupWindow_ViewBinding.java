/*
 * Binds the behaviors RecyclerView of ImageBehaviorPopupWindow from its layout and clears it again
 * on unbind; a second unbind throws IllegalStateException.
 */
package cn.valvario.pms.popupwindow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class ImageBehaviorPopupWindow_ViewBinding implements Unbinder {

    private ImageBehaviorPopupWindow target;

    public ImageBehaviorPopupWindow_ViewBinding(ImageBehaviorPopupWindow target, View source) {
        this.target = target;

        // Throws if the layout has no such view or the view is not a RecyclerView, so the popup's
        // later calls on rvBehaviors do not meet a null field.
        target.rvBehaviors = Utils.findRequiredViewAsType(source, R.id.rv_pop_image_behavior_behaviors, "field 'rvBehaviors'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ImageBehaviorPopupWindow target = this.target;
        if (target != null) {
            this.target = null;

            target.rvBehaviors = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
