/*
 * Connects CalendarRoomStateDialog to its inflated layout. The constructor looks up both
 * RecyclerViews and the back icon, and hooks the icon's click to the dialog's back method. unbind
 * later clears those references and listeners, and it may run only once.
 */
package cn.valvario.pms.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class CalendarRoomStateDialog_ViewBinding implements Unbinder {
    private CalendarRoomStateDialog target;

    private View backView;

    public CalendarRoomStateDialog_ViewBinding(CalendarRoomStateDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has the wrong type, so a
        // layout without these ids fails here rather than later.
        target.rvStates = Utils.findRequiredViewAsType(source, R.id.rv_dialog_calendar_room_state_states, "field 'rvStates'", RecyclerView.class);
        target.rvTables = Utils.findRequiredViewAsType(source, R.id.rv_dialog_calendar_room_state_tables, "field 'rvTables'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_dialog_calendar_room_state_back, "method 'back'");
        backView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls back only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        CalendarRoomStateDialog target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvStates = null;
        target.rvTables = null;

        // Removing the listener stops the view from holding the dialog through the anonymous class
        // after unbinding.
        backView.setOnClickListener(null);
        backView = null;
    }
}
