/*
 * Binds the customer row's delete icon, ID-type label and row, name and ID-number views onto a
 * ViewHolder, then clears them again. The constructor fills every field from the inflated row, and
 * unbind nulls the same fields.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class OrderRoomCustomerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderRoomCustomerAdapter.ViewHolder target;

  public OrderRoomCustomerAdapter$ViewHolder_ViewBinding(
      OrderRoomCustomerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view id is missing from the source view or has a different type.
    // The quoted field name is used only in that error message.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_submit_order_room_customer_item_delete, "field 'ivDelete'", ImageView.class);
    target.tvIdType = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_room_coustomer_item_id_type, "field 'tvIdType'", TextView.class);
    target.rlIdType = Utils.findRequiredViewAsType(source, R.id.rl_submit_order_room_coustomer_item_id_type, "field 'rlIdType'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_room_coustomer_item_name, "field 'tvName'", TextView.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_room_coustomer_item_id_number, "field 'tvIdNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderRoomCustomerAdapter.ViewHolder target = this.target;
    // Unbinding twice is rejected, so the bindings can be cleared only once per binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.tvIdType = null;
    target.rlIdType = null;
    target.tvName = null;
    target.tvIdNumber = null;
  }
}
