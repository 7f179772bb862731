/*
 * Loads one order of the current hotel for an OrderView in two ways: loadOrder goes through
 * OrderApi and reloadOrder through ReservationOrderApi, both with the order id from the view. Each
 * runs on the io scheduler and answers on the main thread, hiding loading before the base
 * ResponseSubscriber shows any error message. The public refreshing flag, set by the caller, only
 * changes reloadOrder.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.OrderView;
import cn.valvario.pms.web.api.OrderApi;
import cn.valvario.pms.web.api.ReservationOrderApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.order.OrderResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class OrderDetailPresenter extends BasePresenter {
    OrderView view;

    /**
     * Read when reloadOrder starts and again when its callback runs, so a change in between
     * decides onFinish separately from whether loading was shown.
     */
    public boolean refreshing = false;

    public OrderDetailPresenter(OrderView view) {
        this.view = view;
    }

    public void loadOrder() {
        ApiRetrofitHolder.getRetrofit().create(OrderApi.class)
                .getOrder(UserSession.getToken(), UserSession.getHotelId(), view.getOrderId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<OrderResponse>(this, view) {
                    @Override
                    public void onSuccess(OrderResponse response) {
                        view.hideLoading();
                        super.onSuccess(response);
                        if (response.isSuccess()) {
                            view.showOrder(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        super.onError(e);
                    }
                });
    }

    public void reloadOrder() {
        // With refreshing false no loading indicator is shown here, yet hideLoading still runs in
        // both callbacks.
        if (refreshing) view.showLoading();
        ApiRetrofitHolder.getRetrofit().create(ReservationOrderApi.class)
                .getOrder(UserSession.getToken(), UserSession.getHotelId(), view.getOrderId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<OrderResponse>(this, view) {
                    @Override
                    public void onSuccess(OrderResponse response) {
                        view.hideLoading();
                        // onFinish runs before the base class, so a refresh ends even when the
                        // response is rejected.
                        if (refreshing) view.onFinish();
                        super.onSuccess(response);
                        if (response.isSuccess()) {
                            view.showOrder(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        if (refreshing) view.onFinish();
                        super.onError(e);
                    }
                });
    }
}
