/*
 * Loads the current hotel's room discounts, with token and hotel id from UserSession, and passes
 * them to a RoomDiscountView. Work runs on the io scheduler and results arrive on the main thread
 * through a ResponseSubscriber.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.RoomDiscountView;
import cn.valvario.pms.web.api.DiscountApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.discount.DiscountListResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class DiscountListPresenter extends BasePresenter {
    RoomDiscountView view;

    public DiscountListPresenter(RoomDiscountView view) {
        this.view = view;
    }

    public void loadDiscounts() {
        ApiRetrofitHolder.getRetrofit().create(DiscountApi.class)
                .discountList(UserSession.getToken(), UserSession.getHotelId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<DiscountListResponse>(this, view) {
                    @Override
                    public void onSuccess(DiscountListResponse response) {
                        // Refreshing stops before the base class runs, so it ends on every
                        // outcome, including a rejected response whose message the base shows.
                        view.stopRefreshing();
                        super.onSuccess(response);
                        // Data is shown only for a successful response; a rejected one has already
                        // had its message displayed.
                        if (response.isSuccess()) {
                            view.showRoomDiscounts(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.stopRefreshing();
                        super.onError(e);
                    }
                });
    }
}
