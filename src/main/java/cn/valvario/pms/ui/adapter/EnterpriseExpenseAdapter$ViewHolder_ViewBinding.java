/*
 * Looks up the four text views of an expense row (label, time, amount and operator) and stores
 * them on the holder; unbind clears them and fails if called twice.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class EnterpriseExpenseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EnterpriseExpenseAdapter.ViewHolder target;

  public EnterpriseExpenseAdapter$ViewHolder_ViewBinding(EnterpriseExpenseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the layout lacks a view with this id or the view is not a
    // TextView, so the layout must define all four.
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_expense_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_expense_item_time, "field 'tvItemTime'", TextView.class);
    target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_expense_item_price, "field 'tvItemPrice'", TextView.class);
    target.tvItemEmployee = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_expense_item_employee, "field 'tvItemEmployee'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterpriseExpenseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.tvItemName = null;
    target.tvItemTime = null;
    target.tvItemPrice = null;
    target.tvItemEmployee = null;
  }
}
