/*
 * Connects the layout of BillingFullRoomDetailActivity to that activity. The constructor finds
 * each view by id, stores it in the activity's fields, and installs listeners that forward radio
 * checks, clicks and scroll touches to the activity's methods. Views that received a listener are
 * also kept in this object's own fields, so unbind can detach them later. unbind may run once;
 * after it, both the activity's view fields and these references are null.
 */
package cn.valvario.pms.ui.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.kyleduo.switchbutton.SwitchButton;

public class BillingFullRoomDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. Null afterwards marks the binding as released.
     */
    private BillingFullRoomDetailActivity target;

    /**
     * Each of these six keeps the view a listener was put on. The back, confirm, check-out row and
     * scroll views are held only here, not in the activity.
     */
    private View viewHourlyRate;
    private View viewHalfDay;
    private View viewBack;
    private View viewSure;
    private View viewCheckOutTime;
    private View viewScroll;

    /**
     * The scroll view's touch listener never calls performClick, and this annotation keeps lint
     * from reporting that.
     */
    @SuppressLint("ClickableViewAccessibility")
    public BillingFullRoomDetailActivity_ViewBinding(final BillingFullRoomDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the layout lacks the id or the view has another type. The
        // quoted text names the field in that error.
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_billing_full_room_detail_root, "field 'flRoot'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_billing_full_room_detail_title, "field 'tvTitle'", TextView.class);
        target.tvCheckOutTime = Utils.findRequiredViewAsType(source, R.id.tv_billing_full_room_detail_check_out_time, "field 'tvCheckOutTime'", TextView.class);
        target.etLeastTime = Utils.findRequiredViewAsType(source, R.id.et_billing_full_room_detail_least_time, "field 'etLeastTime'", EditText.class);
        target.etBufferTime = Utils.findRequiredViewAsType(source, R.id.et_billing_full_room_detail_buffer_time, "field 'etBufferTime'", EditText.class);
        target.etOvertimeFee = Utils.findRequiredViewAsType(source, R.id.et_billing_full_room_detail_overtime_fee, "field 'etOvertimeFee'", EditText.class);
        target.llOvertimeFee = Utils.findRequiredViewAsType(source, R.id.ll_billing_full_room_detail_overtime_fee, "field 'llOvertimeFee'", LinearLayout.class);
        target.etBalanceRemind = Utils.findRequiredViewAsType(source, R.id.et_billing_full_room_detail_balance_remind, "field 'etBalanceRemind'", EditText.class);
        target.sbDefault = Utils.findRequiredViewAsType(source, R.id.sb_billing_full_room_detail_default, "field 'sbDefault'", SwitchButton.class);
        target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_billing_full_room_detail_default, "field 'llDefault'", LinearLayout.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_billing_full_room_detail_remark, "field 'etRemark'", EditText.class);
        target.etHalfDayHours = Utils.findRequiredViewAsType(source, R.id.et_billing_full_room_detail_half_day_hours, "field 'etHalfDayHours'", EditText.class);
        target.llHalfDayHours = Utils.findRequiredViewAsType(source, R.id.ll_billing_full_room_detail_half_day_hours, "field 'llHalfDayHours'", LinearLayout.class);
        // One lookup serves both the field and the method binding, so the same view is cast,
        // stored in the activity and given the check listener.
        view = Utils.findRequiredView(source, R.id.rb_billing_full_room_detail_hourly_rate, "field 'rbHourlyRate' and method 'onRadioCheck'");
        target.rbHourlyRate = Utils.castView(view, R.id.rb_billing_full_room_detail_hourly_rate, "field 'rbHourlyRate'", RadioButton.class);
        viewHourlyRate = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fires on every change of checked state, including setChecked calls from
                // showWholeDaySetting, and for the button being unchecked as well as the one being
                // checked.
                target.onRadioCheck(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_billing_full_room_detail_half_day, "field 'rbHalfDay' and method 'onRadioCheck'");
        target.rbHalfDay = Utils.castView(view, R.id.rb_billing_full_room_detail_half_day, "field 'rbHalfDay'", RadioButton.class);
        viewHalfDay = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onRadioCheck(buttonView, isChecked);
            }
        });
        target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_billing_full_room_detail_group, "field 'rgGroup'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.iv_billing_full_room_back, "method 'back'");
        viewBack = view;
        // The debouncing listener drops further clicks until the main thread has run its next
        // queued task, so rapid repeat taps do not all reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clicked) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_billing_full_room_detail_sure, "method 'sure'");
        viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clicked) {
                target.sure();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_billing_full_room_detail_check_out_time, "method 'checkoutTime'");
        viewCheckOutTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clicked) {
                target.checkoutTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.nsv_billing_full_room_detail_scroll, "method 'onScrollTouch'");
        viewScroll = view;
        // The result of onScrollTouch is returned unchanged, so the scroll view keeps handling the
        // gesture.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View touched, MotionEvent event) {
                return target.onScrollTouch();
            }
        });
    }

    @Override
    public void unbind() {
        BillingFullRoomDetailActivity target = this.target;
        // A second call throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the resets below, so the binding counts as released even if a later step
        // throws.
        this.target = null;

        // The activity keeps no view after unbinding. Each listener is then removed before its
        // reference is dropped, so no view can call back into the activity afterwards.
        target.flRoot = null;
        target.tvTitle = null;
        target.tvCheckOutTime = null;
        target.etLeastTime = null;
        target.etBufferTime = null;
        target.etOvertimeFee = null;
        target.llOvertimeFee = null;
        target.etBalanceRemind = null;
        target.sbDefault = null;
        target.llDefault = null;
        target.etRemark = null;
        target.etHalfDayHours = null;
        target.llHalfDayHours = null;
        target.rbHourlyRate = null;
        target.rbHalfDay = null;
        target.rgGroup = null;

        ((CompoundButton) viewHourlyRate).setOnCheckedChangeListener(null);
        viewHourlyRate = null;
        ((CompoundButton) viewHalfDay).setOnCheckedChangeListener(null);
        viewHalfDay = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
        viewCheckOutTime.setOnClickListener(null);
        viewCheckOutTime = null;
        viewScroll.setOnTouchListener(null);
        viewScroll = null;
    }
}
