/*
 * Looks up the name and count text views of a primary expense row inside the given root view and
 * stores them in the holder's fields. Unbinding clears those fields and the holder reference, and
 * it may run only once per binding.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class OrderRoomExpensePrimaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderRoomExpensePrimaryAdapter.ViewHolder target;

  public OrderRoomExpensePrimaryAdapter$ViewHolder_ViewBinding(
      OrderRoomExpensePrimaryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_order_room_expense_primary_item_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_order_room_expense_primary_item_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderRoomExpensePrimaryAdapter.ViewHolder target = this.target;
    // A second call finds the target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNum = null;
  }
}
