/*
 * Fills each row holder of the order room service list with six views, looked up by id in the row
 * view. Every lookup is required. A row layout that lacks one of these ids, or holds a view of
 * another class under it, throws when the holder is created.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.daimajia.swipe.SwipeLayout;

public class OrderRoomServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderRoomServiceAdapter.ViewHolder target;

  public OrderRoomServiceAdapter$ViewHolder_ViewBinding(OrderRoomServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This is the same id the adapter reports as the row's swipe layout, so slSwipe is the view
    // the item manager opens and closes.
    target.slSwipe = Utils.findRequiredViewAsType(source, R.id.sl_submit_order_room_service_item_swipe, "field 'slSwipe'", SwipeLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_room_service_item_delete, "field 'tvDelete'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_submit_order_room_service_item_content, "field 'llContent'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_room_service_item_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_room_service_item_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_room_service_item_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderRoomServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting the target to null first makes a second unbind throw instead of clearing the fields
    // twice.
    this.target = null;

    target.slSwipe = null;
    target.tvDelete = null;
    target.llContent = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvNum = null;
  }
}
