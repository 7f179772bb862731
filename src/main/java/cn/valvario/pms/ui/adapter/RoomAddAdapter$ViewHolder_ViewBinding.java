/*
 * Binds the swipe container, its content area, the delete action and the texts of one room-add row
 * from the row view onto the holder. Unbind clears every field again so the holder stops
 * referencing the views.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.daimajia.swipe.SwipeLayout;

public class RoomAddAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomAddAdapter.ViewHolder target;

  public RoomAddAdapter$ViewHolder_ViewBinding(RoomAddAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing and names the field in the message, so the row
    // layout must define all eight ids.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_room_add_item_delete, "field 'tvDelete'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_room_add_item_content, "field 'llContent'", LinearLayout.class);
    target.slSwipe = Utils.findRequiredViewAsType(source, R.id.sl_room_add_item_swipe, "field 'slSwipe'", SwipeLayout.class);
    target.tvPrefix = Utils.findRequiredViewAsType(source, R.id.tv_room_add_item_prefix, "field 'tvPrefix'", TextView.class);
    target.tvSuffix = Utils.findRequiredViewAsType(source, R.id.tv_room_add_item_suffix, "field 'tvSuffix'", TextView.class);
    target.tvStartValue = Utils.findRequiredViewAsType(source, R.id.tv_room_add_item_start_value, "field 'tvStartValue'", TextView.class);
    target.tvEndValue = Utils.findRequiredViewAsType(source, R.id.tv_room_add_item_end_value, "field 'tvEndValue'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_room_add_item_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomAddAdapter.ViewHolder target = this.target;
    // A repeated unbind fails because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;
    target.llContent = null;
    target.slSwipe = null;
    target.tvPrefix = null;
    target.tvSuffix = null;
    target.tvStartValue = null;
    target.tvEndValue = null;
    target.tvNumber = null;
  }
}
