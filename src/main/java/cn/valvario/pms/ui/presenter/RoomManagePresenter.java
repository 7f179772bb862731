/*
 * Deletes a batch of rooms by ID for the view's hotel and tells the view when the room set
 * changes. deleteRooms wraps the IDs in a RoomDeleteRequest, sends it through RoomApi on the
 * RxJava io scheduler, and handles the result on the Android main thread. RoomNewSubscriber and
 * RoomUpdateSubscriber call onFinish and onRoomsChanged on the public view field.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.DismissView;
import cn.valvario.pms.web.api.RoomApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.room.RoomDeleteRequest;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.room.RoomDeleteResponse;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RoomManagePresenter extends BasePresenter {

    public DismissView view;

    public RoomManagePresenter(DismissView view) {
        this.view = view;
    }

    public final void deleteRooms(List<Integer> roomIds) {
        // Null or empty input returns before showLoading, so no onFinish is owed.
        if (roomIds == null || roomIds.size() == 0) return;
        view.showLoading();
        // showLoading comes before the call, and each outcome below answers it with onFinish. A
        // thrown error does so through onError, and a response through the shared handler.
        ApiRetrofitHolder.getRetrofit().create(RoomApi.class)
                .roomDelete(UserSession.getToken(), view.getHotelId(), new RoomDeleteRequest(roomIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, view) {
                    @Override
                    public final void onSuccess(BaseResponse data) {
                        videData((RoomDeleteResponse) data);
                    }

                    @Override
                    public final void onError(Throwable e) {
                        view.onFinish();
                        super.onError(e);
                    }

                    @Override
                    public final void onNext(Object object) {
                        videData(((RoomDeleteResponse) object));
                    }

                    // super.onSuccess reaches the base ResponseSubscriber, not this override, so
                    // onSuccess and onNext both end here without recursion.
                    private void videData(final RoomDeleteResponse data) {
                        view.onFinish();
                        super.onSuccess(data);
                        // onRoomsChanged() is called only after a successful delete, once onFinish has
                        // already run.
                        if (data.isSuccess()) {
                            view.onRoomsChanged();
                        }
                    }
                });
    }

}
