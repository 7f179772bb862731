/*
 * Binds the time text, price text and price container of a room price row to the holder's fields.
 * Unbinding clears all three fields along with the holder reference.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class OrderRoomPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderRoomPriceAdapter.ViewHolder target;

  public OrderRoomPriceAdapter$ViewHolder_ViewBinding(OrderRoomPriceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_order_room_price_item_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_room_price_item_price, "field 'tvPrice'", TextView.class);
    // The container is looked up as a LinearLayout, so giving it another view type in the layout
    // makes this required lookup throw.
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_order_room_price_item_price, "field 'llPrice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderRoomPriceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a second unbind throws.
    this.target = null;

    target.tvTime = null;
    target.tvPrice = null;
    target.llPrice = null;
  }
}
