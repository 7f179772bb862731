package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.EmptyView;

public final class MemberCreatePresenter extends BasePresenter {
  public EmptyView view;

  /**
   * Its EmptyView is driven by MemberCreateSubscriber.
   */
  public MemberCreatePresenter(EmptyView view) {
    this.view = view;
  }
}
