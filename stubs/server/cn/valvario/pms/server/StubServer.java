// Stand-in for the app's back end, which can't be had here: an in-memory REST + WebSocket server on
// okhttp's MockWebServer that does the real work on its Store. Each screen area registers its routes
// from its own class (see AccountEndpoints), one line in the constructor below.
package cn.valvario.pms.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StubServer {

    /** Answers a call: returns the answer's data (null for none), a {@link #fields} envelope, or a MockResponse sent as it is; throws {@link Fail}. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A failed answer: {code, msg}. */
    public static final class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Answer fields written beside code and msg instead of under data. */
    public static final class Fields {
        final JsonObject fields;

        Fields(JsonObject fields) {
            this.fields = fields;
        }
    }

    /** Dates go out as the app's DateDeserializer reads them. */
    public static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            path = path.replaceFirst("^/", "");
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(path);
            StringBuilder regex = new StringBuilder("/");
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            this.pattern = Pattern.compile(regex.append(Pattern.quote(path.substring(last))).toString());
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final Store store = new Store();
    private final SocketHub sockets = new SocketHub(store);
    private final List<Route> routes = new CopyOnWriteArrayList<>();

    public StubServer() {
        AccountEndpoints.register(this);
        RoomTypeEndpoints.register(this);
        RoomStateEndpoints.register(this);
        PricingEndpoints.register(this);
        OrderEndpoints.register(this);
        OrderManageEndpoints.register(this);
        CashierEndpoints.register(this);
        EnterpriseEndpoints.register(this);
        CustomerEndpoints.register(this);
        StaffEndpoints.register(this);
        ServiceEndpoints.register(this);
        HotelEndpoints.register(this);
        PersonalEndpoints.register(this);
        MenuEndpoints.register(this);
        FeedbackEndpoints.register(this);
    }

    /** Starts on a free port of 127.0.0.1. */
    public StubServer start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    /** The API root, ending with "/". */
    public String url() {
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        sockets.closeAll();
        server.shutdown();
    }

    public Store store() {
        return store;
    }

    public SocketHub sockets() {
        return sockets;
    }

    /** Adds a route; path like "v1.0/api/rooms/{id}", {name} matches one path segment. */
    public StubServer route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
        return this;
    }

    /** Marks a payment paid (what the payer's side would do) and reports it over the WebSocket; returns the sockets reached. */
    public int markPaid(String billSn) {
        Store.Payment payment = store.payment(billSn);
        if (payment == null) throw new IllegalArgumentException("no payment " + billSn);
        payment.paid = true;
        JsonObject result = new JsonObject();
        result.addProperty("code", 2);
        result.addProperty("hotel_id", payment.hotelId);
        result.addProperty("payMethod", payment.payMethod);
        result.addProperty("msg", "支付成功");
        int sent = sockets.pushPayment(payment.hotelId, result);
        if (payment.orderSn != null) {
            // the order's screens hear of it by orderSn (code 5); the collecting screen by code 2
            JsonObject order = result.deepCopy();
            order.addProperty("code", 5);
            order.addProperty("orderSn", payment.orderSn);
            sockets.pushPayment(payment.hotelId, order);
        }
        return sent;
    }

    public static Fail fail(String msg) {
        return new Fail(1, msg);
    }

    public static Fields fields(JsonObject fields) {
        return new Fields(fields);
    }

    static JsonObject envelope(int code, String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        return body;
    }

    private MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if ("/ws/".equals(url.encodedPath()) && "websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(sockets.listener());
        }
        Object body;
        try {
            body = dispatch(request, url);
        } catch (Fail f) {
            body = envelope(f.code, f.getMessage());
        } catch (Exception e) {
            return json(500, envelope(500, String.valueOf(e)));
        }
        if (body instanceof MockResponse) return (MockResponse) body;
        return body == null ? json(404, envelope(404, "no route " + request.getMethod() + " " + url.encodedPath())) : json(200, (JsonObject) body);
    }

    private Object dispatch(RecordedRequest request, HttpUrl url) throws Exception {
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(url.encodedPath());
            if (!route.method.equalsIgnoreCase(request.getMethod()) || !m.matches()) continue;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < route.names.size(); i++) params.put(route.names.get(i), HttpUrl.parse("http://x/" + m.group(i + 1)).pathSegments().get(0));
            Object result = route.handler.handle(new Call(request, url, params, store));
            if (result instanceof MockResponse) return result;
            JsonObject out = envelope(0, "ok");
            if (result instanceof Fields) {
                for (Map.Entry<String, JsonElement> e : ((Fields) result).fields.entrySet()) out.add(e.getKey(), e.getValue());
            } else if (result != null) {
                out.add("data", GSON.toJsonTree(result));
            }
            return out;
        }
        return null;
    }

    private static MockResponse json(int status, JsonObject body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json;charset=UTF-8").setBody(body.toString());
    }

    /** One request as a handler sees it. */
    public static final class Call {
        public final RecordedRequest request;
        public final HttpUrl url;
        private final Map<String, String> params;
        private final Store store;
        private String text;

        Call(RecordedRequest request, HttpUrl url, Map<String, String> params, Store store) {
            this.request = request;
            this.url = url;
            this.params = params;
            this.store = store;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String query(String name) {
            return url.queryParameter(name);
        }

        public Integer queryInt(String name) {
            String v = query(name);
            return v == null || v.isEmpty() ? null : Integer.valueOf(v);
        }

        public String header(String name) {
            return request.getHeader(name);
        }

        public String text() {
            if (text == null) text = request.getBody().readUtf8();
            return text;
        }

        /** The body as JSON; an empty body reads as {}. */
        public JsonObject json() {
            return text().isEmpty() ? new JsonObject() : new JsonParser().parse(text()).getAsJsonObject();
        }

        /** The body as a class or generic type (e.g. a List of records). */
        public <T> T body(Type type) {
            return GSON.fromJson(text(), type);
        }

        /** The signed-in user from x-morequick-token; else a 401 answer. */
        public Store.User user() {
            Store.User user = store.userByToken(header("x-morequick-token"));
            if (user == null) throw new Fail(401, "请重新登录");
            return user;
        }

        /** The hotel named by the hotelid header (else the user's current one), which the user must belong to. */
        public Store.Hotel hotel() {
            Store.User user = user();
            String id = header("hotelid");
            Store.Hotel hotel = store.hotel(id == null ? user.currentHotelId : Integer.parseInt(id));
            if (hotel == null || !hotel.userIds.contains(user.id)) throw fail("酒店不存在");
            user.currentHotelId = hotel.id;
            return hotel;
        }
    }

    /** Reads an int member of a JSON object, 0 when absent. */
    public static int integer(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** Reads a number member of a JSON object, 0 when absent. */
    public static double num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    /** Reads a string member of a JSON object, null when absent. */
    public static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
