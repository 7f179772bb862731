/*
 * Marks one message as read in the owner's view when the server confirms it was viewed; position
 * selects the entry and is fixed at construction.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.message.MessageViewResponse;

public final class MenuMessageSubscriber extends ResponseSubscriber {
  final MessageListPresenter owner;
  final int position;

  public MenuMessageSubscriber(MessageListPresenter owner, BasePresenter presenter, BaseView view, int position) {
    super(presenter, view);
    this.owner = owner;
    this.position = position;
  }

  private void handle(MessageViewResponse response) {
    // Only a successful response marks the entry; the base success handling is not called here.
    if (response.isSuccess()) {
      this.owner.view.markRead(this.position);
    }
  }

  @Override
  public final void onSuccess(BaseResponse response) {
    handle((MessageViewResponse) response);
  }

  /**
   * Errors are dropped: no base error handling runs and the message stays unmarked.
   */
  @Override
  public final void onError(Throwable e) {
  }

  @Override
  public final void onNext(Object o) {
    handle((MessageViewResponse) o);
  }
}
