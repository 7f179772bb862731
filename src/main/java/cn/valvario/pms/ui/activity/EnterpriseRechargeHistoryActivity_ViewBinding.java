/*
 * Connects the recharge history activity to its layout and undoes that connection in unbind. The
 * constructor fills the activity's three view fields and attaches a click listener that calls
 * back(). unbind clears those fields and the listener, and it may run only once.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EnterpriseRechargeHistoryActivity_ViewBinding implements Unbinder {

    private EnterpriseRechargeHistoryActivity target;

    /**
     * Kept so unbind can detach the back listener; the activity holds no field for this view.
     */
    private View viewBack;

    public EnterpriseRechargeHistoryActivity_ViewBinding(EnterpriseRechargeHistoryActivity target, View source) {
        this.target = target;
        // Each required lookup throws if the id is absent or the view has another type, so a
        // layout mismatch fails at bind time rather than on first use.
        target.rvRecharges = Utils.findRequiredViewAsType(source, R.id.rv_enterprise_recharge_history_recharges, "field 'rvRecharges'", RecyclerView.class);
        target.srlRecharges = Utils.findRequiredViewAsType(source, R.id.srl_enterprise_recharge_history_recharges, "field 'srlRecharges'", SmartRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_recharge_title, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_enterprise_recharge_history_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        EnterpriseRechargeHistoryActivity target = this.target;
        // A second unbind throws, because the line below has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvRecharges = null;
        target.srlRecharges = null;
        target.tvTitle = null;

        // Removing the listener drops the anonymous class, which keeps a reference to the
        // activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
