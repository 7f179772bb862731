/*
 * Binds the row container of a CalendarStateRoomAdapter.ViewHolder by id and clears it on unbind.
 * A second unbind throws IllegalStateException, because the first one nulls the stored holder.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class CalendarStateRoomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CalendarStateRoomAdapter.ViewHolder holder;

  public CalendarStateRoomAdapter$ViewHolder_ViewBinding(CalendarStateRoomAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.llRoomDays = Utils.findRequiredViewAsType(source, R.id.ll_room_state_item_room_days, "field 'llRoomDays'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CalendarStateRoomAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.llRoomDays = null;
  }
}
