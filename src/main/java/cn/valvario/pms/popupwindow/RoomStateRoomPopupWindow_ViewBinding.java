/*
 * Connects the room popup's layout to its fields and handlers. tvName is looked up and
 * type-checked in one call because it has no click handler. The dirty/clean row is stored as a
 * field and also wired to dirtyClean, while the cancel row is wired only to back. unbind clears
 * both fields and detaches both listeners, and it can run only once.
 */
package cn.valvario.pms.popupwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class RoomStateRoomPopupWindow_ViewBinding implements Unbinder {
    private RoomStateRoomPopupWindow target;

    private View viewCancelToDirtyClean;

    private View viewCancel;

    public RoomStateRoomPopupWindow_ViewBinding(RoomStateRoomPopupWindow target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view is not a TextView.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_pop_room_state_room_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pop_room_state_room_cancel_to_dirty_clean, "field 'tvCancelToDirtyClean' and method 'dirtyClean'");
        target.tvCancelToDirtyClean = Utils.castView(view, R.id.tv_pop_room_state_room_cancel_to_dirty_clean, "field 'tvCancelToDirtyClean'", TextView.class);
        viewCancelToDirtyClean = view;
        // Debounced, so a double tap cannot call the listener's onDirtyClean twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dirtyClean();
            }
        });
        // Only a click method needs this row, so no field on the popup receives it.
        view = Utils.findRequiredView(source, R.id.tv_pop_room_state_room_cancel, "method 'back'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        RoomStateRoomPopupWindow target = this.target;
        // Throws on a second call because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvCancelToDirtyClean = null;

        viewCancelToDirtyClean.setOnClickListener(null);
        viewCancelToDirtyClean = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
