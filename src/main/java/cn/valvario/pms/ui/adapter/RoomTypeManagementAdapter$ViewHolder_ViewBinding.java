/*
 * Connects RoomTypeManagementAdapter.ViewHolder to its row layout. The constructor looks up six
 * views by id inside the inflated row and stores each one in the matching holder field. unbind
 * later clears those fields and the stored holder.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.daimajia.swipe.SwipeLayout;

public class RoomTypeManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private RoomTypeManagementAdapter.ViewHolder target;

  @UiThread
  public RoomTypeManagementAdapter$ViewHolder_ViewBinding(RoomTypeManagementAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and to be of the given class. The quoted
    // text names the field in the error raised otherwise.
    target.tvEditType = Utils.findRequiredViewAsType(source, R.id.tv_room_type_management_item_edit_type, "field 'tvEditType'", TextView.class);
    target.tvShowInformation = Utils.findRequiredViewAsType(source, R.id.tv_room_type_management_item_show_information, "field 'tvShowInformation'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_room_type_management_item_delete, "field 'tvDelete'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_room_type_management_item_type_name, "field 'tvTypeName'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_room_type_management_item_content, "field 'llContent'", LinearLayout.class);
    target.slSwipe = Utils.findRequiredViewAsType(source, R.id.sl_room_type_management_item_swipe, "field 'slSwipe'", SwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomTypeManagementAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEditType = null;
    target.tvShowInformation = null;
    target.tvDelete = null;
    target.tvTypeName = null;
    target.llContent = null;
    target.slSwipe = null;
  }
}
