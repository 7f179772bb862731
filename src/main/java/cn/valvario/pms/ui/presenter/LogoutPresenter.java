/*
 * Keeps the context and account view that LogoutSubscriber reaches through its owner, passing the
 * view to the parent as well.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.ui.view.AccountView;

public final class LogoutPresenter extends UserInfoPresenter {
  public Context context;
  public AccountView view;

  public LogoutPresenter(Context context, AccountView view) {
    super(view);
    this.context = context;
    this.view = view;
  }
}
