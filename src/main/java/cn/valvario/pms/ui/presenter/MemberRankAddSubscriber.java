/*
 * Handles the reply to a member rank save for a MemberRankSavePresenter, reaching the rank view
 * through that owner; both onSuccess and onNext cast to MemberRankAddResponse and share handle.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.member.MemberRankAddResponse;

public final class MemberRankAddSubscriber extends ResponseSubscriber {
  final MemberRankSavePresenter owner;

  public MemberRankAddSubscriber(MemberRankSavePresenter owner, BasePresenter presenter, BaseView view) {
    super(presenter, view);
    this.owner = owner;
  }

  /**
   * onFinish runs on every outcome, errors included. onRankSaved runs only on a successful
   * response.
   */
  private void handle(MemberRankAddResponse response) {
    this.owner.view.onFinish();
    super.onSuccess(response);
    if (response.isSuccess()) {
      this.owner.view.onRankSaved();
    }
  }

  @Override
  public final void onSuccess(BaseResponse response) {
    handle((MemberRankAddResponse) response);
  }

  @Override
  public final void onError(Throwable e) {
    // onFinish comes before the base error handling, matching the order in handle, so the view's
    // loading state ends first.
    this.owner.view.onFinish();
    super.onError(e);
  }

  @Override
  public final void onNext(Object o) {
    handle((MemberRankAddResponse) o);
  }
}
