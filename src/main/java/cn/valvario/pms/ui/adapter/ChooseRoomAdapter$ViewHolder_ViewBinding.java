/*
 * Binds the spacer view, name text and expand icon of a choose-room row onto a
 * ChooseRoomAdapter.ViewHolder, and unbind nulls all three.
 */
package cn.valvario.pms.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class ChooseRoomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseRoomAdapter.ViewHolder target;

  public ChooseRoomAdapter$ViewHolder_ViewBinding(ChooseRoomAdapter.ViewHolder target,
      android.view.View source) {
    this.target = target;

    // The spacer is looked up as a plain View, so only its presence is checked, not its type.
    target.vEmpty = Utils.findRequiredView(source, R.id.v_choose_room_item_empty, "field 'vEmpty'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_choose_room_item_name, "field 'tvName'", TextView.class);
    // Throws unless the view at this id is an ImageView.
    target.ivOpenClose = Utils.findRequiredViewAsType(source, R.id.iv_choose_room_item_open_close, "field 'ivOpenClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseRoomAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vEmpty = null;
    target.tvName = null;
    target.ivOpenClose = null;
  }
}
