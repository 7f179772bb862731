/*
 * Reports the reply to a member creation request: onFinish runs on every outcome, and a successful
 * response triggers onMemberCreated followed by showError with the response message.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;

public final class MemberCreateSubscriber extends ResponseSubscriber {
  final MemberCreatePresenter owner;

  public MemberCreateSubscriber(MemberCreatePresenter owner, BasePresenter presenter, BaseView view) {
    super(presenter, view);
    this.owner = owner;
  }

  @Override
  public final void onSuccess(BaseResponse response) {
    this.owner.view.onFinish();
    super.onSuccess(response);
    if (response.isSuccess()) {
      this.owner.view.onMemberCreated();
      this.owner.view.showError(response.getMsg());
    }
  }

  @Override
  public final void onError(Throwable e) {
    this.owner.view.onFinish();
    super.onError(e);
  }

  @Override
  public final void onNext(Object o) {
    // onNext routes through onSuccess, so both paths share the same steps.
    onSuccess((BaseResponse) o);
  }
}
