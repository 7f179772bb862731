/*
 * Loads paged menu messages and keeps them gathered across pages in recentMessages, which the view
 * receives together with the server's total count. A request for page 1 clears the list first;
 * later pages append.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.entity.menu.MenuMessage;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.MenuMessageView;
import cn.valvario.pms.web.api.MessageApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.message.MessageResponse;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MessageListPresenter extends BasePresenter {
  public MenuMessageView view;
  /**
   * Shared between the request path and the main-thread callback and passed to the view as the
   * same list, so later pages change the list the view already holds.
   */
  volatile List<MenuMessage> recentMessages = new ArrayList<>();

  public MessageListPresenter(MenuMessageView view) {
    this.view = view;
  }

  public final void loadMessages() {
    if (this.view.getPageIndex() == 1) {
      this.recentMessages.clear();
    }
    ApiRetrofitHolder.getRetrofit().create(MessageApi.class)
        .messages(UserSession.getToken(), UserSession.getHotelId(), this.view.getPageIndex())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResponseSubscriber(this, this.view) {
          private void handle(MessageResponse response) {
            MessageListPresenter.this.view.refresh3();
            if (response.isSuccess()) {
              if (response.getMenuMessages() != null) {
                MessageListPresenter.this.recentMessages.addAll(response.getMenuMessages());
              }
              MessageListPresenter.this.view.showMenuMessages(response.getCount(), MessageListPresenter.this.recentMessages);
              return;
            }
            // A failed response shows zero and a fresh empty list but leaves recentMessages as
            // they were, so the next page appends to them.
            MessageListPresenter.this.view.showMenuMessages(0, new ArrayList<>());
          }

          @Override
          public final void onSuccess(BaseResponse response) {
            handle((MessageResponse) response);
          }

          @Override
          public final void onError(Throwable e) {
            // Errors only end the refresh; neither the base error handling nor showMenuMessages
            // runs.
            MessageListPresenter.this.view.refresh3();
          }

          @Override
          public final void onNext(Object o) {
            handle((MessageResponse) o);
          }
        });
  }
}
