/*
 * Butter Knife binding for RoleManagementActivity. The constructor assigns the roles list and its
 * swipe-refresh container to the activity's fields. It sends debouncing taps on the back and add
 * icons to back() and roleAdd(). unbind() may run only once, and it clears both fields and both
 * listeners.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class RoleManagementActivity_ViewBinding implements Unbinder {
    private RoleManagementActivity target;

    /**
     * Kept only so that unbind can detach their click listeners; neither icon is a field in the
     * activity.
     */
    private View viewBack;
    private View viewAdd;

    public RoleManagementActivity_ViewBinding(final RoleManagementActivity target, View source) {
        this.target = target;

        View view;
        target.rvRoles = Utils.findRequiredViewAsType(source, R.id.rv_role_management_roles, "field 'rvRoles'", RecyclerView.class);
        target.srlRoles = Utils.findRequiredViewAsType(source, R.id.srl_role_management_roles, "field 'srlRoles'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_role_management_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_role_management_add, "method 'roleAdd'");
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.roleAdd();
            }
        });
    }

    @Override
    public void unbind() {
        RoleManagementActivity target = this.target;
        // A repeated unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRoles = null;
        target.srlRoles = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
    }
}
