/*
 * Fetches one child order and shows it on the view, with the same reply handling for both
 * endpoints. The reply goes to the base subscriber first, and only a successful one calls refresh3
 * and reaches showChildOrder. Errors go to the base onError and then call refresh3.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.ChildOrderDetailView;
import cn.valvario.pms.web.api.OrderApi;
import cn.valvario.pms.web.api.ReservationOrderApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.order.ChildOrderResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Loads child orders through either the order api or the reservation order api. Both requests are
 * keyed by the view's getChildOrderId.
 */
public final class ChildOrderPresenter extends BasePresenter {
    /**
     * Supplies the child order id for each request and receives the refresh3 and showChildOrder
     * calls.
     */
    ChildOrderDetailView view;

    public ChildOrderPresenter(ChildOrderDetailView view)
    {
        this.view = view;
    }

    /**
     * Sends the request with the session token and hotel id. The request runs on the io scheduler
     * and the callbacks run on the main thread.
     */
    public final void loadChildOrder() {
        ApiRetrofitHolder.getRetrofit().create(OrderApi.class).getChildOrder(UserSession.getToken(), UserSession.getHotelId(), this.view.getChildOrderId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, this.view) {
            // refresh3 runs only when the response succeeds. A failed response goes only to
            // super.onSuccess.
            private void handleResponse(ChildOrderResponse childOrderResponse2) {
                super.onSuccess(childOrderResponse2);
                if (childOrderResponse2.isSuccess()) {
                    ChildOrderPresenter.this.view.refresh3();
                    ChildOrderPresenter.this.view.showChildOrder(childOrderResponse2.getData());
                }
            }

            @Override
            public final void onSuccess(BaseResponse baseResponse) {
                handleResponse((ChildOrderResponse) baseResponse);
            }

            @Override
            public final void onError(Throwable th) {
                // super.onError runs before refresh3 here, the reverse of the other
                // presenters.
                super.onError(th);
                ChildOrderPresenter.this.view.refresh3();
            }

            @Override
            public final void onNext(Object obj) {
                handleResponse((ChildOrderResponse) obj);
            }
        });
    }

    /**
     * Same flow as loadChildOrder, sent to ReservationOrderApi; here too a failed reply leaves
     * refresh3 uncalled.
     */
    public final void loadReservationChildOrder() {
        ApiRetrofitHolder.getRetrofit().create(ReservationOrderApi.class).getChildOrder(UserSession.getToken(), UserSession.getHotelId(), this.view.getChildOrderId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, this.view) {
            // The reply goes to super.onSuccess before the success check, so the base class also
            // sees failed replies.
            private void handleResponse(ChildOrderResponse childOrderResponse2) {
                super.onSuccess(childOrderResponse2);
                if (childOrderResponse2.isSuccess()) {
                    ChildOrderPresenter.this.view.refresh3();
                    ChildOrderPresenter.this.view.showChildOrder(childOrderResponse2.getData());
                }
            }

            @Override
            public final void onSuccess(BaseResponse baseResponse) {
                handleResponse((ChildOrderResponse) baseResponse);
            }

            // refresh3 follows super.onError, so it runs after the base error handling.
            @Override
            public final void onError(Throwable th) {
                super.onError(th);
                ChildOrderPresenter.this.view.refresh3();
            }

            @Override
            public final void onNext(Object obj) {
                handleResponse((ChildOrderResponse) obj);
            }
        });
    }
}
