// Stand-in for the app's back end, which can't be had here: its WebSocket at "ws/". A socket is
// authenticated by a type 0 frame {type:0, data:{token:<temp token>, platform}}; pushes go only to
// authenticated sockets: type 2 payment results, type 3 kicks.
package cn.valvario.pms.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class SocketHub {

    private final Store store;
    private final Map<WebSocket, Store.User> authenticated = new ConcurrentHashMap<>();

    SocketHub(Store store) {
        this.store = store;
    }

    WebSocketListener listener() {
        return new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                JsonObject frame = new JsonParser().parse(text).getAsJsonObject();
                if (frame.get("type").getAsInt() != 0) return;
                JsonElement data = frame.get("data");
                Store.User user = data == null || !data.isJsonObject() ? null
                        : store.userByTempToken(StubServer.str(data.getAsJsonObject(), "token"));
                if (user == null) {
                    socket.close(4001, "unauthorized");
                } else {
                    authenticated.put(socket, user);
                }
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                authenticated.remove(socket);
                socket.close(code, null);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                authenticated.remove(socket);
            }
        };
    }

    /** How many sockets have passed the auth frame (and are still open). */
    public int authenticatedCount() {
        return authenticated.size();
    }

    /** Sends a type 2 frame {type:2, code:0, msg:"ok", data:result} to the authenticated users of the hotel. */
    public int pushPayment(int hotelId, JsonObject result) {
        Store.Hotel hotel = store.hotel(hotelId);
        JsonObject frame = StubServer.envelope(0, "ok");
        frame.addProperty("type", 2);
        frame.add("data", result);
        int sent = 0;
        for (Map.Entry<WebSocket, Store.User> e : authenticated.entrySet()) {
            if (hotel != null && hotel.userIds.contains(e.getValue().id) && e.getKey().send(frame.toString())) sent++;
        }
        return sent;
    }

    /** Sends a type 3 frame {type:3, data:{type:1, msg}} to the user's sockets: signed in elsewhere. */
    public int kick(Store.User user, String msg) {
        JsonObject data = new JsonObject();
        data.addProperty("type", 1);
        data.addProperty("msg", msg);
        JsonObject frame = new JsonObject();
        frame.addProperty("type", 3);
        frame.add("data", data);
        int sent = 0;
        for (Map.Entry<WebSocket, Store.User> e : authenticated.entrySet()) {
            if (e.getValue() == user && e.getKey().send(frame.toString())) sent++;
        }
        return sent;
    }

    void closeAll() {
        for (WebSocket socket : authenticated.keySet()) socket.close(1001, "server stopped");
        authenticated.clear();
    }
}
