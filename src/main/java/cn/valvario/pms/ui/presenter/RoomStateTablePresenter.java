/*
 * Fetches the room status table for the session's hotel between the view's start and end dates and
 * passes it to the view on the main thread. The request runs on the io scheduler and is handled by
 * a ResponseSubscriber given this presenter and the view; onSuccess and onNext both go to one
 * handler.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.RoomTableView;
import cn.valvario.pms.web.api.RoomApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.room.RoomStateTableResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the room status table for the session's hotel, filtered by the view's dates and
 * room type.
 */
public final class RoomStateTablePresenter extends BasePresenter {

    RoomTableView view;

    public RoomStateTablePresenter(RoomTableView view) {
        this.view = view;
    }

    /**
     * Loads rooms of differentiated status.
     */
    public final void loadTable() {
        // loadTable never calls showLoading itself; it only hides loading when the request ends.
        ApiRetrofitHolder.getRetrofit().create(RoomApi.class)
                .roomStateTable(UserSession.getToken(), UserSession.getHotelId(), view.getStartDate(), view.getEndDate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, view) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The cast requires a RoomStateTableResponse.
                        handleTableResponse((RoomStateTableResponse) baseResponse);
                    }

                    private void handleTableResponse(RoomStateTableResponse baseResponse) {
                        // Loading is hidden before the base handler runs, so it clears whether or
                        // not the response reports success.
                        RoomStateTablePresenter.this.view.hideLoading();
                        super.onSuccess(baseResponse);
                        if (baseResponse.isSuccess()) {
                            RoomStateTablePresenter.this.view.showRoomTables(baseResponse.getRoomTables());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        RoomStateTablePresenter.this.view.hideLoading();
                        // Loading is also hidden on error, before the base error handling.
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleTableResponse((RoomStateTableResponse) o);
                    }
                });
    }


}
