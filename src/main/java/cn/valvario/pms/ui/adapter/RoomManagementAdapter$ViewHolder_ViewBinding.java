/*
 * Binds the five views of one room list row to a RoomManagementAdapter.ViewHolder by looking each
 * one up by id inside the row view, and clears them again on unbind. All lookups run in the
 * constructor, so a row layout lacking any of these ids fails as soon as the binding is made
 * rather than later during a bind.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.daimajia.swipe.SwipeLayout;

public class RoomManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which marks the binding as cleared.
   */
  private RoomManagementAdapter.ViewHolder target;

  public RoomManagementAdapter$ViewHolder_ViewBinding(RoomManagementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_room_management_item_select, "field 'ivSelect'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_room_management_item_delete, "field 'tvDelete'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_management_item_name, "field 'tvRoomName'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_room_management_item_content, "field 'llContent'", LinearLayout.class);
    target.slSwipe = Utils.findRequiredViewAsType(source, R.id.sl_room_management_item_swipe, "field 'slSwipe'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    RoomManagementAdapter.ViewHolder target = this.target;
    // Unbinding twice is an error: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvDelete = null;
    target.tvRoomName = null;
    target.llContent = null;
    target.slSwipe = null;
  }
}
