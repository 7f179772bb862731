package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.ui.view.AccountView;

/**
 * LogoutSubscriber reads the public view through its owner reference.
 */
public final class AccountPresenter extends UserInfoPresenter {
  private Context context;
  public AccountView view;

  public AccountPresenter(Context context, AccountView view) {
    super(view);
    this.context = context;
    this.view = view;
  }
}
