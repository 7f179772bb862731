/*
 * Wires the eleven views of an order-detail room row into OrderDetailRoomAdapter.ViewHolder. These
 * are two LinearLayouts, one plain View and eight TextViews. The constructor looks up each one by
 * id under the row's root view. unbind nulls every field and can succeed only once, because it
 * clears target first and later calls then fail.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class OrderDetailRoomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailRoomAdapter.ViewHolder target;

  public OrderDetailRoomAdapter$ViewHolder_ViewBinding(OrderDetailRoomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is absent from the row layout or the view has the
    // wrong class, so layout and holder must stay in step.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_room_item_top, "field 'llTop'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_room_item_bottom, "field 'llBottom'", LinearLayout.class);
    // vBottom is declared as a plain View, so findRequiredView is used without a class check.
    target.vBottom = Utils.findRequiredView(source, R.id.v_order_detail_room_item_bottom, "field 'vBottom'");
    target.tvTransactCheckIn = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_room_item_transact_check_in, "field 'tvTransactCheckIn'", TextView.class);
    target.tvTransactCheckOut = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_room_item_transact_check_out, "field 'tvTransactCheckOut'", TextView.class);
    target.tvRoomTypeNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_room_item_room_type_number, "field 'tvRoomTypeNumber'", TextView.class);
    target.tvCheckInType = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_room_item_check_in_type, "field 'tvCheckInType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_room_item_time, "field 'tvTime'", TextView.class);
    target.tvRoomPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_room_item_room_price, "field 'tvRoomPrice'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_room_item_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_room_item_time_out, "field 'tvTimeOut'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailRoomAdapter.ViewHolder target = this.target;
    // A repeated unbind is rejected here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
    target.llBottom = null;
    target.vBottom = null;
    target.tvTransactCheckIn = null;
    target.tvTransactCheckOut = null;
    target.tvRoomTypeNumber = null;
    target.tvCheckInType = null;
    target.tvTime = null;
    target.tvRoomPrice = null;
    target.tvOrderStatus = null;
    target.tvTimeOut = null;
  }
}
