/*
 * Loads reservation orders page by page using the view's type, status, date and page filters, and
 * collects them into one list that the view is shown after each successful page. The request runs
 * on the RxJava io scheduler. Its result is handled on the Android main thread by an anonymous
 * ResponseSubscriber, which calls hideLoading on every outcome.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.entity.order.Order;
import cn.valvario.pms.ui.view.OrderReportView;
import cn.valvario.pms.web.api.ReservationOrderApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.order.OrderManagementResponse;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ReservationOrderPresenter extends BasePresenter {

    OrderReportView view;
    /**
     * Shared across pages and passed to the view by reference on each refresh. volatile covers
     * only the field reference, not the ArrayList's contents.
     */
    volatile List<Order> orders = new ArrayList<>();

    public ReservationOrderPresenter(OrderReportView view) {
        this.view = view;
    }

    public final void loadReservationOrders() {
        // Page 1 starts a fresh list before the request goes out, and any other page appends. For
        // example, pages 1 then 2 of 10 orders each leave 20 in the list.
        if (view.getPageNumber() == 1) {
            orders.clear();
        }
        ApiRetrofitHolder.getRetrofit().create(ReservationOrderApi.class)
                .reservationOrders(UserSession.getToken(), UserSession.getHotelId(), view.getOrderType(),
                        view.getOrderStatus(), view.getStartDate(), view.getEndDate(), view.getPageNumber())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, view) {
                    @Override
                    public final void onSuccess(BaseResponse data) {
                        videData((OrderManagementResponse) data);
                    }

                    @Override
                    public final void onError(Throwable e) {
                        view.hideLoading();
                        super.onError(e);
                    }

                    @Override
                    public final void onNext(Object o) {
                        videData((OrderManagementResponse) o);
                    }

                    private void videData(OrderManagementResponse data) {
                        view.hideLoading();
                        super.onSuccess(data);
                        if (data.isSuccess()) {
                            if (data.getData() != null) {
                                orders.addAll(data.getData());
                            }
                            // A successful page with no data body still shows the view the list as
                            // it stands.
                            view.showOrderReport(orders);
                        }
                    }
                });
    }
}
