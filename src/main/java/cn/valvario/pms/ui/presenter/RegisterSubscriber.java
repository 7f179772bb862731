/*
 * Handles a registration response for the presenter's view, ending its progress state first on
 * every outcome.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.LoginPrefs;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.account.RegistResponse;

public final class RegisterSubscriber extends ResponseSubscriber<RegistResponse> {
    final RegisterPresenter presenter;

    public RegisterSubscriber(RegisterPresenter presenter, BasePresenter basePresenter, BaseView baseView) {
        super(basePresenter, baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RegistResponse response) {
        presenter.view.onFinish();
        super.onSuccess(response);
        if (response.isSuccess()) {
            // On success the phone number is saved as the login user and any saved password is
            // overwritten with an empty string, even when no data follows.
            LoginPrefs.putString("user", presenter.view.getPhone());
            LoginPrefs.putString("password", "");
            // Only a response carrying data stores the new token in UserSession and continues via
            // onRegisterSuccess.
            if (response.getData() != null) {
                UserSession.setToken(response.getData().getToken());
                presenter.view.onRegisterSuccess();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.onFinish();
        super.onError(e);
    }
}
