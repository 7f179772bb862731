/*
 * Extends the hotel list presenter with event bus handling, delivered on the main thread: any
 * posted EmptyResponse makes the view reload its hotels, and an IntCarrier triggers
 * onPermissionsChanged only when its value equals the session hotel id. Registration happens in
 * the constructor and lasts until dispose, which unregisters after the parent's own disposal.
 */
package cn.valvario.pms.ui.presenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.valvario.pms.model.EmptyResponse;
import cn.valvario.pms.model.IntCarrier;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.HotelListRefreshView;

public final class HotelListEventPresenter extends HotelListPresenter {
  private HotelListRefreshView hotelListView;

  public HotelListEventPresenter(HotelListRefreshView hotelListView) {
    super(hotelListView);
    this.hotelListView = hotelListView;
    EventBus.getDefault().register(this);
  }

  @Override
  public final void dispose() {
    super.dispose();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void setSocketMessageHotelList(EmptyResponse info) {
    this.hotelListView.reloadHotels();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void setUserPermission(IntCarrier value) {
    if (value.value == UserSession.getHotelId()) {
      this.hotelListView.onPermissionsChanged();
    }
  }
}
