/*
 * Wires each view field of a BillingHourlyRoomAdapter row holder to the matching view in the row
 * layout, and clears those fields again on unbind. The constructor looks up all eleven views at
 * once, so the holder is fully populated as soon as this binder is built. unbind reverses that and
 * may be called only once, because it empties the holder reference it relies on.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.daimajia.swipe.SwipeLayout;
import com.kyleduo.switchbutton.SwitchButton;

public class BillingHourlyRoomAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that null is how a second unbind is detected.
   */
  private BillingHourlyRoomAdapter.ViewHolder holder;

  public BillingHourlyRoomAdapter$ViewHolder_ViewBinding(BillingHourlyRoomAdapter.ViewHolder holder,
      View view) {
    this.holder = holder;
    // Each lookup finds the view by id in the row and casts it to the given type. If the id is
    // absent or the view has another type, it fails at once, and the quoted field name identifies
    // the field in the error.
    holder.tvDelete = Utils.findRequiredViewAsType(view, R.id.tv_billing_hourly_room_item_delete, "field 'tvDelete'", TextView.class);
    holder.tvStartTime = Utils.findRequiredViewAsType(view, R.id.tv_billing_hourly_room_item_start_time, "field 'tvStartTime'", TextView.class);
    holder.tvEndTime = Utils.findRequiredViewAsType(view, R.id.tv_billing_hourly_room_item_end_time, "field 'tvEndTime'", TextView.class);
    holder.tvHalfPriceTime = Utils.findRequiredViewAsType(view, R.id.tv_billing_hourly_room_item_half_price_time, "field 'tvHalfPriceTime'", TextView.class);
    holder.tvAllPriceTime = Utils.findRequiredViewAsType(view, R.id.tv_billing_hourly_room_item_all_price_time, "field 'tvAllPriceTime'", TextView.class);
    holder.tvOvertimeFee = Utils.findRequiredViewAsType(view, R.id.tv_billing_hourly_room_item_overtime_fee, "field 'tvOvertimeFee'", TextView.class);
    holder.llOvertimeFee = Utils.findRequiredViewAsType(view, R.id.ll_billing_hourly_room_item_overtime_fee, "field 'llOvertimeFee'", LinearLayout.class);
    holder.sbDefault = Utils.findRequiredViewAsType(view, R.id.sb_billing_hourly_room_item_default, "field 'sbDefault'", SwitchButton.class);
    holder.llDefault = Utils.findRequiredViewAsType(view, R.id.ll_billing_hourly_room_item_default, "field 'llDefault'", LinearLayout.class);
    holder.llContent = Utils.findRequiredViewAsType(view, R.id.ll_billing_hourly_room_item_content, "field 'llContent'", LinearLayout.class);
    holder.slSwipe = Utils.findRequiredViewAsType(view, R.id.sl_billing_hourly_room_item_swipe, "field 'slSwipe'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    BillingHourlyRoomAdapter.ViewHolder holder = this.holder;
    // A repeated unbind lands here because the first call already nulled the reference.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the reference first marks this binder as spent; the nulling that follows releases
    // every row view from the holder.
    this.holder = null;
    holder.tvDelete = null;
    holder.tvStartTime = null;
    holder.tvEndTime = null;
    holder.tvHalfPriceTime = null;
    holder.tvAllPriceTime = null;
    holder.tvOvertimeFee = null;
    holder.llOvertimeFee = null;
    holder.sbDefault = null;
    holder.llDefault = null;
    holder.llContent = null;
    holder.slSwipe = null;
  }
}
