/*
 * Binds MemberRechargeHistoryActivity's views in the ButterKnife style. The constructor looks up
 * the list and the refresh layout by id and stores them in the activity's fields, failing if an id
 * is absent, and wires the back icon to back(). unbind() clears those fields and the click
 * listener, and it can run only once: a second call throws IllegalStateException.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberRechargeHistoryActivity_ViewBinding implements Unbinder {
    private MemberRechargeHistoryActivity target;

    private View backView;

    public MemberRechargeHistoryActivity_ViewBinding(final MemberRechargeHistoryActivity target, View source) {
        this.target = target;

        View view;
        target.rvRecharges = Utils.findRequiredViewAsType(source, R.id.rv_member_recharge_history_recharges, "field 'rvRecharges'", RecyclerView.class);
        target.srlRecharges = Utils.findRequiredViewAsType(source, R.id.srl_member_recharge_history_recharges, "field 'srlRecharges'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_member_recharge_history_back, "method 'back'");
        // Kept so unbind() can remove the listener from this exact view.
        backView = view;
        // The debouncing listener ignores taps that come in quick succession, so one double tap
        // does not run back() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        MemberRechargeHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecharges = null;
        target.srlRecharges = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
