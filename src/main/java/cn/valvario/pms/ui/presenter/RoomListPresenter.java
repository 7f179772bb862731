/*
 * Fetches the rooms of one hotel and room type through the room API and passes them to the view.
 * The request carries the session token, is subscribed on an io thread and is observed on the main
 * thread, so the callbacks run on the UI thread.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.RoomListView;
import cn.valvario.pms.web.api.RoomApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.roomtype.TypeRoomAllResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Loads the room-type list for the view.
 */
public final class RoomListPresenter extends BasePresenter {

    RoomListView view;

    public RoomListPresenter(RoomListView view) {
        this.view = view;
    }

    /**
     * Sends getHotelId() and getRoomTypeId() from the view. Loading is hidden on every outcome,
     * and showRooms runs only on success.
     */
    public final void loadRoomTypes() {
        ApiRetrofitHolder.getRetrofit().create(RoomApi.class).roomListType(UserSession.getToken(),
                view.getHotelId(), view.getRoomTypeId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, view) {
                    @Override
                    public final void onSuccess(BaseResponse data) {
                        videData((TypeRoomAllResponse) data);
                    }

                    @Override
                    public final void onError(Throwable e) {
                        // Hidden before super.onError, the same order as the success path.
                        view.hideLoading();
                        super.onError(e);
                    }

                    @Override
                    public final void onNext(Object object) {
                        // onNext and onSuccess both cast to TypeRoomAllResponse and share
                        // videData, so either callback gets the same handling.
                        videData((TypeRoomAllResponse) object);
                    }

                    private void videData(TypeRoomAllResponse data) {
                        // Hidden before the base handling, so a failed response still clears the
                        // loading state.
                        view.hideLoading();
                        super.onSuccess(data);
                        if (data.isSuccess()) {
                            view.showRooms(data.getData());
                        }
                    }
                });
    }
}
