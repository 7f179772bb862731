/*
 * Connects RoomServiceGroupManagementActivity to its layout. It looks up the list and refresh
 * views by id and stores them in the activity's fields, and it makes the back and add image views
 * call back() and add(). unbind() undoes this exactly once, nulling the fields and removing both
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

public class RoomServiceGroupManagementActivity_ViewBinding implements Unbinder {
    private RoomServiceGroupManagementActivity target;

    /**
     * Both click views are kept so that unbind can detach their listeners.
     */
    private View backView;
    private View addView;

    public RoomServiceGroupManagementActivity_ViewBinding(final RoomServiceGroupManagementActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source lacks the id, naming the field or method in its
        // message; the typed variant also checks the view's class.
        target.rvGroups = Utils.findRequiredViewAsType(source, R.id.rv_room_service_group_management_groups, "field 'rvGroups'", RecyclerView.class);
        target.srlGroups = Utils.findRequiredViewAsType(source, R.id.srl_room_service_group_management_groups, "field 'srlGroups'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_room_service_group_management_back, "method 'back'");
        backView = view;
        // DebouncingOnClickListener ignores a click that comes right after an accepted one, so a
        // fast double tap does not run back() or add() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_room_service_group_management_add, "method 'add'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.add();
            }
        });
    }

    @Override
    public void unbind() {
        RoomServiceGroupManagementActivity target = this.target;
        // A second unbind throws instead of running again on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvGroups = null;
        target.srlGroups = null;

        // The anonymous listeners hold target, so removing them stops the views from keeping the
        // activity reachable.
        backView.setOnClickListener(null);
        backView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
