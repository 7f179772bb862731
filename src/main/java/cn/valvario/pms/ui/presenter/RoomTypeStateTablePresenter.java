/*
 * Fetches the room type status table for the session's hotel on the view's selected date and
 * passes it to the view on the main thread. The request runs on the io scheduler; the
 * ResponseSubscriber gets this presenter and the view, and onSuccess and onNext share one handler
 * that hides loading, defers to the base and shows the tables only on success.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.RoomTypeTableView;
import cn.valvario.pms.web.api.RoomApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.room.RoomTypeStateTableResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the room type status table for the session's hotel, for the view's selected date.
 */
public final class RoomTypeStateTablePresenter extends BasePresenter {

    RoomTypeTableView view;
    private Context context;

    public RoomTypeStateTablePresenter(Context context, RoomTypeTableView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Loads rooms of differentiated status.
     */
    public final void loadStateTable() {
        // The selected date is passed as the view returns it; no formatting happens here.
        ApiRetrofitHolder.getRetrofit().create(RoomApi.class)
                .roomTypeStateTable(UserSession.getToken(), UserSession.getHotelId(), view.getSelectedDate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, view) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        handleStateTableResponse((RoomTypeStateTableResponse) baseResponse);
                    }

                    private void handleStateTableResponse(RoomTypeStateTableResponse baseResponse) {
                        // Hiding loading first means it clears even when the response reports
                        // failure.
                        RoomTypeStateTablePresenter.this.view.hideLoading();
                        super.onSuccess(baseResponse);
                        if (baseResponse.isSuccess()) {
                            RoomTypeStateTablePresenter.this.view.showRoomTypeTables(baseResponse.getRoomTypeTables());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On error, loading is hidden before the base error handling runs.
                        RoomTypeStateTablePresenter.this.view.hideLoading();
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The cast requires a RoomTypeStateTableResponse.
                        handleStateTableResponse((RoomTypeStateTableResponse) o);
                    }
                });
    }


}
