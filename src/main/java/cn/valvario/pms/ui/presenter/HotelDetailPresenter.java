/*
 * Listens on the default EventBus for IntCarrier events and asks the HotelDetailView to rebuild
 * its management menu when an event concerns the shown hotel. Registration happens in the
 * constructor and is undone in dispose.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.model.IntCarrier;
import cn.valvario.pms.ui.view.HotelDetailView;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class HotelDetailPresenter extends BasePresenter {
    private Context context;
    public HotelDetailView view;

    public HotelDetailPresenter(Context context, HotelDetailView view) {
        this.context = context;
        this.view = view;
        EventBus.getDefault().register(this);
    }

    @Override
    public final void dispose() {
        super.dispose();
        // The base dispose runs first, then the bus drops this subscriber, so no more events reach
        // it. Without this call the bus keeps its reference to the presenter.
        EventBus.getDefault().unregister(this);
    }

    // 有关用户权限变化处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void setUserPermission(IntCarrier carrier) {
        // Refreshes only when the carried value matches view.getHotelId(); events with other values
        // are ignored.
        if (carrier.value == view.getHotelId()) {
            view.refreshManagementMenu();
        }
    }
}
