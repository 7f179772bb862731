/*
 * Links the views of a check-room row to the five view fields of
 * TransactCheckRoomAdapter.ViewHolder, and sets them back to null on unbind. The target field
 * holds the bound holder until the first unbind clears it, so any later unbind throws
 * IllegalStateException.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class TransactCheckRoomAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TransactCheckRoomAdapter.ViewHolder target;

    /**
     * Every lookup is required: findRequiredViewAsType throws if the id is missing or if the view
     * found has a different class, so the row must contain all five ids.
     */
    public TransactCheckRoomAdapter$ViewHolder_ViewBinding(TransactCheckRoomAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.ivSelect = Utils.findRequiredViewAsType(view, R.id.iv_transact_check_item_select, "field 'ivSelect'", ImageView.class);
        viewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_transact_check_item_name, "field 'tvName'", TextView.class);
        viewHolder.tvState = Utils.findRequiredViewAsType(view, R.id.tv_transact_check_item_state, "field 'tvState'", TextView.class);
        viewHolder.tvDetail = Utils.findRequiredViewAsType(view, R.id.tv_transact_check_item_detail, "field 'tvDetail'", TextView.class);
        viewHolder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_transact_check_item_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        TransactCheckRoomAdapter.ViewHolder viewHolder = this.target;
        // target is cleared before the fields, so a second call reaches the exception below and
        // does not clear the fields again.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.ivSelect = null;
            viewHolder.tvName = null;
            viewHolder.tvState = null;
            viewHolder.tvDetail = null;
            viewHolder.tvPrice = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
