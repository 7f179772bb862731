/*
 * Handles the answer to a password-reset request for a ResetPasswordPresenter's view. onSuccess
 * and onNext both go through handleResponse: it always calls onFinish and the base
 * ResponseSubscriber handling, and only a successful answer shows its message through showError
 * and calls onPasswordReset. An error also calls onFinish before the base error handling.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.account.ForgetPwdResponse;

public final class ResetPasswordSubscriber extends ResponseSubscriber<ForgetPwdResponse> {
    final ResetPasswordPresenter presenter;

    public ResetPasswordSubscriber(ResetPasswordPresenter accountPresenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.presenter = accountPresenter;
    }

    private void handleResponse(ForgetPwdResponse response) {
        this.presenter.view.onFinish();
        // The base handling runs for failed answers too; only the two view calls below depend on
        // isSuccess.
        super.onSuccess(response);
        if (response.isSuccess()) {
            this.presenter.view.showError(response.getMsg());
            this.presenter.view.onPasswordReset();
        }
    }

    public final void onSuccess(ForgetPwdResponse response) {
        handleResponse(response);
    }

    public final void onError(Throwable e) {
        this.presenter.view.onFinish();
        super.onError(e);
    }

    public final void onNext(ForgetPwdResponse response) {
        handleResponse(response);
    }
}
