/*
 * Binds the discount row's name TextView and SlantedTextView badge onto a ViewHolder and clears
 * them again on unbind. Each lookup throws if the id is missing or has the wrong type, and a
 * second unbind throws IllegalStateException.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.haozhang.lib.SlantedTextView;

public class OrderRoomDiscountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderRoomDiscountAdapter.ViewHolder target;

  public OrderRoomDiscountAdapter$ViewHolder_ViewBinding(
      OrderRoomDiscountAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_order_room_discount_item_name, "field 'tvName'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_order_room_discount_item_discount, "field 'tvDiscount'", SlantedTextView.class);
  }

  @Override
  public void unbind() {
    OrderRoomDiscountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDiscount = null;
  }
}
