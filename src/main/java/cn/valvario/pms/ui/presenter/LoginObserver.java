/*
 * Handles the result of an SMS-code login request for a SmsLoginPresenter. onSuccess and onNext
 * both go to one handler. That handler ends the view's waiting state and passes the response to
 * the base subscriber. If the reply is successful and carries data, it then saves the token before
 * telling the view that login succeeded.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.account.LoginSmsCodeResponse;

public final class LoginObserver extends ResponseSubscriber {
    final SmsLoginPresenter smsLoginPresenter;

    public LoginObserver(SmsLoginPresenter presenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        smsLoginPresenter = presenter;
    }

    private void handleLogin(Object response) {
        // The cast assumes every value delivered is a LoginSmsCodeResponse; any other type throws
        // ClassCastException.
        LoginSmsCodeResponse loginSmsCodeResponse = (LoginSmsCodeResponse) response;
        smsLoginPresenter.loginView.onFinish();
        super.onSuccess(loginSmsCodeResponse);
        if (loginSmsCodeResponse.isSuccess() && loginSmsCodeResponse.getData() != null) {
            UserSession.setToken(loginSmsCodeResponse.getData().getToken());
            smsLoginPresenter.loginView.onLoginSuccess();
        }
    }

    @Override
    public final void onSuccess(BaseResponse baseResponse) {
        handleLogin(baseResponse);
    }

    @Override
    public final void onError(Throwable th) {
        smsLoginPresenter.loginView.onFinish();
        super.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        handleLogin(obj);
    }
}
