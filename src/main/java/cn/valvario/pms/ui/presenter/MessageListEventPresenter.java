package cn.valvario.pms.ui.presenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.valvario.pms.model.EmptyRequest;
import cn.valvario.pms.ui.view.MenuView;

public final class MessageListEventPresenter extends MessageListPresenter {
  private MenuView menuView;

  /**
   * Stays registered on the bus until dispose runs.
   */
  public MessageListEventPresenter(MenuView menuView) {
    super(menuView);
    this.menuView = menuView;
    EventBus.getDefault().register(this);
  }

  @Override
  public final void dispose() {
    super.dispose();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Any EmptyRequest posted on the bus reloads messages, with the page taken from the view's
   * getPageIndex().
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void socketMessageHotel(EmptyRequest info) {
    loadMessages();
  }
}
