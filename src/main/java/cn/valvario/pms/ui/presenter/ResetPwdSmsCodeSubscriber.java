/*
 * Handles the answer to a request for a password-reset SMS code. onSuccess and onNext share
 * handleResponse, which calls onFinish, then the base ResponseSubscriber handling, and on success
 * shows the server message and starts the presenter's countdown. An error calls onFinish and then
 * the base error handling, with no countdown.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.account.SmsCodeResponse;

public final class ResetPwdSmsCodeSubscriber extends ResponseSubscriber<SmsCodeResponse> {
    final ResetPasswordPresenter presenter;

    public ResetPwdSmsCodeSubscriber(ResetPasswordPresenter accountPresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.presenter = accountPresenter;
    }

    private void handleResponse(SmsCodeResponse response) {
        this.presenter.view.onFinish();
        super.onSuccess(response);
        if (response.isSuccess()) {
            this.presenter.view.showError(response.getMsg());
            // The countdown starts only after the server accepts the request, so a failed send
            // leaves the code button as it was.
            this.presenter.startCountdown();
        }
    }

    public final void onSuccess(SmsCodeResponse response) {
        handleResponse(response);
    }

    public final void onError(Throwable e) {
        this.presenter.view.onFinish();
        super.onError(e);
    }

    public final void onNext(SmsCodeResponse response) {
        handleResponse(response);
    }
}
