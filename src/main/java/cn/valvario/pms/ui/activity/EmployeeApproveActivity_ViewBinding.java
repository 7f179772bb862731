/*
 * Connects EmployeeApproveActivity to its inflated layout. The constructor fills the list and
 * refresh fields and sends back-icon clicks to back() through a debouncing listener. unbind()
 * clears these once, and a second call throws IllegalStateException.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class EmployeeApproveActivity_ViewBinding implements Unbinder {
    private EmployeeApproveActivity target;

    /**
     * Kept so that unbind() can remove the back listener.
     */
    private View backView;

    public EmployeeApproveActivity_ViewBinding(final EmployeeApproveActivity target, View source) {
        this.target = target;

        View view;
        target.rvEmployees = Utils.findRequiredViewAsType(source, R.id.rv_employee_approve_employees, "field 'rvEmployees'", RecyclerView.class);
        target.srlEmployees = Utils.findRequiredViewAsType(source, R.id.srl_employee_approve_employees, "field 'srlEmployees'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_employee_approve_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        EmployeeApproveActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind fail the check above.
        this.target = null;

        target.rvEmployees = null;
        target.srlEmployees = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
