package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

/**
 * Binds both views by id. findRequiredViewAsType throws if either view is missing or has another
 * type.
 */
public class PopRoomStateTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopRoomStateTypeAdapter.ViewHolder target;

  public PopRoomStateTypeAdapter$ViewHolder_ViewBinding(PopRoomStateTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_pop_room_state_type_item_name, "field 'tvName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_pop_room_state_type_item_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    PopRoomStateTypeAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivSelect = null;
  }
}
