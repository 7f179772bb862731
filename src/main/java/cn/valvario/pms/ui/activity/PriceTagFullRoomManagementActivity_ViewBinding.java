/*
 * Binds the full-room price tag management screen's list and refresh views into the activity's
 * fields, and routes debounced taps on the back icon to its back method. Every lookup is required,
 * so binding fails when the layout lacks one of these ids. unbind undoes the binding once,
 * clearing the fields and the listener; a second call throws.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class PriceTagFullRoomManagementActivity_ViewBinding implements Unbinder {
    private PriceTagFullRoomManagementActivity target;

    /**
     * Kept only so unbind can detach the back listener, because the back icon has no field in the
     * activity.
     */
    private View backView;

    public PriceTagFullRoomManagementActivity_ViewBinding(final PriceTagFullRoomManagementActivity target, View source) {
        this.target = target;

        View view;
        target.rvRooms = Utils.findRequiredViewAsType(source, R.id.rv_price_tag_full_room_rooms, "field 'rvRooms'", RecyclerView.class);
        target.srlRooms = Utils.findRequiredViewAsType(source, R.id.srl_price_tag_full_room_rooms, "field 'srlRooms'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_price_tag_full_room_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        PriceTagFullRoomManagementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRooms = null;
        target.srlRooms = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
