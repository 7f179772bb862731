/*
 * Binds the seven views of one room service row, including the price and time text, to a
 * RoomServiceManagementAdapter.ViewHolder by id, and releases them on unbind. Lookups happen once
 * in the constructor and each is required, so a row layout missing any id fails at construction.
 * After unbind the holder keeps no view references.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.daimajia.swipe.SwipeLayout;

public class RoomServiceManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. A null value means unbind has already run.
   */
  private RoomServiceManagementAdapter.ViewHolder target;

  public RoomServiceManagementAdapter$ViewHolder_ViewBinding(
      RoomServiceManagementAdapter.ViewHolder target, View source) {
    this.target = target;

    // The description string in each call names the field and is what appears in the error if the
    // id is not found.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_room_service_management_item_delete, "field 'tvDelete'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_room_service_management_item_name, "field 'tvName'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_room_service_management_item_detail, "field 'tvDetail'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_room_service_management_item_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_room_service_management_item_time, "field 'tvTime'", TextView.class);
    target.slSwipe = Utils.findRequiredViewAsType(source, R.id.sl_room_service_management_item_swipe, "field 'slSwipe'", SwipeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_room_service_management_item_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RoomServiceManagementAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;
    target.tvName = null;
    target.tvDetail = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.slSwipe = null;
    target.llContent = null;
  }
}
