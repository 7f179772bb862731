/*
 * Wires RoomAddActivity's views. The constructor finds the root layout and the room list and
 * stores them on the activity, then attaches debounced click listeners to the back, confirm and
 * add-room views that call back(), sure() and addRoom(). A required id missing from source makes
 * the lookup throw, and its message quotes the field or method name. unbind clears target first so
 * that a second call throws IllegalStateException, then nulls the activity fields and detaches
 * each listener.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class RoomAddActivity_ViewBinding implements Unbinder {
    private RoomAddActivity target;

    private View backView;

    private View sureView;

    private View addRoomView;

    public RoomAddActivity_ViewBinding(RoomAddActivity target, View source) {
        this.target = target;

        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_room_add_root, "field 'llRoot'", LinearLayout.class);
        target.rvRooms = Utils.findRequiredViewAsType(source, R.id.rv_room_add_rooms, "field 'rvRooms'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_room_add_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_room_add_sure, "method 'sure'");
        sureView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, which guards sure() against a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sure();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_room_add_add_room, "method 'addRoom'");
        addRoomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addRoom();
            }
        });

    }

    @Override
    public void unbind() {
        RoomAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoot = null;
        target.rvRooms = null;

        // Each listener captured target, so detaching all three is what releases the activity from
        // these views.
        backView.setOnClickListener(null);
        backView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        addRoomView.setOnClickListener(null);
        addRoomView = null;

    }
}
