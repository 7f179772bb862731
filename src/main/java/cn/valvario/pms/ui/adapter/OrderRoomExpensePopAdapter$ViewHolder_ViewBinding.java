/*
 * Binds the seven views of a service row onto a ViewHolder: image, name, description, price, minus
 * icon, count and add icon. unbind nulls the same seven fields. A missing or mistyped view makes
 * the constructor throw, and a second unbind throws IllegalStateException.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class OrderRoomExpensePopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderRoomExpensePopAdapter.ViewHolder target;

  public OrderRoomExpensePopAdapter$ViewHolder_ViewBinding(
      OrderRoomExpensePopAdapter.ViewHolder target, View source) {
    this.target = target;

    // These four ids come from the secondary expense item layout. The minus, count and add ids
    // below carry the submit-order service item prefix, so the inflated layout must define both
    // sets.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_order_room_expense_secondary_item_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_order_room_expense_secondary_item_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_room_expense_secondary_item_desc, "field 'tvDesc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_room_expense_secondary_item_price, "field 'tvPrice'", TextView.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_submit_order_room_service_item_minus, "field 'ivMinus'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_room_service_item_num, "field 'tvNum'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_submit_order_room_service_item_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderRoomExpensePopAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind call fail fast instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvDesc = null;
    target.tvPrice = null;
    target.ivMinus = null;
    target.tvNum = null;
    target.ivAdd = null;
  }
}
