/*
 * Handles the reply to a request for an SMS code for a SmsLoginPresenter. onSuccess and onNext
 * share one handler; errors only end the view's waiting state before the base subscriber takes
 * them.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.account.SmsCodeResponse;

public final class SendCodeObserver extends ResponseSubscriber {
    final SmsLoginPresenter smsLoginPresenter;

    public SendCodeObserver(SmsLoginPresenter presenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        smsLoginPresenter = presenter;
    }

    private void handleSmsCode(Object response) {
        SmsCodeResponse smsCodeResponse = (SmsCodeResponse) response;
        smsLoginPresenter.loginView.onFinish();
        super.onSuccess(smsCodeResponse);
        // Only a successful reply shows the server message through showError and starts the
        // 120-second resend countdown; otherwise this handler leaves the send-code control alone.
        if (smsCodeResponse.isSuccess()) {
            smsLoginPresenter.loginView.showError(smsCodeResponse.getMsg());
            smsLoginPresenter.startCountdown();
        }
    }

    @Override
    public final void onSuccess(BaseResponse baseResponse) {
        handleSmsCode(baseResponse);
    }

    @Override
    public final void onError(Throwable th) {
        smsLoginPresenter.loginView.onFinish();
        super.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        handleSmsCode(obj);
    }
}
