/*
 * Listens on the default EventBus for order-payment messages and tells a ConfirmView when the
 * order it shows has been paid. Registration in the constructor is undone only in dispose, so
 * dispose must be called to release this presenter from the bus.
 */
package cn.valvario.pms.ui.presenter;

import android.text.TextUtils;

import cn.valvario.pms.model.OrderPayResponse;
import cn.valvario.pms.ui.view.ConfirmView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class CheckoutEventPresenter extends BasePresenter {
    private ConfirmView view;

    public CheckoutEventPresenter(ConfirmView view) {
        this.view = view;
        EventBus.getDefault().register(this);
    }

    @Override
    public void dispose() {
        super.dispose();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setsocketMessageCashierCheckOut(OrderPayResponse orderPayMsg) {
        if (orderPayMsg == null) return;
        // Runs on the main thread; an empty order number on either side never matches.
        if (!TextUtils.isEmpty(view.getOrderSn()) && !TextUtils.isEmpty(orderPayMsg.orderSn)) {
            if (view.getOrderSn().equals(orderPayMsg.orderSn)) {
                view.onOrderPaid();
            }
        }
    }
}
