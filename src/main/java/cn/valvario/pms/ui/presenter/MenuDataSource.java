package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.web.socket.client.SocketClient;

public final class MenuDataSource implements c.b.p<String> {
  final SocketConnectionPresenter owner;

  public MenuDataSource(SocketConnectionPresenter owner) {
    this.owner = owner;
  }

  /**
   * Disconnects the socket, and emits one empty string only after disconnect returns.
   */
  @Override
  public final void a(c.b.o<String> emitter) throws Exception {
    SocketClient.disconnect();
    emitter.a("");
  }
}
