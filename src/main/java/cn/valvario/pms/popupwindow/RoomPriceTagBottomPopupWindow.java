/*
 * Bottom menu popup with three choices. It slides in by its own height and slides back out on
 * dismiss. ButterKnife binds the three click handlers. Only the basic room rate choice notifies
 * the listener, and every choice closes the popup.
 */
package cn.valvario.pms.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valvario.pms.R;

import popup.base.AbstractPopup;
import popup.util.PopupAnimations;

public class RoomPriceTagBottomPopupWindow extends AbstractPopup {
    public RoomPriceTagBottomListener listener;

    public RoomPriceTagBottomPopupWindow(Context context) {
        super(context);
        ButterKnife.bind(this, popupView);
    }

    @Override
    public final Animation onCreateShowAnimation() {
        // The show animation translates from an offset equal to the popup height back to zero, and
        // dismiss reverses those two values.
        return PopupAnimations.createTranslateAnimation(getPopupHeight(), 0);
    }

    @Override
    public final Animation onCreateDismissAnimation() {
        return PopupAnimations.createTranslateAnimation(0, getPopupHeight());
    }

    @Override
    public final View onCreateContentView() {
        return inflateView(R.layout.pop_room_price_tag_bottom);
    }

    @OnClick(R.id.tv_pop_room_price_tag_bottom_basic_room_rate_setting)
    public void basicRoomRateSetting() {
        // A null listener skips the callback, but the popup still closes.
        if (listener != null) {
            listener.onBasicRoomRateClick();
        }
        dismiss(true);
    }

    @OnClick(R.id.tv_pop_room_price_tag_bottom_time_dimension_room_rate_setting)
    public void timeDimensionRoomRateSetting() {
        // This choice only closes the popup and sends nothing to the listener.
        dismiss(true);
    }

    @OnClick(R.id.tv_pop_room_price_tag_bottom_cancel)
    public void cancel() {
        dismiss(true);
    }

    /**
     * Called only for the basic room rate choice, just before the popup is asked to close.
     */
    public interface RoomPriceTagBottomListener {
        void onBasicRoomRateClick();
    }
}
