/*
 * Attaches the ID-type row's name TextView to an IdTypeAdapter.ViewHolder through Butter Knife,
 * and detaches it in unbind. unbind nulls the field and the holder reference, and throws if it is
 * called a second time.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class IdTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private IdTypeAdapter.ViewHolder target;

    @UiThread
    public IdTypeAdapter$ViewHolder_ViewBinding(IdTypeAdapter.ViewHolder target, View source) {
        this.target = target;

        // This throws if the row layout lacks this id or the view is not a TextView.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_id_type_item_name, "field 'tvName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        IdTypeAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
    }
}
