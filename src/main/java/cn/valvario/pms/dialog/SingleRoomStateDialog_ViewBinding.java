/*
 * Binds a SingleRoomStateDialog to its inflated layout. Both grids are looked up by id and
 * assigned to the dialog, and the back icon gets a debounced click listener that calls back().
 * unbind() nulls the grids and removes the listener, and throws if the bindings were already
 * cleared.
 */
package cn.valvario.pms.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class SingleRoomStateDialog_ViewBinding implements Unbinder {
    private SingleRoomStateDialog target;

    private View backView;

    public SingleRoomStateDialog_ViewBinding(final SingleRoomStateDialog target, View source) {
        this.target = target;

        View view;
        // Both grids are required: a missing id, or a view at that id that is not a RecyclerView,
        // throws before any listener is set.
        target.rvStates = Utils.findRequiredViewAsType(source, R.id.rv_dialog_single_room_state_states, "field 'rvStates'", RecyclerView.class);
        target.rvTables = Utils.findRequiredViewAsType(source, R.id.rv_dialog_single_room_state_tables, "field 'rvTables'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_dialog_single_room_state_back, "method 'back'");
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
        SingleRoomStateDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvStates = null;
        target.rvTables = null;

        backView.setOnClickListener(null);
        backView =null;
    }
}
