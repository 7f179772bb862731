package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.AccountInfoView;

public final class RoomPresenter extends UserInfoPresenter {

    private AccountInfoView accountInfoView;

    public RoomPresenter(AccountInfoView accountInfoView) {
        super(accountInfoView);
        this.accountInfoView = accountInfoView;
    }
}
