/*
 * Stores the room type, deposit and discount text views of a room price row on its holder, and
 * clears them on unbind, which fails if run twice.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class EnterpriseRoomPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are set here; null once unbound.
   */
  private EnterpriseRoomPriceAdapter.ViewHolder target;

  public EnterpriseRoomPriceAdapter$ViewHolder_ViewBinding(EnterpriseRoomPriceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the row layout has no TextView with that id.
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_room_price_item_room_type, "field 'tvRoomType'", TextView.class);
    target.tvCashPledge = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_room_price_item_cash_pledge, "field 'tvCashPledge'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_room_price_item_discount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterpriseRoomPriceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first lets the check above catch a repeated unbind.
    this.target = null;

    target.tvRoomType = null;
    target.tvCashPledge = null;
    target.tvDiscount = null;
  }
}
