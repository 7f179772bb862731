/*
 * Connects the layout to RoomTypeManagementActivity: it looks up the swipe-refresh layout and the
 * list into the activity's fields, and wires the back and add buttons to back() and addRoomType().
 * unbind clears these fields and listeners again, and keeps the button views so it can do so.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class RoomTypeManagementActivity_ViewBinding implements Unbinder {
    private RoomTypeManagementActivity target;

    private View backView;
    private View addView;

    public RoomTypeManagementActivity_ViewBinding(final RoomTypeManagementActivity target,
                                                  View source) {
        this.target = target;

        View view;
        // Throws if the view is missing or of another type; the string names the field in that
        // error.
        target.srlRoomTypes = Utils.findRequiredViewAsType(source, R.id
                        .srl_room_type_management_room_types,
                "field 'srlRoomTypes'", SwipeRefreshLayout.class);
        target.rvRoomTypes = Utils.findRequiredViewAsType(source, R.id
                        .rv_room_type_management_room_types,
                "field 'rvRoomTypes'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_room_type_management_back,
                "method 'back'");
        backView = view;
        // Debouncing drops rapid repeat taps, so one tap triggers one finish or one add screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_room_type_management_add,
                "method 'addRoomType'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addRoomType();
            }
        });
    }

    @Override
    public void unbind() {
        RoomTypeManagementActivity target = this.target;
        // target is nulled first, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlRoomTypes = null;
        target.rvRoomTypes = null;

        backView.setOnClickListener(null);
        backView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
