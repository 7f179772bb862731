/*
 * Attaches the views of a room table row to a RoomTableAdapter.ViewHolder by resource id. These
 * are seven text views and the content LinearLayout that receives the row background and clicks.
 * unbind releases all eight references. The constructor must run before unbind, and unbind works
 * once.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class RoomTableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomTableAdapter.ViewHolder target;

  public RoomTableAdapter$ViewHolder_ViewBinding(RoomTableAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the field in that error, which helps to find layout mismatches.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_room_table_item_day, "field 'tvDay'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_room_table_item_week, "field 'tvWeek'", TextView.class);
    target.tvRoomQuantity = Utils.findRequiredViewAsType(source, R.id.tv_room_table_item_room_quantity, "field 'tvRoomQuantity'", TextView.class);
    target.tvQccupy = Utils.findRequiredViewAsType(source, R.id.tv_room_table_item_qccupy, "field 'tvQccupy'", TextView.class);
    target.tvQccupancyRate = Utils.findRequiredViewAsType(source, R.id.tv_room_table_item_qccupancy_rate, "field 'tvQccupancyRate'", TextView.class);
    target.tvAvailableForSale = Utils.findRequiredViewAsType(source, R.id.tv_room_table_item_available_for_sale, "field 'tvAvailableForSale'", TextView.class);
    target.tvUnavailable = Utils.findRequiredViewAsType(source, R.id.tv_room_table_item_unavailable, "field 'tvUnavailable'", TextView.class);
    // The row container is bound separately because the adapter sets its striped background and
    // click handler, not those of the item root.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_room_table_item_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RoomTableAdapter.ViewHolder target = this.target;
    // Clearing target before nulling fields makes a second unbind throw instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvWeek = null;
    target.tvRoomQuantity = null;
    target.tvQccupy = null;
    target.tvQccupancyRate = null;
    target.tvAvailableForSale = null;
    target.tvUnavailable = null;
    target.llContent = null;
  }
}
