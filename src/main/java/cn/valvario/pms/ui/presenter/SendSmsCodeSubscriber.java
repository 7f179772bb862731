/*
 * Handles the reply to a request for an SMS code. The presenter's view leaves its progress state
 * on every outcome. A successful reply shows the server's message and starts the presenter's
 * countdown, while rejected replies and failures get their message from the base class.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.account.SmsCodeResponse;

public final class SendSmsCodeSubscriber extends ResponseSubscriber<SmsCodeResponse> {
    final RegisterPresenter presenter;

    public SendSmsCodeSubscriber(RegisterPresenter presenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SmsCodeResponse response) {
        presenter.view.onFinish();
        super.onSuccess(response);
        if (response.isSuccess()) {
            presenter.view.showMessage(response.getMsg());
            presenter.startCountdown();
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.onFinish();
        super.onError(e);
    }
}
