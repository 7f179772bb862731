package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.MemberOptionView;

public final class MemberSearchPresenter extends BasePresenter {
  public MemberOptionView view;
  /**
   * Set by MemberSearchSubscriber when a search subscribes.
   */
  public c.b.b.b_2 disposable;

  public MemberSearchPresenter(MemberOptionView view) {
    this.view = view;
  }
}
