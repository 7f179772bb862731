package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.model.EmptyEvent;
import cn.valvario.pms.model.EmptyNotice;
import cn.valvario.pms.model.IntBox;
import cn.valvario.pms.model.SocketKick;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.CountView;
import cn.valvario.pms.util.GsonUtils;
import cn.valvario.pms.web.api.AccountApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.account.TempTokenResponse;
import cn.valvario.pms.web.socket.payload.SeqPayload;
import cn.valvario.pms.web.socket.request.SeqRequest;
import cn.valvario.pms.web.socket.client.SocketClient;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SocketConnectionPresenter extends BasePresenter {
  private CountView view;
  /**
   * Holds the pending reconnect timer started by socketFailure.
   */
  c.b.b.b_2 heartbeatDisposable;
  /**
   * Holds the five-second send interval started by socketOpen.
   */
  c.b.b.b_2 tokenDisposable;
  /**
   * Reconnect wait in seconds. It is reset to 10 on open and raised by 5 before each wait, so the
   * first wait after an open is 15 s.
   */
  private int retryDelay = 10;

  public SocketConnectionPresenter(CountView view) {
    this.view = view;
    EventBus.getDefault().register(this);
  }

  /**
   * Fetches a temporary token, then connects the socket. The connect runs even when the token
   * response fails or has no data; the earlier temp token then stays in the session.
   */
  public final void requestTempToken() {
    ApiRetrofitHolder.getRetrofit().create(AccountApi.class).tempToken(UserSession.getToken())
        .subscribeOn(c.b.i.a_2.b()).observeOn(c.b.a.b.a_2.a()).subscribe(new c.b.t() {
      @Override
      public final void onComplete() {
      }

      @Override
      public final void onError(Throwable throwable) {
        com.d.a.f_2.a(throwable.getMessage());
        // A failed token request schedules another attempt, with a wait 5 seconds longer.
        SocketConnectionPresenter.this.socketFailure(new EmptyNotice());
      }

      @Override
      public final void onNext(Object response) {
        TempTokenResponse tokenResponse = (TempTokenResponse) response;
        if (tokenResponse.isSuccess() && tokenResponse.getData() != null) {
          UserSession.setTempToken(tokenResponse.getData().getToken());
        }
        final SocketConnectionPresenter presenter = SocketConnectionPresenter.this;
        c.b.m.create(new c.b.p<String>() {
          @Override
          public final void a(c.b.o<String> emitter) throws Exception {
            // connect is called inside the emitter, so it runs on the subscribeOn scheduler rather
            // than in onNext.
            SocketClient.connect();
            emitter.a("");
          }
        }).subscribeOn(c.b.i.a_2.b()).observeOn(c.b.a.b.a_2.a()).subscribe(new c.b.t() {
          @Override
          public final void onComplete() {
          }

          @Override
          public final void onError(Throwable throwable) {
            com.d.a.f_2.a(throwable.getMessage());
            // A failed connect stops the send interval.
            if (presenter.tokenDisposable != null) {
              presenter.tokenDisposable.dispose();
              presenter.tokenDisposable = null;
            }
          }

          @Override
          public final void onNext(Object o) {
          }

          @Override
          public final void onSubscribe(c.b.b.b_2 d) {
            presenter.addDisposable(d);
          }
        });
      }

      @Override
      public final void onSubscribe(c.b.b.b_2 d) {
        SocketConnectionPresenter.this.addDisposable(d);
      }
    });
  }

  @Override
  public final void dispose() {
    super.dispose();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void messageNumber(IntBox box) {
    // A null box is ignored.
    if (box != null) {
      this.view.setCount(box.value);
    }
  }

  /**
   * Stops sending, waits retryDelay seconds, then requests a new token; a timer error retries as
   * well. Three failures in a row with no open between them wait 15, 20 and 25 seconds.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void socketFailure(EmptyNotice part) {
    if (this.tokenDisposable != null) {
      this.tokenDisposable.dispose();
      this.tokenDisposable = null;
    }
    // Each failure lengthens the reconnect delay by five seconds.
    this.retryDelay += 5;
    com.d.a.f_2.a("socketConnectionTime:" + this.retryDelay);
    c.b.m.timer((long) this.retryDelay, TimeUnit.SECONDS).subscribeOn(c.b.i.a_2.b())
        .observeOn(c.b.a.b.a_2.a())
        .subscribe(new c.b.t() {
          @Override
          public final void onComplete() {
          }

          @Override
          public final void onError(Throwable throwable) {
            com.d.a.f_2.a(throwable.getMessage());
            SocketConnectionPresenter.this.requestTempToken();
          }

          @Override
          public final void onNext(Object response) {
            com.d.a.f_2.a("socketFailure");
            SocketConnectionPresenter.this.requestTempToken();
          }

          @Override
          public final void onSubscribe(c.b.b.b_2 d) {
            // Kept so that socketOpen can cancel a reconnect that is still pending.
            SocketConnectionPresenter.this.heartbeatDisposable = d;
            SocketConnectionPresenter.this.addDisposable(d);
          }
        });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void socketKick(SocketKick kick) {
    this.view.showMessage(kick.reason);
    this.view.showLoading();
  }

  /**
   * Resets the wait and cancels any pending reconnect and any earlier interval, so only one sender
   * runs before the new one starts.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void socketOpen(EmptyEvent event) {
    this.retryDelay = 10;
    if (this.heartbeatDisposable != null) {
      this.heartbeatDisposable.dispose();
      this.heartbeatDisposable = null;
    }
    if (this.tokenDisposable != null) {
      this.tokenDisposable.dispose();
      this.tokenDisposable = null;
    }
    // Sends a numbered message over the socket every five seconds.
    c.b.m.interval(5L, TimeUnit.SECONDS).subscribeOn(c.b.i.a_2.b()).map(new c.b.d.g_2<Long, Object>() {
      @Override
      public final Object apply(Long tick) throws Exception {
        // Each send carries the interval's current tick value.
        SocketClient.send(GsonUtils.toJson(new SeqRequest(new SeqPayload(tick.longValue()))));
        return tick;
      }
    }).observeOn(c.b.a.b.a_2.a()).subscribe(new c.b.t() {
      @Override
      public final void onComplete() {
      }

      @Override
      public final void onError(Throwable throwable) {
        com.d.a.f_2.a(throwable.getMessage());
      }

      @Override
      public final void onNext(Object o) {
      }

      @Override
      public final void onSubscribe(c.b.b.b_2 d) {
        SocketConnectionPresenter.this.tokenDisposable = d;
        SocketConnectionPresenter.this.addDisposable(d);
      }
    });
  }
}
