/*
 * Links the header holder's only text field to its view in the header row, and clears the link
 * again on unbind. The constructor does the binding. Unbind may run only once after that.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class CashierBillAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private CashierBillAdapter.HeaderViewHolder target;

    public CashierBillAdapter$HeaderViewHolder_ViewBinding(CashierBillAdapter.HeaderViewHolder target,
            View source) {
        this.target = target;

        // Finds the view with this id under source and casts it to TextView. The quoted field name
        // only labels the IllegalStateException thrown when the view is missing or has another
        // type.
        target.tvHeaderItemName = Utils.findRequiredViewAsType(source, R.id.tv_cashier_bill_header_item_name, "field 'tvHeaderItemName'", TextView.class);
    }

    @Override
    public void unbind() {
        CashierBillAdapter.HeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeaderItemName = null;
    }
}
