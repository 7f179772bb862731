/*
 * Finds eleven views of a whole-day billing row by id and stores them in the holder's fields,
 * throwing if a view is missing or has another type. unbind sets them all back to null and can run
 * only once. ButterKnife.bind in the base holder's constructor selects this class by the holder's
 * class name.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.daimajia.swipe.SwipeLayout;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Holds the holder from construction until unbind; null means the bindings have been cleared.
 */
public class BillingFullRoomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BillingFullRoomAdapter.ViewHolder target;

  public BillingFullRoomAdapter$ViewHolder_ViewBinding(BillingFullRoomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // When an id is not found under source, the quoted description appears in the exception. A
    // layout missing any of these ids therefore fails while the holder is being built.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_billing_full_room_item_delete, "field 'tvDelete'", TextView.class);
    target.tvCheckOutTime = Utils.findRequiredViewAsType(source, R.id.tv_billing_full_room_item_check_out_time, "field 'tvCheckOutTime'", TextView.class);
    target.tvLeastTime = Utils.findRequiredViewAsType(source, R.id.tv_billing_full_room_item_least_time, "field 'tvLeastTime'", TextView.class);
    target.tvBufferTime = Utils.findRequiredViewAsType(source, R.id.tv_billing_full_room_item_buffer_time, "field 'tvBufferTime'", TextView.class);
    // The two radio buttons and their group are looked up separately; the adapter sets each
    // button's checked state directly.
    target.rbHourlyRate = Utils.findRequiredViewAsType(source, R.id.rb_billing_full_room_item_hourly_rate, "field 'rbHourlyRate'", RadioButton.class);
    target.rbHalfDay = Utils.findRequiredViewAsType(source, R.id.rb_billing_full_room_item_half_day, "field 'rbHalfDay'", RadioButton.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_billing_full_room_item_group, "field 'rgGroup'", RadioGroup.class);
    target.tvOvertimeFee = Utils.findRequiredViewAsType(source, R.id.tv_billing_full_room_item_overtime_fee, "field 'tvOvertimeFee'", TextView.class);
    // The cast must match the view type in the layout, here the kyleduo SwitchButton.
    target.sbDefault = Utils.findRequiredViewAsType(source, R.id.sb_billing_full_room_item_default, "field 'sbDefault'", SwitchButton.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_billing_full_room_item_content, "field 'llContent'", LinearLayout.class);
    target.slSwipe = Utils.findRequiredViewAsType(source, R.id.sl_billing_full_room_item_swipe, "field 'slSwipe'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    BillingFullRoomAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws instead of returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder no longer references any views, so using a field throws
    // NullPointerException.
    target.tvDelete = null;
    target.tvCheckOutTime = null;
    target.tvLeastTime = null;
    target.tvBufferTime = null;
    target.rbHourlyRate = null;
    target.rbHalfDay = null;
    target.rgGroup = null;
    target.tvOvertimeFee = null;
    target.sbDefault = null;
    target.llContent = null;
    target.slSwipe = null;
  }
}
