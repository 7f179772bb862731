/*
 * Connects a PermissionSelectActivity to its layout. The constructor finds the permission list and
 * its swipe-refresh container by id and stores them in the activity's fields. It then attaches
 * debounced click listeners that send the back and confirm buttons to back() and sure(). Both
 * button views are kept so unbind() can detach their listeners later. unbind() nulls the target
 * before anything else, so a second call throws IllegalStateException.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class PermissionSelectActivity_ViewBinding implements Unbinder {
    private PermissionSelectActivity target;

    private View backView;
    private View sureView;

    public PermissionSelectActivity_ViewBinding(final PermissionSelectActivity target, View source) {
        this.target = target;

        View view;
        target.rvPermissions = Utils.findRequiredViewAsType(source, R.id.rv_permission_select_permissions, "field 'rvPermissions'", RecyclerView.class);
        target.srlPermissions = Utils.findRequiredViewAsType(source, R.id.srl_permission_select_permissions, "field 'srlPermissions'", SwipeRefreshLayout.class);
        // findRequiredView throws when source has no view with this id, and the quoted text names
        // the method that needed it.
        view = Utils.findRequiredView(source, R.id.iv_permission_select_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_permission_select_sure, "method 'sure'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.sure();
            }
        });
    }

    @Override
    public void unbind() {
        PermissionSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPermissions = null;
        target.srlPermissions = null;

        backView.setOnClickListener(null);
        backView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
