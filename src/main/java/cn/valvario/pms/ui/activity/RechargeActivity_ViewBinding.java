/*
 * Butter Knife binding for RechargeActivity. The constructor finds each required view in the
 * inflated layout and stores it in the activity's annotated fields. It also routes taps on the
 * recharge button and the back icon to recharge() and back() through debouncing listeners.
 * unbind() reverses this once, clearing the fields and listeners.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class RechargeActivity_ViewBinding implements Unbinder {
    private RechargeActivity target;

    /**
     * Views that received click listeners are kept so that unbind can detach them.
     */
    private View viewRecharge;
    private View viewBack;

    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        this.target = target;

        View view;
        target.etRechargeAmount = Utils.findRequiredViewAsType(source, R.id.et_recharge_recharge_amount, "field 'etRechargeAmount'", EditText.class);
        target.etNote = Utils.findRequiredViewAsType(source, R.id.et_recharge_note, "field 'etNote'", EditText.class);
        // The recharge button is both a field and a click target, so it is looked up once and then
        // cast. The description string appears in the error raised if the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_recharge_recharge, "field 'tvRecharge' and method 'recharge'");
        target.tvRecharge = Utils.castView(view, R.id.tv_recharge_recharge, "field 'tvRecharge'", TextView.class);
        viewRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.recharge();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_recharge_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_recharge_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        RechargeActivity target = this.target;
        // A second unbind call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etRechargeAmount = null;
        target.etNote = null;
        target.tvRecharge = null;
        target.tvTitle = null;

        viewRecharge.setOnClickListener(null);
        viewRecharge = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
