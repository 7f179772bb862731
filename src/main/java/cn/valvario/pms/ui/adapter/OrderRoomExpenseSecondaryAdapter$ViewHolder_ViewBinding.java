/*
 * Resolves the seven views of a service row from the given root and assigns them to the holder's
 * fields: image, name, description, price, minus button, count and add button. Each lookup uses
 * findRequiredViewAsType, which throws when the id is missing or the view has another type.
 * Unbinding nulls every field, so the holder keeps no views.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class OrderRoomExpenseSecondaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderRoomExpenseSecondaryAdapter.ViewHolder target;

  public OrderRoomExpenseSecondaryAdapter$ViewHolder_ViewBinding(
      OrderRoomExpenseSecondaryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_order_room_expense_secondary_item_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_order_room_expense_secondary_item_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_room_expense_secondary_item_desc, "field 'tvDesc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_room_expense_secondary_item_price, "field 'tvPrice'", TextView.class);
    // The minus, count and add views use ids from the submit-order service item, so the secondary
    // row layout must contain those ids as well.
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_submit_order_room_service_item_minus, "field 'ivMinus'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_room_service_item_num, "field 'tvNum'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_submit_order_room_service_item_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderRoomExpenseSecondaryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw instead of touching the views again.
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
