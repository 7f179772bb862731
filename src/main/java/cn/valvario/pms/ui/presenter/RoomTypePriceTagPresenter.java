/*
 * Loads room types for price tag schemes from a separate endpoint, extending RoomTypeListPresenter
 * and so also offering its loadRoomTypes. Results arrive as RoomTypeAllResponse, the same shape
 * the list presenter uses, and are shown through the same view on the main thread.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.RoomTypeView;
import cn.valvario.pms.web.api.RoomPriceTagApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.roomtype.RoomTypeAllResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RoomTypePriceTagPresenter extends RoomTypeListPresenter {

    /**
     * Holds the same view that was passed to the superclass.
     */
    RoomTypeView view12;

    public RoomTypePriceTagPresenter(RoomTypeView view) {
        super(view);
        this.view12 = view;
    }

    /**
     * Loads room types.
     */
    public final void loadSchemeRoomTypes() {
        ApiRetrofitHolder.getRetrofit().create(RoomPriceTagApi.class).schemesRoomTypeAll(UserSession.getToken(), view12.getHotelId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, view12) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        handleRoomTypes((RoomTypeAllResponse) baseResponse);
                    }

                    private void handleRoomTypes(RoomTypeAllResponse baseResponse) {
                        // Loading is hidden and refresh3 called before the base handler, on a
                        // failed response as well as a successful one; the error path below does
                        // the same.
                        RoomTypePriceTagPresenter.this.view12.hideLoading();
                        RoomTypePriceTagPresenter.this.view12.refresh3();
                        super.onSuccess(baseResponse);
                        if (baseResponse.isSuccess()) {
                            RoomTypePriceTagPresenter.this.view12.showRoomTypes(baseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        RoomTypePriceTagPresenter.this.view12.hideLoading();
                        RoomTypePriceTagPresenter.this.view12.refresh3();
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(Object o) {
                        // onNext shares the handler with onSuccess; the cast requires a
                        // RoomTypeAllResponse.
                        handleRoomTypes((RoomTypeAllResponse) o);
                    }
                });
    }
}
