/*
 * Specializes the countdown presenter for SMS login, keeping the same context and LoginView in
 * public fields that LoginObserver and SendCodeObserver read.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.ui.view.LoginView;

/**
 * 短信登录Present
 */
public final class SmsLoginPresenter extends SmsCountdownPresenter {
    public Context loginContext;
    public LoginView loginView;

    public SmsLoginPresenter(Context loginContext, LoginView loginView) {
        super(loginContext, loginView);
        this.loginContext = loginContext;
        this.loginView = loginView;
    }

}
