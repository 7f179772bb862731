/*
 * Connects ChooseRoomActivity's room list to the layout and forwards back-icon clicks to back().
 * The constructor fails if either view is missing. unbind() may run only once: it nulls the list
 * field and removes the listener, which holds the activity.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class ChooseRoomActivity_ViewBinding implements Unbinder {
    private ChooseRoomActivity target;
    private View backView;

    public ChooseRoomActivity_ViewBinding(ChooseRoomActivity target, View source) {
        this.target = target;

        target.rvRooms = Utils.findRequiredViewAsType(source, R.id.rv_choose_room_rooms, "field 'rvRooms'", RecyclerView.class);
        backView = Utils.findRequiredView(source, R.id.iv_choose_room_back, "method 'back'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        ChooseRoomActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a second unbind() sees null and throws.
        this.target = null;

        target.rvRooms = null;

        // Needed because the listener captured the activity through the constructor parameter.
        backView.setOnClickListener(null);
        backView = null;
    }
}
