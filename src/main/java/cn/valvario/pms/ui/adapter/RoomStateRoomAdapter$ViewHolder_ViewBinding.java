/*
 * Attaches the room type text, room number text and dirty-marker image of a room-state room item
 * to a RoomStateRoomAdapter.ViewHolder by resource id, and detaches them on unbind.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class RoomStateRoomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomStateRoomAdapter.ViewHolder target;

  public RoomStateRoomAdapter$ViewHolder_ViewBinding(RoomStateRoomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or has another type, and the
    // quoted field name appears in that error.
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_state_room_item_room_type, "field 'tvRoomType'", TextView.class);
    target.tvRoomNumber = Utils.findRequiredViewAsType(source, R.id.tv_room_state_room_item_room_number, "field 'tvRoomNumber'", TextView.class);
    target.ivRoomDirty = Utils.findRequiredViewAsType(source, R.id.iv_room_state_room_item_room_dirty, "field 'ivRoomDirty'", ImageView.class);
  }

  @Override
  public void unbind() {
    RoomStateRoomAdapter.ViewHolder target = this.target;
    // Unbind works once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoomType = null;
    target.tvRoomNumber = null;
    target.ivRoomDirty = null;
  }
}
