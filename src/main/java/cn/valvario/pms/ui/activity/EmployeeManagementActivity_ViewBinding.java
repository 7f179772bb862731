/*
 * Connects the employee management layout to its activity. The constructor looks up each clickable
 * view in source, keeps it in a field and attaches a DebouncingOnClickListener that calls the
 * matching activity method. unbind() reverses this by dropping the target and every listener and
 * view reference so the activity and its views can be released. It may run only once, because a
 * second call throws IllegalStateException.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class EmployeeManagementActivity_ViewBinding implements Unbinder {

    /**
     * Held only until unbind(); its null value is what marks the bindings as cleared.
     */
    private EmployeeManagementActivity target;

    /**
     * Each view field keeps its clicked view so unbind() can detach that view's listener later.
     */
    private View view2131231085;
    private View view2131231313;
    private View view2131231309;
    private View view2131231310;
    private View view2131231312;
    private View view2131231311;
    private View view2131231314;

    public EmployeeManagementActivity_ViewBinding(final EmployeeManagementActivity target,
                                                  View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source; the description string names
        // the bound method in that error message.
        view = Utils.findRequiredView(source, R.id.iv_employee_management_back, "method 'back'");
        view2131231085 = view;
        // DebouncingOnClickListener drops a click that follows too closely on one it has just
        // accepted, so a quick double tap does not start the next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_employee_management_employee_list, "method 'employeeList'");
        view2131231313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.employeeList();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_employee_management_approve_employees, "method 'approveEmployees'");
        view2131231309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.approveEmployees();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_employee_management_designated_administrator, "method 'designatedAdministrator'");
        view2131231310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.designatedAdministrator();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_employee_management_designated_salesperson, "method 'designatedSalesperson'");
        view2131231312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.designatedSalesperson();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_employee_management_designated_housekeeper, "method 'designatedHousekeeper'");
        view2131231311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.designatedHousekeeper();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_employee_management_invite_colleagues, "method 'inviteColleagues'");
        view2131231314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inviteColleagues();
            }
        });
    }

    @Override
    public void unbind() {
        // Checking target first makes a second unbind() fail with a clear message instead of
        // hitting the view fields it already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing each listener removes the anonymous class's captured reference to the activity,
        // which the view would otherwise keep alive.
        view2131231085.setOnClickListener(null);
        view2131231085 = null;
        view2131231313.setOnClickListener(null);
        view2131231313 = null;
        view2131231309.setOnClickListener(null);
        view2131231309 = null;
        view2131231310.setOnClickListener(null);
        view2131231310 = null;
        view2131231312.setOnClickListener(null);
        view2131231312 = null;
        view2131231311.setOnClickListener(null);
        view2131231311 = null;
        view2131231314.setOnClickListener(null);
        view2131231314 = null;
    }
}
