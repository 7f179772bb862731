/*
 * Binds the hourly room management screen's list and refresh views into the activity's fields, and
 * routes debounced taps on the back icon to back(). Every lookup is required, so a layout missing
 * one of these ids fails during binding. unbind clears the fields and the listener, and throws if
 * called twice.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class PriceTagHourlyRoomManagementActivity_ViewBinding implements Unbinder {
    private PriceTagHourlyRoomManagementActivity target;

    /**
     * Held only so unbind can remove the back listener.
     */
    private View backView;

    public PriceTagHourlyRoomManagementActivity_ViewBinding(final PriceTagHourlyRoomManagementActivity target, View source) {
        this.target = target;

        View view;
        target.rvRooms = Utils.findRequiredViewAsType(source, R.id.rv_price_tag_hourly_management_rooms, "field 'rvRooms'", RecyclerView.class);
        target.srlRooms = Utils.findRequiredViewAsType(source, R.id.srl_price_tag_hourly_management_rooms, "field 'srlRooms'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_price_tag_hourly_management_back, "method 'back'");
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
        PriceTagHourlyRoomManagementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRooms = null;
        target.srlRooms = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
