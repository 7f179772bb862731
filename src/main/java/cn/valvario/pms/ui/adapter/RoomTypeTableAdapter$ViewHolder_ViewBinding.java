/*
 * Connects RoomTypeTableAdapter.ViewHolder to its table row. The constructor looks up seven views
 * by id inside the row and stores each one in the matching holder field. unbind drops both the
 * field references and the holder.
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

public class RoomTypeTableAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, and that null is what makes a second unbind throw.
   */
  private RoomTypeTableAdapter.ViewHolder target;

  @UiThread
  public RoomTypeTableAdapter$ViewHolder_ViewBinding(RoomTypeTableAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id under source with the stated class. The quoted field name
    // appears in the error when a view is absent or of another type.
    target.tvRoomTypeName = Utils.findRequiredViewAsType(source, R.id.tv_room_type_table_item_room_type_name, "field 'tvRoomTypeName'", TextView.class);
    target.tvRoomQuantity = Utils.findRequiredViewAsType(source, R.id.tv_room_type_table_item_room_quantity, "field 'tvRoomQuantity'", TextView.class);
    target.tvQccupy = Utils.findRequiredViewAsType(source, R.id.tv_room_type_table_item_qccupy, "field 'tvQccupy'", TextView.class);
    target.tvQccupancyRate = Utils.findRequiredViewAsType(source, R.id.tv_room_type_table_item_qccupancy_rate, "field 'tvQccupancyRate'", TextView.class);
    target.tvAvailableForSale = Utils.findRequiredViewAsType(source, R.id.tv_room_type_table_item_available_for_sale, "field 'tvAvailableForSale'", TextView.class);
    target.tvUnavailable = Utils.findRequiredViewAsType(source, R.id.tv_room_type_table_item_unavailable, "field 'tvUnavailable'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_room_type_table_item_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomTypeTableAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoomTypeName = null;
    target.tvRoomQuantity = null;
    target.tvQccupy = null;
    target.tvQccupancyRate = null;
    target.tvAvailableForSale = null;
    target.tvUnavailable = null;
    target.llContent = null;
  }
}
