/*
 * Asks the cashier API for the payment methods of one order and passes them to a
 * CashierMethodView. It sends no session token and touches no loading or refresh state, so the
 * view hears back only on success or through the base class's error message.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.CashierMethodView;
import cn.valvario.pms.web.api.CashierApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.cashier.PayMethodsResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class PayMethodsPresenter extends BasePresenter {
    CashierMethodView view;

    public PayMethodsPresenter(CashierMethodView view) {
        this.view = view;
    }

    /**
     * Both arguments go into the request as given; the call runs on the io scheduler and answers
     * on the main thread.
     */
    public void loadPayMethods(Integer pos, String orderId) {
        ApiRetrofitHolder.getRetrofit().create(CashierApi.class)
                .payMethods(pos, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<PayMethodsResponse>(this, view) {
                    @Override
                    public void onSuccess(PayMethodsResponse response) {
                        super.onSuccess(response);
                        if (response.isSuccess()) {
                            view.showCashierMethods(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
