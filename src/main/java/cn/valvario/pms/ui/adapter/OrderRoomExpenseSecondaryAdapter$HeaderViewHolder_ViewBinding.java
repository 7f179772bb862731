/*
 * Finds the header text view in the given root view and stores it in the sticky header holder's
 * name field. Unbinding clears both that field and the holder reference.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class OrderRoomExpenseSecondaryAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private OrderRoomExpenseSecondaryAdapter.HeaderViewHolder target;

  public OrderRoomExpenseSecondaryAdapter$HeaderViewHolder_ViewBinding(
      OrderRoomExpenseSecondaryAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.tvHeaderItemName = Utils.findRequiredViewAsType(source, R.id.tv_order_room_expense_secondary_header_item_name, "field 'tvHeaderItemName'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderRoomExpenseSecondaryAdapter.HeaderViewHolder target = this.target;
    // Unbinding twice throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderItemName = null;
  }
}
