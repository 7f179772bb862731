/*
 * Handles a member search reply for a MemberSearchPresenter: after the base success handling, a
 * successful response shows the matched members as options.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.member.MemberSearchResponse;
import io.reactivex.disposables.Disposable;

public final class MemberSearchSubscriber extends ResponseSubscriber {
  final MemberSearchPresenter owner;

  public MemberSearchSubscriber(MemberSearchPresenter owner, BasePresenter presenter, BaseView view) {
    super(presenter, view);
    this.owner = owner;
  }

  private void handle(MemberSearchResponse response) {
    super.onSuccess(response);
    if (response.isSuccess()) {
      this.owner.view.showMemberOptions(response.getMembers());
    }
  }

  @Override
  public final void onSuccess(BaseResponse response) {
    handle((MemberSearchResponse) response);
  }

  @Override
  public final void onError(Throwable e) {
    super.onError(e);
  }

  @Override
  public final void onNext(Object o) {
    handle((MemberSearchResponse) o);
  }

  @Override
  public final void onSubscribe(Disposable d) {
    super.onSubscribe(d);
    // Each new search overwrites the owner's disposable, so the presenter holds only the most
    // recent search subscription, stored after the base onSubscribe runs.
    this.owner.disposable = d;
  }
}
