/*
 * Binds the enterprise detail screen's views into fields of an EnterpriseDetailActivity and routes
 * clicks on six views to its handler methods, then undoes this in unbind. The constructor looks up
 * each view in source by resource id and assigns it to the activity. For each clickable view it
 * also keeps its own reference, so unbind can detach the listener even after the activity's fields
 * are cleared. Call the constructor once, then unbind at most once; a second unbind throws because
 * target is already null.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.kyleduo.switchbutton.SwitchButton;

public class EnterpriseDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's view fields; null marks that unbind has already run.
     */
    private EnterpriseDetailActivity target;

    /**
     * These six fields keep the clickable views so unbind can remove their listeners. Back, edit,
     * repayment and recharge have no activity field, so these are their only references.
     */
    private View viewExpenseHistory;
    private View viewRechargeHistory;
    private View viewBack;
    private View viewEdit;
    private View viewRepayment;
    private View viewRecharge;

    public EnterpriseDetailActivity_ViewBinding(final EnterpriseDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at bind time with an exception if the id is absent or the
        // view has the wrong type; the quoted string only names the field for that error message.
        target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_detail_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
        target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_detail_contact, "field 'tvContact'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_detail_phone, "field 'tvPhone'", TextView.class);
        target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_detail_telephone, "field 'tvTelephone'", TextView.class);
        target.tvFaxno = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_detail_faxno, "field 'tvFaxno'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_detail_email, "field 'tvEmail'", TextView.class);
        target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_detail_adress, "field 'tvAdress'", TextView.class);
        target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_detail_bank, "field 'tvBank'", TextView.class);
        target.tvBankCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_detail_bank_card_number, "field 'tvBankCardNumber'", TextView.class);
        target.tvEffectiveStartTime = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_detail_effective_start_time, "field 'tvEffectiveStartTime'", TextView.class);
        target.tvEffectiveEndTime = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_detail_effective_end_time, "field 'tvEffectiveEndTime'", TextView.class);
        target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_detail_payment_amount, "field 'tvPaymentAmount'", TextView.class);
        target.tvHangBalance = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_detail_hang_balance, "field 'tvHangBalance'", TextView.class);
        target.tvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_detail_balance_amount, "field 'tvBalanceAmount'", TextView.class);
        target.sbBreakfast = Utils.findRequiredViewAsType(source, R.id.sb_enterprise_detail_breakfast, "field 'sbBreakfast'", SwitchButton.class);
        // Looked up untyped first because this view serves both a field and a click method;
        // castView then gives the activity a TextView, while the untyped reference is kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.tv_enterprise_detail_expense_history, "field 'tvExpenseHistory' and method 'expenseHistory'");
        target.tvExpenseHistory = Utils.castView(view, R.id.tv_enterprise_detail_expense_history, "field 'tvExpenseHistory'", TextView.class);
        viewExpenseHistory = view;
        // ButterKnife's debouncing listener ignores a click that arrives while another debounced
        // click is still being handled, so a rapid double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.expenseHistory();
            }
        });
        // Both layouts are bound as fields only and get no listener here.
        target.llHangBalance = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_detail_hang_balance, "field 'llHangBalance'", LinearLayout.class);
        target.llBalanceAmount = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_detail_balance_amount, "field 'llBalanceAmount'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_enterprise_detail_recharge_history, "field 'tvRechargeHistory' and method 'rechargeHistory'");
        target.tvRechargeHistory = Utils.castView(view, R.id.tv_enterprise_detail_recharge_history, "field 'tvRechargeHistory'", TextView.class);
        viewRechargeHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.rechargeHistory();
            }
        });
        // The switch is bound as a field only, so unbind has no listener to detach for it.
        target.sbDisabled = Utils.findRequiredViewAsType(source, R.id.sb_enterprise_detail_disabled, "field 'sbDisabled'", SwitchButton.class);
        // Views bound only to a method are fetched without a cast, since no field needs a typed
        // reference.
        view = Utils.findRequiredView(source, R.id.iv_enterprise_detail_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_enterprise_detail_edit, "method 'edit'");
        viewEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.edit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_enterprise_detail_repayment, "method 'repayment'");
        viewRepayment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.repayment();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_enterprise_detail_recharge, "method 'recharge'");
        viewRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.recharge();
            }
        });
    }

    @Override
    public void unbind() {
        EnterpriseDetailActivity target = this.target;
        // Guards against double unbind, since the second call would find every field already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so any unbind call after this one fails fast at the
        // guard above.
        this.target = null;

        // Nulling the activity's fields drops its references to views of the released layout.
        target.tvEnterpriseName = null;
        target.tvContact = null;
        target.tvPhone = null;
        target.tvTelephone = null;
        target.tvFaxno = null;
        target.tvEmail = null;
        target.tvAdress = null;
        target.tvBank = null;
        target.tvBankCardNumber = null;
        target.tvEffectiveStartTime = null;
        target.tvEffectiveEndTime = null;
        target.tvPaymentAmount = null;
        target.tvHangBalance = null;
        target.tvBalanceAmount = null;
        target.sbBreakfast = null;
        target.tvExpenseHistory = null;
        target.llHangBalance = null;
        target.llBalanceAmount = null;
        target.tvRechargeHistory = null;
        target.sbDisabled = null;

        // Each anonymous listener captures target, so removing it stops the view from holding the
        // activity. The view reference is nulled afterward so this object keeps nothing either.
        viewExpenseHistory.setOnClickListener(null);
        viewExpenseHistory = null;
        viewRechargeHistory.setOnClickListener(null);
        viewRechargeHistory = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewEdit.setOnClickListener(null);
        viewEdit = null;
        viewRepayment.setOnClickListener(null);
        viewRepayment = null;
        viewRecharge.setOnClickListener(null);
        viewRecharge = null;
    }
}
