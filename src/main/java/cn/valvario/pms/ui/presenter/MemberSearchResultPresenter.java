package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.EmptyView;

public final class MemberSearchResultPresenter extends BasePresenter {
  public EmptyView view;

  /**
   * Its EmptyView is driven by MemberSearchResultSubscriber.
   */
  public MemberSearchResultPresenter(EmptyView view) {
    this.view = view;
  }
}
