/*
 * Disconnects the socket when subscribed, on the scheduler its subscription runs on, and then
 * emits one empty string to signal that the call returned.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.web.socket.client.SocketClient;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

public final class SocketDisconnectSource implements ObservableOnSubscribe<String> {
  final SocketConnectionPresenter owner;

  public SocketDisconnectSource(SocketConnectionPresenter owner) {
    this.owner = owner;
  }

  @Override
  public final void subscribe(ObservableEmitter<String> emitter) throws Exception {
    SocketClient.disconnect();
    emitter.onNext("");
  }
}
