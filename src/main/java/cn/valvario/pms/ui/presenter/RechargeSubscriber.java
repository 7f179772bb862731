/*
 * Handles the response to creating a recharge. The base class shows a rejected response's message.
 * A successful one shows the server's message too and then calls onRechargeSuccess on the
 * presenter's view, in that order.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.recharge.RechargeCreateResponse;

public final class RechargeSubscriber extends ResponseSubscriber<RechargeCreateResponse> {
    final RechargeCreatePresenter presenter;

    public RechargeSubscriber(RechargeCreatePresenter presenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RechargeCreateResponse response) {
        super.onSuccess(response);
        if (response.isSuccess()) {
            presenter.view.showMessage(response.getMsg());
            presenter.view.onRechargeSuccess();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
