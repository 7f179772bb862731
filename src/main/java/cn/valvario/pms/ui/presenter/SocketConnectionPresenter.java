/*
 * Keeps the app's socket connected and reports socket events to a count view, driven by bus events
 * delivered on the main thread. requestTempToken fetches a temporary token, stores it when present
 * and then connects the socket on the io scheduler; a failed token request goes straight to
 * socketFailure. socketFailure waits a growing delay before calling requestTempToken again, and
 * socketOpen resets that delay, cancels any pending retry and starts a periodic numbered send.
 * heartbeatDisposable holds the pending retry timer and tokenDisposable the periodic send.
 */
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
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.Observer;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import com.orhanobut.logger.Logger;

public final class SocketConnectionPresenter extends BasePresenter {
  private CountView view;
  Disposable heartbeatDisposable;
  Disposable tokenDisposable;
  /**
   * Seconds before a reconnect attempt; reset to 10 when the socket opens, so the first failure
   * after an open waits 15 seconds.
   */
  private int retryDelay = 10;

  public SocketConnectionPresenter(CountView view) {
    this.view = view;
    EventBus.getDefault().register(this);
  }

  public final void requestTempToken() {
    ApiRetrofitHolder.getRetrofit().create(AccountApi.class).tempToken(UserSession.getToken())
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
      @Override
      public final void onComplete() {
      }

      @Override
      public final void onError(Throwable throwable) {
        Logger.d(throwable.getMessage());
        SocketConnectionPresenter.this.socketFailure(new EmptyNotice());
      }

      @Override
      public final void onNext(Object response) {
        TempTokenResponse tokenResponse = (TempTokenResponse) response;
        // The socket is connected even when the token reply is unsuccessful or has no data; the
        // stored temp token is then left unchanged.
        if (tokenResponse.isSuccess() && tokenResponse.getData() != null) {
          UserSession.setTempToken(tokenResponse.getData().getToken());
        }
        final SocketConnectionPresenter presenter = SocketConnectionPresenter.this;
        Observable.create(new ObservableOnSubscribe<String>() {
          @Override
          public final void subscribe(ObservableEmitter<String> emitter) throws Exception {
            // connect runs on the io scheduler, and one empty string is emitted once it returns.
            SocketClient.connect();
            emitter.onNext("");
          }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
          @Override
          public final void onComplete() {
          }

          @Override
          public final void onError(Throwable throwable) {
            Logger.d(throwable.getMessage());
            // A connection error only logs and stops any periodic send; it does not schedule a
            // retry itself.
            if (presenter.tokenDisposable != null) {
              presenter.tokenDisposable.dispose();
              presenter.tokenDisposable = null;
            }
          }

          @Override
          public final void onNext(Object o) {
          }

          @Override
          public final void onSubscribe(Disposable d) {
            // The token request, connect, retry timer and periodic send subscriptions all go to
            // addDisposable.
            presenter.addDisposable(d);
          }
        });
      }

      @Override
      public final void onSubscribe(Disposable d) {
        SocketConnectionPresenter.this.addDisposable(d);
      }
    });
  }

  @Override
  public final void dispose() {
    // Unregisters from the bus after the parent's disposal, ending the socket event handling
    // started in the constructor.
    super.dispose();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void messageNumber(IntBox box) {
    // A null box is ignored; otherwise its value becomes the view's count.
    if (box != null) {
      this.view.setCount(box.value);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void socketFailure(EmptyNotice part) {
    // Stops any periodic send before scheduling the retry.
    if (this.tokenDisposable != null) {
      this.tokenDisposable.dispose();
      this.tokenDisposable = null;
    }
    // Each failure lengthens the reconnect delay by five seconds.
    this.retryDelay += 5;
    Logger.d("socketConnectionTime:" + this.retryDelay);
    // With the base of 10, consecutive failures wait 15, 20 and 25 seconds; the timer emits once,
    // and both its value and its error lead to requestTempToken.
    Observable.timer((long) this.retryDelay, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer() {
          @Override
          public final void onComplete() {
          }

          @Override
          public final void onError(Throwable throwable) {
            Logger.d(throwable.getMessage());
            SocketConnectionPresenter.this.requestTempToken();
          }

          @Override
          public final void onNext(Object response) {
            Logger.d("socketFailure");
            SocketConnectionPresenter.this.requestTempToken();
          }

          @Override
          public final void onSubscribe(Disposable d) {
            SocketConnectionPresenter.this.heartbeatDisposable = d;
            SocketConnectionPresenter.this.addDisposable(d);
          }
        });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void socketKick(SocketKick kick) {
    this.view.showMessage(kick.reason);
    this.view.logout();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void socketOpen(EmptyEvent event) {
    // Resets the delay and cancels any pending retry timer and earlier periodic send, so a second
    // open replaces the first open's send instead of adding another.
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
    Observable.interval(5L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).map(new Function<Long, Object>() {
      @Override
      public final Object apply(Long tick) throws Exception {
        // The send runs before observeOn, off the main thread; ticks count from 0, so the first
        // message, five seconds after the open, carries sequence 0, the next 1, and so on.
        SocketClient.send(GsonUtils.toJson(new SeqRequest(new SeqPayload(tick.longValue()))));
        return tick;
      }
    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
      @Override
      public final void onComplete() {
      }

      @Override
      public final void onError(Throwable throwable) {
        // A send failure ends the periodic sequence with only a log entry; no reconnect is
        // scheduled here.
        Logger.d(throwable.getMessage());
      }

      @Override
      public final void onNext(Object o) {
      }

      @Override
      public final void onSubscribe(Disposable d) {
        SocketConnectionPresenter.this.tokenDisposable = d;
        SocketConnectionPresenter.this.addDisposable(d);
      }
    });
  }
}
