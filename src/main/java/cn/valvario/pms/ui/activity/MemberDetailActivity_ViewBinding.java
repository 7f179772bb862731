/*
 * Connects MemberDetailActivity to its layout. The constructor looks up each annotated view under
 * the source view and assigns it to the activity's field, then attaches debounced click listeners
 * that call the matching activity method. Views that get listeners are kept in fields so that
 * unbind can detach them. unbind must run once, after the constructor: it clears the activity's
 * view fields and listeners, and a second call throws because target is already null.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class MemberDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null and uses that to detect a repeated call.
     */
    private MemberDetailActivity target;

    /**
     * Each clickable view is held here so unbind can remove its listener. The text views need no
     * such field because they have no listeners.
     */
    private View viewBack;
    private View viewMemberLevel;
    private View viewRecharge;
    private View viewRechargeAmount;
    private View viewRemark;
    private View viewMemberRecord;
    private View viewMemberName;
    private View viewIdCard;
    private View viewMail;
    private View viewAddress;
    private View viewGender;
    private View viewBirthday;

    /**
     * source is the root under which every id is searched. Each lookup is required, so a layout
     * missing any of these ids fails here rather than on first use.
     */
    public MemberDetailActivity_ViewBinding(final MemberDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn before it is saved to its own field.
        View view;
        // The quoted description names the field in the exception thrown when the id is absent or
        // the view is not a RelativeLayout.
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_member_detail_root, "field 'rlRoot'", RelativeLayout.class);
        target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_member_name, "field 'tvMemberName'", TextView.class);
        target.tvMemberLevel = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_member_level, "field 'tvMemberLevel'", TextView.class);
        target.tvMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_phone, "field 'tvMemberPhone'", TextView.class);
        target.tvMemberRemark = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_remark, "field 'tvMemberRemark'", TextView.class);
        target.tvTotalConsumptionAmount = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_total_consumption_amount, "field 'tvTotalConsumptionAmount'", TextView.class);
        target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_idcard, "field 'tvIdcard'", TextView.class);
        target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_mail, "field 'tvMail'", TextView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_gender, "field 'tvGender'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_birthday, "field 'tvBirthday'", TextView.class);
        target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_adress, "field 'tvAdress'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvAccumulativeIntegral = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_accumulative_integral, "field 'tvAccumulativeIntegral'", TextView.class);
        target.tvAvailableIntegral = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_available_integral, "field 'tvAvailableIntegral'", TextView.class);
        target.tvRechargetAmount = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_recharge_amount, "field 'tvRechargetAmount'", TextView.class);
        target.tvAccumulativeAmount = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_accumulative_amount, "field 'tvAccumulativeAmount'", TextView.class);
        target.tvAvailableAmount = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_available_amount, "field 'tvAvailableAmount'", TextView.class);
        target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_operator, "field 'tvOperator'", TextView.class);
        // findRequiredView skips the type check, because only setOnClickListener is needed on
        // these views.
        view = Utils.findRequiredView(source, R.id.iv_member_detail_back, "method 'back'");
        viewBack = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a quick double tap calls back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        // The level row opens the rank picker, which stays hidden until ranks have loaded.
        view = Utils.findRequiredView(source, R.id.ll_member_detail_member_level, "method 'memberLevel'");
        viewMemberLevel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.memberLevel();
            }
        });
        // Opens the recharge screen for this member; the debounce keeps a double tap from starting
        // it twice.
        view = Utils.findRequiredView(source, R.id.ll_member_detail_recharge, "method 'recharge'");
        viewRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.recharge();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_member_detail_recharge_amount, "method 'rechargeAmount'");
        viewRechargeAmount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rechargeAmount();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_member_detail_remark, "method 'remark'");
        viewRemark = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.remark();
            }
        });
        // Opens the customer record screen, which the activity skips while no member is known.
        view = Utils.findRequiredView(source, R.id.ll_member_detail_member_record, "method 'memberRecord'");
        viewMemberRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.memberRecord();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_member_detail_member_name, "method 'memberName'");
        viewMemberName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.memberName();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_member_detail_idcard, "method 'idCard'");
        viewIdCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.idCard();
            }
        });
        // The mail row opens an input dialog whose text must pass a pattern check before any
        // update is sent.
        view = Utils.findRequiredView(source, R.id.ll_member_detail_mail, "method 'mail'");
        viewMail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mail();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_member_detail_adress, "method 'address'");
        viewAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.address();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_member_detail_gender, "method 'gender'");
        viewGender = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gender();
            }
        });
        // Last listener wired. The order of these lookups does not matter to the activity, but
        // every id must exist in the layout.
        view = Utils.findRequiredView(source, R.id.ll_member_detail_birthday, "method 'birthday'");
        viewBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.birthday();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the activity's fields below can
        // still be reached.
        MemberDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound view field so the activity no longer holds the layout's views after
        // unbinding.
        target.rlRoot = null;
        target.tvMemberName = null;
        target.tvMemberLevel = null;
        target.tvMemberPhone = null;
        target.tvMemberRemark = null;
        target.tvTotalConsumptionAmount = null;
        target.tvIdcard = null;
        target.tvMail = null;
        target.tvGender = null;
        target.tvBirthday = null;
        target.tvAdress = null;
        target.tvCreateTime = null;
        target.tvAccumulativeIntegral = null;
        target.tvAvailableIntegral = null;
        target.tvRechargetAmount = null;
        target.tvAccumulativeAmount = null;
        target.tvAvailableAmount = null;
        target.tvOperator = null;

        // Each listener is removed before its view reference is dropped, which also drops the
        // listener's reference to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewMemberLevel.setOnClickListener(null);
        viewMemberLevel = null;
        viewRecharge.setOnClickListener(null);
        viewRecharge = null;
        viewRechargeAmount.setOnClickListener(null);
        viewRechargeAmount = null;
        viewRemark.setOnClickListener(null);
        viewRemark = null;
        viewMemberRecord.setOnClickListener(null);
        viewMemberRecord = null;
        viewMemberName.setOnClickListener(null);
        viewMemberName = null;
        viewIdCard.setOnClickListener(null);
        viewIdCard = null;
        viewMail.setOnClickListener(null);
        viewMail = null;
        viewAddress.setOnClickListener(null);
        viewAddress = null;
        viewGender.setOnClickListener(null);
        viewGender = null;
        viewBirthday.setOnClickListener(null);
        viewBirthday = null;
    }
}
