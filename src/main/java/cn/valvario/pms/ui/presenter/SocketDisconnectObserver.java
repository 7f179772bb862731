/*
 * Observes a socket disconnect for a SocketConnectionPresenter: values and completion are ignored,
 * errors are only logged, and the subscription is passed to the owner's addDisposable.
 */
package cn.valvario.pms.ui.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import com.orhanobut.logger.Logger;

public final class SocketDisconnectObserver implements Observer {
  final SocketConnectionPresenter owner;

  public SocketDisconnectObserver(SocketConnectionPresenter owner) {
    this.owner = owner;
  }

  @Override
  public final void onComplete() {
  }

  @Override
  public final void onError(Throwable throwable) {
    Logger.d(throwable.getMessage());
  }

  @Override
  public final void onNext(Object response) {
  }

  @Override
  public final void onSubscribe(Disposable d) {
    this.owner.addDisposable(d);
  }
}
