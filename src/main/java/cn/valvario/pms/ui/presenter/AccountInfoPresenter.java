/*
 * Passes its view up to UserInfoPresenter and also keeps its own AccountInfoView reference; it
 * adds no methods of its own.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.AccountInfoView;

public final class AccountInfoPresenter extends UserInfoPresenter {

    private AccountInfoView accountInfoView;

    public AccountInfoPresenter(AccountInfoView accountInfoView) {
        super(accountInfoView);
        this.accountInfoView = accountInfoView;
    }
}
