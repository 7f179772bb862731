/*
 * Binds the hourly-room detail screen to its layout. The constructor fills the activity's view
 * fields, gives the two time labels both a field and a click handler that calls time(v), and hooks
 * the back and confirm buttons to back() and sure(). unbind() clears every field and detaches each
 * listener, and it may run only once.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.kyleduo.switchbutton.SwitchButton;

public class BillingHourlyRoomDetailActivity_ViewBinding implements Unbinder {
  private BillingHourlyRoomDetailActivity target;

  private View backView;

  private View sureView;

  private View startTimeView;

  private View endTimeView;

  /**
   * Each lookup throws IllegalStateException naming the quoted field or method when the id is
   * missing from source; castView fails the same way when a view is not of the expected type.
   */
  public BillingHourlyRoomDetailActivity_ViewBinding(final BillingHourlyRoomDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_billing_hourly_room_detail_root, "field 'flRoot'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_billing_hourly_room_detail_title, "field 'tvTitle'", TextView.class);
    // The start and end labels are each looked up once and used twice: cast into the field and
    // given a listener. Both clicks land in time(v), which tells them apart by v's id.
    view = Utils.findRequiredView(source, R.id.tv_billing_hourly_room_detail_start_time, "field 'tvStartTime' and method 'time'");
    target.tvStartTime = Utils.castView(view, R.id.tv_billing_hourly_room_detail_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    // The debouncing listener ignores further clicks on any such listener until the main thread
    // has processed the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.time(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_billing_hourly_room_detail_end_time, "field 'tvEndTime' and method 'time'");
    target.tvEndTime = Utils.castView(view, R.id.tv_billing_hourly_room_detail_end_time, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.time(v);
      }
    });
    // llOvertimeFee, sbDefault and llDefault are bound as required views like the rest, so the
    // layout must contain them.
    target.etHalfPriceTime = Utils.findRequiredViewAsType(source, R.id.et_billing_hourly_room_detail_half_price_time, "field 'etHalfPriceTime'", EditText.class);
    target.etAllPriceTime = Utils.findRequiredViewAsType(source, R.id.et_billing_hourly_room_detail_all_price_time, "field 'etAllPriceTime'", EditText.class);
    target.etOvertimeFee = Utils.findRequiredViewAsType(source, R.id.et_billing_hourly_room_detail_overtime_fee, "field 'etOvertimeFee'", EditText.class);
    target.llOvertimeFee = Utils.findRequiredViewAsType(source, R.id.ll_billing_hourly_room_detail_overtime_fee, "field 'llOvertimeFee'", LinearLayout.class);
    target.etBalanceRemind = Utils.findRequiredViewAsType(source, R.id.et_billing_hourly_room_detail_balance_remind, "field 'etBalanceRemind'", EditText.class);
    target.sbDefault = Utils.findRequiredViewAsType(source, R.id.sb_billing_hourly_room_detail_default, "field 'sbDefault'", SwitchButton.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_billing_hourly_room_detail_default, "field 'llDefault'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_billing_hourly_room_detail_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_billing_hourly_room_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // The confirm button's view is kept, like the others, only so that unbind() can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_billing_hourly_room_detail_sure, "method 'sure'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure();
      }
    });
  }

  @Override
  public void unbind() {
    BillingHourlyRoomDetailActivity target = this.target;
    // A second call fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flRoot = null;
    target.tvTitle = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etHalfPriceTime = null;
    target.etAllPriceTime = null;
    target.etOvertimeFee = null;
    target.llOvertimeFee = null;
    target.etBalanceRemind = null;
    target.sbDefault = null;
    target.llDefault = null;
    target.etRemark = null;

    // Each stored view loses its listener, because the anonymous listener class captures the
    // target and would otherwise still reach it.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    backView.setOnClickListener(null);
    backView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
