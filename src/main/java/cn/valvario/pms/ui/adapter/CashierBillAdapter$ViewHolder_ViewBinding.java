/*
 * Fills the four text fields of a cashier bill row holder with the row layout's views. Unbind
 * nulls them again so the holder stops pointing at views it no longer owns.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class CashierBillAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CashierBillAdapter.ViewHolder target;

  public CashierBillAdapter$ViewHolder_ViewBinding(CashierBillAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails while the object is being built if source lacks that id. A row layout
    // without any one of these four views therefore cannot be bound at all.
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_cashier_bill_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_cashier_bill_item_time, "field 'tvItemTime'", TextView.class);
    target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_cashier_bill_item_price, "field 'tvItemPrice'", TextView.class);
    target.tvItemEmployee = Utils.findRequiredViewAsType(source, R.id.tv_cashier_bill_item_employee, "field 'tvItemEmployee'", TextView.class);
  }

  @Override
  public void unbind() {
    CashierBillAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemName = null;
    target.tvItemTime = null;
    target.tvItemPrice = null;
    target.tvItemEmployee = null;
  }
}
