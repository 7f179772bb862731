/*
 * Wires the four TextViews of an other-expense list row into an
 * OrderDetailOtherExpenseAdapter.ViewHolder, then releases them again. The constructor looks up
 * each view by id under the row's root view and stores it in the matching holder field. unbind
 * clears those fields and can succeed only once per binding object.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class OrderDetailOtherExpenseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailOtherExpenseAdapter.ViewHolder target;

  public OrderDetailOtherExpenseAdapter$ViewHolder_ViewBinding(
      OrderDetailOtherExpenseAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not a
    // TextView; the quoted field name is used in that error message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_other_expense_item_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_other_expense_item_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_other_expense_item_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_other_expense_item_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailOtherExpenseAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of clearing an
    // already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvPrice = null;
  }
}
