/*
 * Looks up the select mark and name text of each split-order row and stores them in the holder.
 * unbind clears them.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

/**
 * Butter Knife binding for OrderSplitAdapter.ViewHolder.
 */
public class OrderSplitAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderSplitAdapter.ViewHolder target;

    public OrderSplitAdapter$ViewHolder_ViewBinding(OrderSplitAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Both lookups are required: a missing id, or a view of another class under it, throws.
        viewHolder.ivSelect = Utils.findRequiredViewAsType(view, R.id.iv_order_split_item_select, "field 'ivSelect'", ImageView.class);
        viewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_order_split_item_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderSplitAdapter.ViewHolder viewHolder = this.target;
        // Only the first unbind clears the fields. After target is null, any further call reaches
        // the throw below.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.ivSelect = null;
            viewHolder.tvName = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
