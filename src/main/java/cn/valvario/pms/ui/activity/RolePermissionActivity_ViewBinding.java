/*
 * Wires RolePermissionActivity's views. The constructor looks up the required RecyclerView and
 * back button in source, stores the list on the activity and routes debounced back clicks to
 * back(). unbind reverses this, clearing target first so that a second unbind throws
 * IllegalStateException.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class RolePermissionActivity_ViewBinding implements Unbinder {
    private RolePermissionActivity target;

    private View backView;

    public RolePermissionActivity_ViewBinding(RolePermissionActivity target, View source) {
        this.target = target;

        target.rvPermissions = Utils.findRequiredViewAsType(source, R.id.rv_role_permission_permissions, "field 'rvPermissions'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_role_permission_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });

    }

    @Override
    public void unbind() {
        RolePermissionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPermissions = null;

        // Removing the listener drops the anonymous class's captured reference to target, which
        // nulling the field above does not cover.
        backView.setOnClickListener(null);
        backView = null;

    }
}
