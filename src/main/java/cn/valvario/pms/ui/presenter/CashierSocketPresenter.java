/*
 * Turns PayResponse events posted on the EventBus into updates of the collect-QR-code view,
 * handled on the main thread. The constructor registers on the default bus and dispose
 * unregisters, so each instance must be disposed to stop receiving events.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.model.PayResponse;
import cn.valvario.pms.ui.view.CollectQrCodeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class CashierSocketPresenter extends QrCodePresenter {
    private CollectQrCodeView confirmView;

    public CashierSocketPresenter(Context context, CollectQrCodeView confirmview2) {
        super(context, confirmview2);
        confirmView = confirmview2;
        EventBus.getDefault().register(this);
    }

    @Override
    public final void dispose() {
        super.dispose();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void socketMessageCashier(PayResponse payresponse) {
        // An error shows only when both payMethod and msg are set, joined with no separator.
        if (payresponse.payMethod != null && payresponse.msg != null)
        {
            confirmView.showError((new StringBuilder()).append(payresponse.payMethod).append(payresponse.msg).toString());
        }
        // onPayResult runs for every event, whether or not an error was shown.
        confirmView.onPayResult();
    }
}
