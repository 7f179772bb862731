/*
 * Pages through the current hotel's orders, with filters taken from an OrderListView, keeping
 * every loaded page in one list. Page 1 starts over; later pages send the offset the previous
 * response returned. Each successful page is appended and the whole list shown again.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.entity.order.Order;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.OrderListView;
import cn.valvario.pms.web.api.OrderApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.order.OrderManagementResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class OrderListPresenter extends BasePresenter {
    OrderListView view;

    /**
     * The same list object goes to showOrders after every page, so the view sees it grow; page 1
     * clears it rather than replacing it.
     */
    volatile List<Order> orders = new ArrayList<>();

    /**
     * Holds getToffset from the last successful response and is sent with the next request; it is
     * 0 until then.
     */
    int offset;

    public OrderListPresenter(OrderListView view) {
        this.view = view;
    }

    public void loadOrders() {
        if (view.getPageNumber() == 1) {
            orders.clear();
            offset = 0;
        }
        ApiRetrofitHolder.getRetrofit().create(OrderApi.class)
                .orderManagement(UserSession.getToken(), UserSession.getHotelId(), view.getOrderType(),
                        view.getOrderStatus(), view.getPayStatus(), view.getStartDate(), view.getEndDate(),
                        view.getPageNumber(), offset)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<OrderManagementResponse>(this, view) {
                    @Override
                    public void onSuccess(OrderManagementResponse response) {
                        view.hideLoading();
                        super.onSuccess(response);
                        if (response.isSuccess()) {
                            offset = response.getToffset();
                            // Null data leaves the list as it was but still calls showOrders;
                            // pages of 10 and then 10 orders give a 20-item list.
                            if (response.getData() != null)
                                orders.addAll(response.getData());
                            view.showOrders(orders);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        super.onError(e);
                    }
                });
    }
}
