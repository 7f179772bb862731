/*
 * Connects DepartmentManagementActivity to its inflated layout. The constructor fills the list and
 * refresh fields and sends clicks on the back and add icons to back() and addDepartment() through
 * debouncing listeners. unbind() clears those fields and listeners once, and calling it again
 * throws IllegalStateException.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class DepartmentManagementActivity_ViewBinding implements Unbinder {
    private DepartmentManagementActivity target;

    /**
     * The clicked views are kept so that unbind() can detach their listeners.
     */
    private View backView;

    private View addView;

    public DepartmentManagementActivity_ViewBinding(final DepartmentManagementActivity target, View source) {
        this.target = target;

        View view;
        // Fails with the quoted field name if the id is missing or the view has another type.
        target.rvDepartments = Utils.findRequiredViewAsType(source, R.id.rv_department_management_departments, "field 'rvDepartments'", RecyclerView.class);
        target.srlDepartments = Utils.findRequiredViewAsType(source, R.id.srl_department_management_departments, "field 'srlDepartments'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_department_management_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_department_management_add, "method 'addDepartment'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addDepartment();
            }
        });
    }

    @Override
    public void unbind() {
        DepartmentManagementActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means that a repeated unbind reaches the exception above.
        this.target = null;

        target.rvDepartments = null;
        target.srlDepartments = null;

        backView.setOnClickListener(null);
        backView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
