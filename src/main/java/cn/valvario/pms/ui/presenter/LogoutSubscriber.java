/*
 * Finishes a logout request by calling the view's onLogout whatever the outcome: on success, on
 * each next value and after the base error handling, so a failed server call still logs out
 * locally.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;

public final class LogoutSubscriber extends ResponseSubscriber {
  final LogoutPresenter owner;

  public LogoutSubscriber(LogoutPresenter owner, BasePresenter presenter, BaseView view) {
    super(presenter, view);
    this.owner = owner;
  }

  @Override
  public final void onSuccess(BaseResponse response) {
    logout();
  }

  @Override
  public final void onError(Throwable e) {
    super.onError(e);
    this.owner.view.onLogout();
  }

  @Override
  public final void onNext(Object o) {
    logout();
  }

  private void logout() {
    this.owner.view.onLogout();
  }
}
