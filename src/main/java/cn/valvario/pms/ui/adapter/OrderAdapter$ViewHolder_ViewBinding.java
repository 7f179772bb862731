/*
 * Connects the eight text views of an order row to the OrderAdapter holder's fields, looking each
 * one up by id in the row view passed in. A missing id or a view of another type makes the
 * required lookup throw instead of leaving a field null. unbind nulls the stored target before
 * clearing the fields, so a second call finds no target and throws IllegalStateException.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.ViewHolder target;

  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // The string argument names the field in the error raised when the view is absent or cannot be
    // cast.
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_item_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_item_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderRooms = Utils.findRequiredViewAsType(source, R.id.tv_order_item_order_rooms, "field 'tvOrderRooms'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_item_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderTimes = Utils.findRequiredViewAsType(source, R.id.tv_order_item_order_times, "field 'tvOrderTimes'", TextView.class);
    target.tvOrderCustomer = Utils.findRequiredViewAsType(source, R.id.tv_order_item_order_customer, "field 'tvOrderCustomer'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_item_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderOwe = Utils.findRequiredViewAsType(source, R.id.tv_order_item_order_owe, "field 'tvOrderOwe'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderType = null;
    target.tvOrderState = null;
    target.tvOrderRooms = null;
    target.tvOrderPrice = null;
    target.tvOrderTimes = null;
    target.tvOrderCustomer = null;
    target.tvOrderNo = null;
    target.tvOrderOwe = null;
  }
}
