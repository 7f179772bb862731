/*
 * Butter Knife binding for EnterpriseExpenseHistoryActivity. It fills the title, list and
 * refresh-layout fields and routes taps on the back icon to back. unbind nulls those fields and
 * removes the click listener, and it throws if called a second time.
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

public class EnterpriseExpenseHistoryActivity_ViewBinding implements Unbinder {
    private EnterpriseExpenseHistoryActivity target;

    private View viewBack;

    public EnterpriseExpenseHistoryActivity_ViewBinding(final EnterpriseExpenseHistoryActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_expense_history_title, "field 'tvTitle'", TextView.class);
        target.rvBills = Utils.findRequiredViewAsType(source, R.id.rv_enterprise_expense_history_bills, "field 'rvBills'", RecyclerView.class);
        target.srlBills = Utils.findRequiredViewAsType(source, R.id.srl_enterprise_expense_history_bills, "field 'srlBills'", SmartRefreshLayout.class);
        // The back icon has no field on the activity, so the view is kept in viewBack only so
        // unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.iv_enterprise_expense_history_back, "method 'back'");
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
        EnterpriseExpenseHistoryActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvBills = null;
        target.srlBills = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
