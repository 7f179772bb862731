/*
 * Butter Knife view binding for EnterpriseEditActivity. The constructor looks up every required
 * view in source by id and stores it in the activity's fields. It wires click, checked-change and
 * touch listeners that forward to the activity's time, onRadioCheck, bacK, sure and onScrollTouch
 * methods. It keeps its own reference to each view that carries a listener, so unbind can detach
 * those listeners after the activity's fields are nulled. Call unbind once per binding: it clears
 * target first, so a second call throws.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.kyleduo.switchbutton.SwitchButton;

public class EnterpriseEditActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the marker that bindings were already cleared.
     */
    private EnterpriseEditActivity target;

    /**
     * Views that received a listener are kept here because some, like the back and sure icons,
     * have no field on the activity, and unbind needs them to remove the listeners.
     */
    private View viewBack;
    private View viewEffectiveStartTime;
    private View viewEffectiveEndTime;
    private View viewPrerecharge;
    private View viewCredithang;
    private View viewSure;
    private View viewScroll;

    public EnterpriseEditActivity_ViewBinding(final EnterpriseEditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted text names the field in that exception's message.
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_enterprise_edit_root, "field 'flRoot'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_edit_title, "field 'tvTitle'", TextView.class);
        target.etEnterpriseName = Utils.findRequiredViewAsType(source, R.id.et_enterprise_edit_enterprise_name, "field 'etEnterpriseName'", EditText.class);
        target.etContact = Utils.findRequiredViewAsType(source, R.id.et_enterprise_edit_contact, "field 'etContact'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_enterprise_edit_phone, "field 'etPhone'", EditText.class);
        target.llPaymentAmount = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_edit_payment_amount, "field 'llPaymentAmount'", LinearLayout.class);
        target.etPaymentAmount = Utils.findRequiredViewAsType(source, R.id.et_enterprise_edit_payment_amount, "field 'etPaymentAmount'", EditText.class);
        target.etBank = Utils.findRequiredViewAsType(source, R.id.et_enterprise_edit_bank, "field 'etBank'", EditText.class);
        target.etBankCardNumber = Utils.findRequiredViewAsType(source, R.id.et_enterprise_edit_bank_card_number, "field 'etBankCardNumber'", EditText.class);
        // The field and the click handler share one lookup, so the description names both. The
        // clicked view is passed to time, so the single handler receives whichever of the two date
        // views was tapped.
        view = Utils.findRequiredView(source, R.id.tv_enterprise_edit_effective_start_time, "field 'tvEffectiveStartTime' and method 'time'");
        target.tvEffectiveStartTime = Utils.castView(view, R.id.tv_enterprise_edit_effective_start_time, "field 'tvEffectiveStartTime'", TextView.class);
        viewEffectiveStartTime = view;
        // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap does
        // not run time twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.time(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_enterprise_edit_effective_end_time, "field 'tvEffectiveEndTime' and method 'time'");
        target.tvEffectiveEndTime = Utils.castView(view, R.id.tv_enterprise_edit_effective_end_time, "field 'tvEffectiveEndTime'", TextView.class);
        viewEffectiveEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.time(v);
            }
        });
        target.etTelephone = Utils.findRequiredViewAsType(source, R.id.et_enterprise_edit_telephone, "field 'etTelephone'", EditText.class);
        target.etFaxno = Utils.findRequiredViewAsType(source, R.id.et_enterprise_edit_faxno, "field 'etFaxno'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_enterprise_edit_email, "field 'etEmail'", EditText.class);
        target.etAdress = Utils.findRequiredViewAsType(source, R.id.et_enterprise_edit_adress, "field 'etAdress'", EditText.class);
        target.sbBreakfast = Utils.findRequiredViewAsType(source, R.id.sb_enterprise_edit_breakfast, "field 'sbBreakfast'", SwitchButton.class);
        target.rvRoomPrice = Utils.findRequiredViewAsType(source, R.id.rv_enterprise_edit_room_price, "field 'rvRoomPrice'", RecyclerView.class);
        target.llDisabled = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_edit_disabled, "field 'llDisabled'", LinearLayout.class);
        target.sbDisabled = Utils.findRequiredViewAsType(source, R.id.sb_enterprise_edit_disabled, "field 'sbDisabled'", SwitchButton.class);
        target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_enterprise_edit_group, "field 'rgGroup'", RadioGroup.class);
        // Both radio buttons forward to onRadioCheck. The listener fires on every change of
        // checked state, so p1 is false when a button is cleared as well as true when it is set.
        view = Utils.findRequiredView(source, R.id.rb_enterprise_edit_enterprise_prerecharge, "field 'rbPrerecharge' and method 'onRadioCheck'");
        target.rbPrerecharge = Utils.castView(view, R.id.rb_enterprise_edit_enterprise_prerecharge, "field 'rbPrerecharge'", RadioButton.class);
        viewPrerecharge = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onRadioCheck(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_enterprise_edit_enterprise_credithang, "field 'rbCredithang' and method 'onRadioCheck'");
        target.rbCredithang = Utils.castView(view, R.id.rb_enterprise_edit_enterprise_credithang, "field 'rbCredithang'", RadioButton.class);
        viewCredithang = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onRadioCheck(p0, p1);
            }
        });
        // The back and sure icons are bound only for their clicks, with no field on the activity.
        view = Utils.findRequiredView(source, R.id.iv_enterprise_edit_back, "method 'bacK'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bacK();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_enterprise_edit_sure, "method 'sure'");
        viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sure();
            }
        });
        // A touch listener's return value decides whether the event is consumed. If onScrollTouch
        // returns true, the scroll view's own touch handling, including scrolling, does not run
        // for that event.
        view = Utils.findRequiredView(source, R.id.nsv_enterprise_edit_scroll, "method 'onScrollTouch'");
        viewScroll = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onScrollTouch();
            }
        });
    }

    @Override
    public void unbind() {
        EnterpriseEditActivity target = this.target;
        // Guards against a second unbind. this.target is cleared before any other work, so a
        // repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields stops it from holding views after unbind.
        target.flRoot = null;
        target.tvTitle = null;
        target.etEnterpriseName = null;
        target.etContact = null;
        target.etPhone = null;
        target.llPaymentAmount = null;
        target.etPaymentAmount = null;
        target.etBank = null;
        target.etBankCardNumber = null;
        target.tvEffectiveStartTime = null;
        target.tvEffectiveEndTime = null;
        target.etTelephone = null;
        target.etFaxno = null;
        target.etEmail = null;
        target.etAdress = null;
        target.sbBreakfast = null;
        target.rvRoomPrice = null;
        target.llDisabled = null;
        target.sbDisabled = null;
        target.rgGroup = null;
        target.rbPrerecharge = null;
        target.rbCredithang = null;

        // Each anonymous listener captures target. Removing the listeners keeps the views from
        // holding the activity alive.
        viewEffectiveStartTime.setOnClickListener(null);
        viewEffectiveStartTime = null;
        viewEffectiveEndTime.setOnClickListener(null);
        viewEffectiveEndTime = null;
        ((CompoundButton) viewPrerecharge).setOnCheckedChangeListener(null);
        viewPrerecharge = null;
        ((CompoundButton) viewCredithang).setOnCheckedChangeListener(null);
        viewCredithang = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
        viewScroll.setOnTouchListener(null);
        viewScroll = null;
    }
}
