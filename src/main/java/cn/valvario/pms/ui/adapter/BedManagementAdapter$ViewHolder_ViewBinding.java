/*
 * Finds the four views of a bed-management row by id and stores them in the holder's fields,
 * failing if any is missing or of the wrong type; unbind clears them again. ButterKnife.bind in
 * the base holder's constructor reaches this class by the holder's class name.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.daimajia.swipe.SwipeLayout;

public class BedManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BedManagementAdapter.ViewHolder target;

  public BedManagementAdapter$ViewHolder_ViewBinding(BedManagementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the id is absent from source, the quoted field description goes into the
    // IllegalStateException message.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_bed_management_item_delete, "field 'tvDelete'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_bed_management_item_room_name, "field 'tvRoomName'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_bed_management_item_content, "field 'llContent'", LinearLayout.class);
    target.slSwipe = Utils.findRequiredViewAsType(source, R.id.sl_bed_management_item_swipe, "field 'slSwipe'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    BedManagementAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;
    target.tvRoomName = null;
    target.llContent = null;
    target.slSwipe = null;
  }
}
