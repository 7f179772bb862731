/*
 * Fills IdTypeDialog's RecyclerView field from the given view and fails at once if that id is
 * absent or of another type. unbind clears it and throws on a repeated call.
 */
package cn.valvario.pms.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class IdTypeDialog_ViewBinding implements Unbinder {
    private IdTypeDialog target;

    public IdTypeDialog_ViewBinding(IdTypeDialog target, View source) {
        this.target = target;

        target.rvTypes = Utils.findRequiredViewAsType(source, R.id.rv_dialog_id_type_types, "field 'rvTypes'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IdTypeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTypes = null;
    }
}
