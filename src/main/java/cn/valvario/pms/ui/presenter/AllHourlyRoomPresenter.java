/*
 * Fetches every hourly-room price tag for one hotel and hands the list to a HourlyRoomListView.
 * The request runs on the io scheduler and its callbacks run on the Android main thread. A
 * ResponseSubscriber registers the subscription with this presenter and turns failures into view
 * messages.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.HourlyRoomListView;
import cn.valvario.pms.web.api.RoomPriceTagApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.roompricetag.AllPriceTagHourlyRoomResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class AllHourlyRoomPresenter extends BasePresenter {

    HourlyRoomListView view;

    public AllHourlyRoomPresenter(HourlyRoomListView view) {
        this.view = view;
    }

    public void loadAllHourlyRooms() {
        // The hotel id comes from the view rather than from UserSession, so the caller picks the
        // hotel; the token still comes from the session.
        ApiRetrofitHolder.getRetrofit().create(RoomPriceTagApi.class)
                .allHourlyRoom(UserSession.getToken(), view.getHotelId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<AllPriceTagHourlyRoomResponse>(this, view) {
                    @Override
                    public void onSuccess(AllPriceTagHourlyRoomResponse response) {
                        // Loading and refresh end before the base class runs, on both paths, so
                        // the view never stays busy after a failed or rejected call.
                        view.hideLoading();
                        view.refresh3();
                        super.onSuccess(response);
                        if (response.isSuccess()) {
                            view.showHourlyRooms(response.getPriceTagHourlyRooms());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.refresh3();
                        super.onError(e);
                    }
                });
    }
}
