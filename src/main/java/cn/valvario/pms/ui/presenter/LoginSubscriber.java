/*
 * Handles a password-login response. It ends the view's loading state and lets ResponseSubscriber
 * handle the response. On success it saves the form choices to LoginPrefs and stores the session
 * token before opening the menu screen.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.LoginPrefs;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.account.LoginPasswdResponse;

public final class LoginSubscriber extends ResponseSubscriber {

    final LoginPresenter presenter;

    public LoginSubscriber(LoginPresenter presenter, BasePresenter basePresenter, BaseView view) {
        super(basePresenter, view);

        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(BaseResponse response) {
        handleLogin((LoginPasswdResponse) response);
    }

    @Override
    public final void onError(Throwable error) {
        // On error the loading state also ends before base error handling.
        presenter.view.onFinish();

        super.onError(error);
    }

    @Override
    public final void onNext(Object o) {
        handleLogin((LoginPasswdResponse) o);
    }

    private void handleLogin(LoginPasswdResponse response) {
        presenter.view.onFinish();

        super.onSuccess(response);

        if (response.isSuccess()) {
            // The preferences are written for any successful response, even one that carries no
            // token.
            LoginPrefs.putString("user", presenter.view.getUserName());
            // The password is stored only when remember-password is on; otherwise an empty string
            // overwrites any stored password.
            LoginPrefs.putString("password", presenter.view.isRememberPassword() ? presenter.view.getPassword() : "");
            LoginPrefs.putBoolean("rememberPassword", presenter.view.isRememberPassword());
            LoginPrefs.putBoolean("autoLogin", presenter.view.isAutoLogin());

            // Without data or a token, no token is set and the menu screen is not opened, although
            // the preferences above have already been saved.
            if (response.getData() != null && response.getData().getToken() != null) {
                UserSession.setToken(response.getData().getToken());

                presenter.view.openMenuScreen();
            }
        }
    }

}
