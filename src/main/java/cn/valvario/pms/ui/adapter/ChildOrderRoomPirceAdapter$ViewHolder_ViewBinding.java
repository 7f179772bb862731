/*
 * Binds the name and price text views of a child-order room-price row onto a
 * ChildOrderRoomPirceAdapter.ViewHolder, and unbind nulls them again.
 */
package cn.valvario.pms.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class ChildOrderRoomPirceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChildOrderRoomPirceAdapter.ViewHolder target;

  public ChildOrderRoomPirceAdapter$ViewHolder_ViewBinding(ChildOrderRoomPirceAdapter.ViewHolder target,
      android.view.View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view there is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_child_order_room_price_item_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_child_order_room_price_item_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ChildOrderRoomPirceAdapter.ViewHolder target = this.target;
    // Target is nulled right after, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
  }
}
