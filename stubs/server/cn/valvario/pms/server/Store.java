// Stand-in for the app's back end, which can't be had here: the records it keeps, in memory.
// The screen areas keep their records in named tables of JSON objects shaped as the app reads them.
package cn.valvario.pms.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class Store {

    public static final class User {
        public int id;
        public String username;
        public transient String password;
        public String nickname;
        public String avatarUrl;
        public Date createTime = new Date();
        transient String token;
        /** 0 when the user has no hotel yet. */
        public transient int currentHotelId;
    }

    public static final class Hotel {
        public int id;
        public String name;
        public int ownerId;
        public Date createTime = new Date();
        public final List<Integer> userIds = new ArrayList<>();
    }

    /** A bill waiting to be paid by QR code: unpaid until StubServer.markPaid. */
    public static final class Payment {
        public String billSn;
        public int hotelId;
        public String payMethod;
        public String orderSn;
        public double amount;
        public String qrCode;
        public volatile boolean paid;
    }

    /** Shared by every server in the run, so ids (hotels among them) never repeat from one test to the next. */
    private static final AtomicInteger ids = new AtomicInteger(1);
    private final Random random = new Random();
    public final Map<Integer, User> users = new ConcurrentHashMap<>();
    public final Map<Integer, Hotel> hotels = new ConcurrentHashMap<>();
    public final Map<String, Payment> payments = new ConcurrentHashMap<>();
    private final Map<String, User> tokens = new ConcurrentHashMap<>();
    private final Map<String, User> tempTokens = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> lastSmsCodes = new ConcurrentHashMap<>();
    private final Map<String, Map<Integer, JsonObject>> tables = new ConcurrentHashMap<>();

    public int nextId() {
        return ids.getAndIncrement();
    }

    /** The records of one kind (room types, rooms, orders, ...) by id; the areas share them by name. */
    public Map<Integer, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ConcurrentHashMap<>());
    }

    /** Stores the record under a new id, written into its idKey member, and returns it. */
    public JsonObject insert(String table, String idKey, JsonObject record) {
        int id = nextId();
        record.addProperty(idKey, id);
        table(table).put(id, record);
        return record;
    }

    /** The records of a table whose "hotelId" is the given hotel's, in id order. */
    public List<JsonObject> ofHotel(String table, int hotelId) {
        List<JsonObject> list = new ArrayList<>();
        new java.util.TreeMap<>(table(table)).values().forEach(r -> {
            if (r.has("hotelId") && r.get("hotelId").getAsInt() == hotelId) list.add(r);
        });
        return list;
    }

    public User user(String username) {
        for (User u : users.values()) if (u.username.equals(username)) return u;
        return null;
    }

    public User addUser(String username, String password, String nickname) {
        User u = new User();
        u.id = nextId();
        u.username = username;
        u.password = password;
        u.nickname = nickname;
        users.put(u.id, u);
        return u;
    }

    public User userByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    public User userByTempToken(String token) {
        return token == null ? null : tempTokens.get(token);
    }

    /** A new sign-in token; the user's previous one stops working. */
    public String issueToken(User u) {
        dropToken(u);
        u.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(u.token, u);
        return u.token;
    }

    public void dropToken(User u) {
        if (u.token != null) tokens.remove(u.token);
        u.token = null;
        tempTokens.values().removeIf(v -> v == u);
    }

    public String issueTempToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tempTokens.put(t, u);
        return t;
    }

    /** Keeps a new 6-digit code for this phone and purpose (no SMS goes anywhere). */
    public String issueSmsCode(String phone, int type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone + "#" + type, code);
        lastSmsCodes.put(phone, code);
        return code;
    }

    /** The code last issued to this phone, as the SMS would have shown it. */
    public String lastSmsCode(String phone) {
        return lastSmsCodes.get(phone);
    }

    /** True when the code is the one kept for this phone and purpose; it is then used up. */
    public boolean takeSmsCode(String phone, int type, String code) {
        return code != null && smsCodes.remove(phone + "#" + type, code);
    }

    public Hotel hotel(int id) {
        return hotels.get(id);
    }

    /** A new hotel owned by the user, who then works in it. */
    public Hotel addHotel(User owner, String name) {
        Hotel h = new Hotel();
        h.id = nextId();
        h.name = name;
        h.ownerId = owner.id;
        h.userIds.add(owner.id);
        hotels.put(h.id, h);
        owner.currentHotelId = h.id;
        return h;
    }

    public List<Hotel> hotelsOf(User u) {
        List<Hotel> list = new ArrayList<>();
        for (Hotel h : hotels.values()) if (h.userIds.contains(u.id)) list.add(h);
        return list;
    }

    /** Opens an unpaid bill; orderSn may be null (a bill not tied to an order). */
    public Payment openPayment(int hotelId, String payMethod, String orderSn, double amount) {
        Payment p = new Payment();
        p.billSn = "B" + nextId() + UUID.randomUUID().toString().substring(0, 8);
        p.hotelId = hotelId;
        p.payMethod = payMethod;
        p.orderSn = orderSn;
        p.amount = amount;
        p.qrCode = "stubpay://" + p.billSn;
        payments.put(p.billSn, p);
        return p;
    }

    public Payment payment(String billSn) {
        return billSn == null ? null : payments.get(billSn);
    }
}
