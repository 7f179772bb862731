/*
 * Loads every room type of the view's hotel and passes the list to the view on the main thread.
 * Unlike the table presenters, the hotel id comes from the view while the token comes from the
 * session. The class is not final; RoomTypePriceTagPresenter extends it.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.RoomTypeView;
import cn.valvario.pms.web.api.RoomTypeApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.roomtype.RoomTypeAllResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RoomTypeListPresenter extends BasePresenter {

    /**
     * Package-visible; the price tag subclass keeps its own reference to the same view.
     */
    RoomTypeView view;

    public RoomTypeListPresenter(RoomTypeView view) {
        this.view = view;
    }

    /**
     * Loads all room types.
     */
    public final void loadRoomTypes() {
        ApiRetrofitHolder.getRetrofit().create(RoomTypeApi.class).roomTypeAll(UserSession.getToken(), view.getHotelId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, view) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        handleRoomTypes((RoomTypeAllResponse) baseResponse);
                    }

                    private void handleRoomTypes(RoomTypeAllResponse baseResponse) {
                        // Loading is hidden before the base handler, so it clears even when the
                        // response reports failure.
                        RoomTypeListPresenter.this.view.hideLoading();
                        super.onSuccess(baseResponse);
                        if (baseResponse.isSuccess()) {
                            RoomTypeListPresenter.this.view.showRoomTypes(baseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        RoomTypeListPresenter.this.view.hideLoading();
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(Object o) {
                        // onNext takes the same path as onSuccess; the cast requires a
                        // RoomTypeAllResponse.
                        handleRoomTypes((RoomTypeAllResponse) o);
                    }
                });
    }

}
