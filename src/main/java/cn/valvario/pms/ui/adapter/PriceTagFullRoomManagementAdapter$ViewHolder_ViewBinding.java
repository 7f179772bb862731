package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

/**
 * Binds both text views by id. Either one missing from the layout, or of another type, makes
 * construction throw.
 */
public class PriceTagFullRoomManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PriceTagFullRoomManagementAdapter.ViewHolder target;

  public PriceTagFullRoomManagementAdapter$ViewHolder_ViewBinding(
      PriceTagFullRoomManagementAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_price_tag_full_room_management_item_room_type, "field 'tvRoomType'", TextView.class);
    target.tvFullRoomPricePlan = Utils.findRequiredViewAsType(source, R.id.tv_price_tag_full_room_management_item_full_room_price_plan, "field 'tvFullRoomPricePlan'", TextView.class);
  }

  @Override
  public void unbind() {
    PriceTagFullRoomManagementAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoomType = null;
    target.tvFullRoomPricePlan = null;
  }
}
