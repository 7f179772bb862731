/*
 * Connects RoomServiceManagementActivity to its layout. It looks up the list, the refresh view and
 * the title text by id and stores them in the activity's fields, and it makes the back and add
 * image views call back() and add(). unbind() reverses this once, nulling the three fields and
 * removing both click listeners.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class RoomServiceManagementActivity_ViewBinding implements Unbinder {
    private RoomServiceManagementActivity target;

    /**
     * Both click views are kept so that unbind can detach their listeners.
     */
    private View backView;
    private View addView;

    public RoomServiceManagementActivity_ViewBinding(final RoomServiceManagementActivity target, View source) {
        this.target = target;

        View view;
        target.rvServices = Utils.findRequiredViewAsType(source, R.id.rv_room_service_management_services, "field 'rvServices'", RecyclerView.class);
        target.srlServices = Utils.findRequiredViewAsType(source, R.id.srl_room_service_management_services, "field 'srlServices'", SwipeRefreshLayout.class);
        // Like the other two lookups, this throws if source lacks the id or the view is not a
        // TextView, naming the field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_service_management_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_room_service_management_back, "method 'back'");
        backView = view;
        // DebouncingOnClickListener ignores a click that comes right after an accepted one, so a
        // fast double tap does not run back() or add() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_room_service_management_add, "method 'add'");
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
        RoomServiceManagementActivity target = this.target;
        // A second unbind throws rather than running again on already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvServices = null;
        target.srlServices = null;
        target.tvTitle = null;

        // The anonymous listeners hold target, so removing them stops the views from keeping the
        // activity reachable.
        backView.setOnClickListener(null);
        backView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
