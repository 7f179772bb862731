/*
 * Fills the tvName field of a URL list row holder from the row view, throwing if that text view is
 * absent. Because the row layout is shared, the id belongs to that layout. unbind clears the field
 * and throws on a second call.
 */
package cn.valvario.pms.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class HttpRootUrlDialog$HttpRootUrlAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HttpRootUrlDialog.HttpRootUrlAdapter.ViewHolder target;

    public HttpRootUrlDialog$HttpRootUrlAdapter$ViewHolder_ViewBinding(HttpRootUrlDialog.HttpRootUrlAdapter.ViewHolder target,
                                           View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_id_type_item_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        HttpRootUrlDialog.HttpRootUrlAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
    }
}
