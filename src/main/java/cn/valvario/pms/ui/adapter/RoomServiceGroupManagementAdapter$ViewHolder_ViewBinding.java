/*
 * Binds the delete, edit, name, content and swipe views of one room service group row to a
 * RoomServiceGroupManagementAdapter.ViewHolder by id, and nulls them on unbind. Every lookup is
 * required and done in the constructor, so an inflated layout without one of these ids fails at
 * once.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.daimajia.swipe.SwipeLayout;

public class RoomServiceGroupManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private RoomServiceGroupManagementAdapter.ViewHolder target;

  public RoomServiceGroupManagementAdapter$ViewHolder_ViewBinding(
      RoomServiceGroupManagementAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_room_service_group_management_item_delete, "field 'tvDelete'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_room_service_group_management_item_edit, "field 'tvEdit'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_room_service_group_management_item_name, "field 'tvName'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_room_service_group_management_item_content, "field 'llContent'", LinearLayout.class);
    target.slSwipe = Utils.findRequiredViewAsType(source, R.id.sl_room_service_group_management_item_swipe, "field 'slSwipe'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    RoomServiceGroupManagementAdapter.ViewHolder target = this.target;
    // Throws on a second unbind rather than silently clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;
    target.tvEdit = null;
    target.tvName = null;
    target.llContent = null;
    target.slSwipe = null;
  }
}
