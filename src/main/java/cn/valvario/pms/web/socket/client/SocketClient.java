package cn.valvario.pms.web.socket.client;

import android.text.TextUtils;

import cn.valvario.pms.prefs.UserSession;

import com.d.a.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.aa;
import okhttp3.ag;
import okhttp3.internal.j.a_2$2;
import okhttp3.p;
import okhttp3.x;
import okhttp3.y;

/**
 * Holds at most one shared socket; each connect replaces the previous one.
 */
public class SocketClient {
    private static volatile ag socket;
    private static volatile x httpClient;

    public static void connect() {
        // Any existing socket is dropped first, so every call builds a fresh connection.
        disconnect();
        if (socket == null) {
            // Same lock as disconnect, so connect and disconnect never interleave.
            synchronized (SocketListener.class) {
                if (socket == null) {
                    String root=UserSession.getApiRoot();
                    if (!TextUtils.isEmpty(root)) {
                        // The root must end with "/", since "ws/" is appended directly: "…/api/"
                        // gives "…/api/ws/".
                        root+="ws/";
                    } else {
                        root = "https://api.example/ws/";
                    }

                    // Builds the web socket and starts its upgrade request
                    aa request = new aa.a_2().a(root).a();
                    x client = getHttpClient();
                    SocketListener listener = new SocketListener();
                    okhttp3.internal.j.a_2 webSocket = new okhttp3.internal.j.a_2(request, listener,
                            new Random(), client.D);
                    x.a_2 builder = new x.a_2(client);
                    p eventListener = p.a;
                    if (eventListener == null) {
                        throw new NullPointerException("eventListener == null");
                    }
                    builder.g = p.a(eventListener);
                    List defaultProtocols = okhttp3.internal.j.a_2.a;
                    // Copied so the checks and removal below leave the default list untouched.
                    List protocols = new ArrayList<>(defaultProtocols);
                    // HTTP/1.1 or H2 prior knowledge must be present, the latter only on its own;
                    // HTTP/1.0 and null entries are rejected.
                    if (!protocols.contains(y.H2_PRIOR_KNOWLEDGE) && !protocols.contains(y.HTTP_1_1)) {
                        throw new IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: "
                                .concat(String.valueOf(protocols)));
                    }
                    if (protocols.contains(y.H2_PRIOR_KNOWLEDGE) && protocols.size() > 1) {
                        throw new IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: "
                                .concat(String.valueOf(protocols)));
                    }
                    if (protocols.contains(y.HTTP_1_0)) {
                        throw new IllegalArgumentException("protocols must not contain http/1.0: "
                                .concat(String.valueOf(protocols)));
                    }
                    if (protocols.contains(null)) {
                        throw new IllegalArgumentException("protocols must not contain null");
                    }
                    // SPDY_3 is removed before the list is frozen into the builder.
                    protocols.remove(y.SPDY_3);
                    builder.c = Collections.unmodifiableList(protocols);
                    x upgradeClient = builder.a();
                    // Standard WebSocket upgrade headers; the key is taken from the socket object.
                    aa upgradeRequest = webSocket.b.a().a("Upgrade", "websocket").a("Connection", "Upgrade")
                            .a("Sec-WebSocket-Key", webSocket.e_4).a("Sec-WebSocket-Version", "13").a();
                    webSocket.f = okhttp3.internal.a_2.a.a(upgradeClient, upgradeRequest);
                    webSocket.f.e().d();
                    webSocket.f.a(new a_2$2(webSocket, upgradeRequest));
                    // Published only once setup is done; until then send sees null and drops
                    // messages.
                    socket = webSocket;
                }
            }
        }
    }

    /**
     * With no socket the message is dropped silently; only its length is logged, never its
     * content.
     */
    public static void send(String msg) {
        if (socket != null) {
            socket.a(msg);
            f_2.a("send: " + (msg == null ? "null" : msg.length() + " chars"));
        }
    }

    /**
     * Checked twice, the second time under the connect lock; clearing the field makes the next
     * connect build anew.
     */
    public static void disconnect() {
        if (socket != null) {
            synchronized (SocketListener.class) {
                if (socket != null) {
                    socket.a();
                    socket = null;
                }
            }
        }
    }

    /**
     * Built once and shared by later connects; the volatile field makes the double-checked locking
     * hold.
     */
    private static x getHttpClient() {
        if (httpClient == null) {
            synchronized (SocketClient.class) {
                if (httpClient == null) {
                    okhttp3.a.a_2 logging = new okhttp3.a.a_2(new okhttp3.a.a_2.b_2() {
                        @Override
                        public void a(String message) {
                            // log output is discarded
                        }
                    });
                    logging.a(okhttp3.a.a_2.a_3.d);
                    x.a_2 builder = new x.a_2().a(TimeUnit.SECONDS).b(TimeUnit.SECONDS).c
                            (TimeUnit.SECONDS);
                    builder.w = true;
                    httpClient = builder.a(logging).a();
                }
            }
        }

        return httpClient;
    }
}
