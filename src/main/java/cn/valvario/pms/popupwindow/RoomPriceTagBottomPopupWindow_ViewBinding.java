/*
 * Attaches debounced click handlers for the bottom menu's three choices. Each handler forwards to
 * the matching method on the popup. The popup has no bound view fields, so the binding only holds
 * the three clickable views. unbind detaches their listeners and may run only once. Each lookup is
 * required and throws if its id is missing from the layout.
 */
package cn.valvario.pms.popupwindow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class RoomPriceTagBottomPopupWindow_ViewBinding implements Unbinder {
    private RoomPriceTagBottomPopupWindow target;

    private View viewBasicRoomRateSetting;
    private View viewTimeDimensionRoomRateSetting;
    private View viewCancel;

    public RoomPriceTagBottomPopupWindow_ViewBinding(final RoomPriceTagBottomPopupWindow target, View source) {
        this.target = target;

        // Only a View is needed because the binding sets a click listener and nothing else.
        viewBasicRoomRateSetting = Utils.findRequiredView(source, R.id.tv_pop_room_price_tag_bottom_basic_room_rate_setting, "method 'basicRoomRateSetting'");
        viewBasicRoomRateSetting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.basicRoomRateSetting();
            }
        });
        viewTimeDimensionRoomRateSetting = Utils.findRequiredView(source, R.id.tv_pop_room_price_tag_bottom_time_dimension_room_rate_setting, "method 'timeDimensionRoomRateSetting'");
        // The debouncing filters rapid repeat taps, so the popup's dismiss runs once per burst.
        viewTimeDimensionRoomRateSetting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.timeDimensionRoomRateSetting();
            }
        });
        viewCancel = Utils.findRequiredView(source, R.id.tv_pop_room_price_tag_bottom_cancel, "method 'cancel'");
        // Cancel forwards to target.cancel, which only closes the popup.
        viewCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.cancel();
            }
        });
    }

    @Override
    public void unbind() {
        // There are no target fields to clear, so only the null check and the reset of target are
        // needed. A second call throws here.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listeners releases the handlers, which capture the popup.
        viewBasicRoomRateSetting.setOnClickListener(null);
        viewBasicRoomRateSetting = null;
        viewTimeDimensionRoomRateSetting.setOnClickListener(null);
        viewTimeDimensionRoomRateSetting = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
