/*
 * Wires RolePermissionGroupActivity's views. The constructor finds the refresh layout and the list
 * and stores them on the activity, then attaches debounced click listeners that call back() and
 * add(). If a required id is absent from source, the lookup throws and its message names the field
 * or method. unbind nulls target first, so a second call throws, then clears the activity fields
 * and detaches both listeners.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class RolePermissionGroupActivity_ViewBinding implements Unbinder {
    private RolePermissionGroupActivity target;

    private View backView;
    private View addView;

    public RolePermissionGroupActivity_ViewBinding(RolePermissionGroupActivity target, View source) {
        this.target = target;

        target.srlPermissions = Utils.findRequiredViewAsType(source, R.id.srl_role_permission_group_permissions, "field 'srlPermissions'", SwipeRefreshLayout.class);
        target.rvPermissions = Utils.findRequiredViewAsType(source, R.id.rv_role_permission_group_permissions, "field 'rvPermissions'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_role_permission_group_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // The local view is reused for each button, and addView keeps its own reference so that
        // unbind can detach this listener.
        view = Utils.findRequiredView(source, R.id.iv_role_permission_group_add, "method 'add'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add();
            }
        });

    }

    @Override
    public void unbind() {
        RolePermissionGroupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlPermissions = null;
        target.rvPermissions = null;

        // Both listeners capture target, so detaching them releases the activity from these views.
        backView.setOnClickListener(null);
        backView = null;
        addView.setOnClickListener(null);
        addView = null;

    }
}
