/*
 * Attaches the day, week and remaining-count text views of a room-state title item to a
 * RoomStateTitleAdapter.ViewHolder by resource id, and releases them on unbind.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class RoomStateTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomStateTitleAdapter.ViewHolder target;

  public RoomStateTitleAdapter$ViewHolder_ViewBinding(RoomStateTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view has another type, and names the field in
    // the message.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_room_state_title_item_day, "field 'tvDay'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_room_state_title_item_week, "field 'tvWeek'", TextView.class);
    target.tvNumberRemaining = Utils.findRequiredViewAsType(source, R.id.tv_room_state_title_item_number_remaining, "field 'tvNumberRemaining'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomStateTitleAdapter.ViewHolder target = this.target;
    // The target is cleared first, so a repeated unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvWeek = null;
    target.tvNumberRemaining = null;
  }
}
