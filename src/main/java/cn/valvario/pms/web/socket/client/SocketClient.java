/*
 * Keeps one process-wide OkHttp web socket to the server's ws/ endpoint, whose events go to a new
 * SocketListener. connect cancels any current socket and opens a new one, send writes only while a
 * socket exists, and disconnect cancels it and clears the field. connect and disconnect guard the
 * socket field with the SocketListener class lock, while the lazily built shared HTTP client uses
 * the SocketClient class lock.
 */
package cn.valvario.pms.web.socket.client;

import android.text.TextUtils;

import cn.valvario.pms.prefs.UserSession;

import com.orhanobut.logger.Logger;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.logging.HttpLoggingInterceptor;

public class SocketClient {
    private static volatile WebSocket socket;
    private static volatile OkHttpClient httpClient;

    public static void connect() {
        // Because any current socket is cancelled first, each call ends with a fresh connection,
        // and the null checks below pass unless another thread connects in between.
        disconnect();
        if (socket == null) {
            synchronized (SocketListener.class) {
                if (socket == null) {
                    // ws/ is appended directly, so the stored API root is expected to end in a
                    // slash; when no root is stored, a fixed fallback address is used.
                    String root=UserSession.getApiRoot();
                    if (!TextUtils.isEmpty(root)) {
                        root+="ws/";
                    } else {
                        root = "https://api.example/ws/";
                    }

                    // Builds the web socket and starts its upgrade request
                    Request request = new Request.Builder().url(root).build();
                    OkHttpClient client = getHttpClient();
                    SocketListener listener = new SocketListener();
                    WebSocket webSocket = client.newWebSocket(request, listener);
                    // newWebSocket returns before the handshake completes, so the field is
                    // published while the connection is still opening.
                    socket = webSocket;
                }
            }
        }
    }

    public static void send(String msg) {
        if (socket != null) {
            // The boolean result of send is ignored, and the log records only the message length,
            // never its content.
            socket.send(msg);
            Logger.d("send: " + (msg == null ? "null" : msg.length() + " chars"));
        }
    }

    public static void disconnect() {
        if (socket != null) {
            synchronized (SocketListener.class) {
                if (socket != null) {
                    socket.cancel();
                    socket = null;
                }
            }
        }
    }

    private static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            synchronized (SocketClient.class) {
                if (httpClient == null) {
                    HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                        @Override
                        public void log(String message) {
                            // log output is discarded
                        }
                    });
                    // At BODY level the interceptor builds full request and response logs, which
                    // the logger above then throws away.
                    logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                    // Connect, read and write timeouts are all 15 seconds, and the client retries
                    // on connection failure.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).writeTimeout
                            (15, TimeUnit.SECONDS);
                    builder.retryOnConnectionFailure(true);
                    httpClient = builder.addInterceptor(logging).build();
                }
            }
        }

        return httpClient;
    }
}
