/*
 * Looks up the single name text view of a hotel row by id and stores it in the holder, then nulls
 * it on unbind; a repeated unbind() throws.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class NetAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NetAdapter.ViewHolder target;

    public NetAdapter$ViewHolder_ViewBinding(NetAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view that is not a TextView fails here with an error naming the field.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_create_net_item_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        NetAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
    }
}
