/*
 * Holds the option view and the subscription of the latest member search, set by
 * MemberSearchSubscriber when it subscribes.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.MemberOptionView;
import io.reactivex.disposables.Disposable;

public final class MemberSearchPresenter extends BasePresenter {
  public MemberOptionView view;
  public Disposable disposable;

  public MemberSearchPresenter(MemberOptionView view) {
    this.view = view;
  }
}
