// Stand-in for the app's back end, which can't be had here: new bookings and the prices, discounts and expenses of an order room (ReservationOrderApi's bookings, OrderApi's check-in, ChooseApi, DiscountApi), working on the Store.
//
// Tables owned here (records shaped as entity/order/Order and ChildOrder, plus "hotelId" for scoping):
//   "orders"          parent orders (checked in): id = order_id, orderSn, orderType 1, orderStatus 0 未结 / 1 已结,
//                     payStatus 0 未结清 / 1 已结清 / 2 暂结, contacter, mobilePhone, touristTypeId, touristType,
//                     memberId, enterPriseId, enterprise, deposit, amount, expense, extra, payedAmount, paySign, ...
//   "childOrders"     one room of an order: id = order_id, parent_id, room_id, roomNo, roomTypeId, roomType, ct_id,
//                     preArrivedTime, preLeaveTime, days, hours, leaveTime, roomStatus 0 在住 / 1 已退房 / 2 已取消,
//                     prices [{date, roomPrice, actualPrice}], services [ServicesBean], consumers [ConsumersBean]
//   "bookOrders"      reservations: id (book_id), order_id (the order made at check-in, else 0), orderType 0,
//                     orderStatus 2 未到店 (editable, isEdit 1) / 1 已入住 / 3 已取消, the rest as "orders"
//   "bookChildOrders" one room of a reservation: id (book_id), parent_id, order_id (its order room after check-in),
//                     roomStatus 0 预订 / 1 已入住 / 2 已取消, the rest as "childOrders"
//   "discounts"       OrderRoomDiscount {id, name, discount, ratio, enabled} + hotelId
// Read: "rooms" (Room + hotelId, roomTypeId), "roomTypes" (RoomType), "roomServices" (OrderRoomService), "enterprises".
package cn.valvario.pms.server;

import static cn.valvario.pms.server.StubServer.integer;
import static cn.valvario.pms.server.StubServer.num;
import static cn.valvario.pms.server.StubServer.fail;
import static cn.valvario.pms.server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class OrderEndpoints {

    static final String[] TOURIST_TYPES = {"", "散客", "会员", "协议客户", "OTA", "微信"};
    static final String[] CHECK_IN_TYPES = {"", "全天房", "自用房", "免费房", "钟点房"};
    static final String[] ID_TYPES = {"", "身份证", "护照", "军官证", "港澳通行证"};
    /** Log types of "orderLogs": index is the logTypeId. */
    static final String[] LOG_TYPES = {"", "预订", "入住", "修改订单", "取消订单", "退房", "收银", "退款", "房态"};

    // ---- small shared helpers (also used by the room-state, cashier and report classes) ----

    static String fmt(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
    }

    static String day(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd").format(d);
    }

    /** Reads "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; null for null/empty. */
    static Date parse(String s) {
        if (s == null || s.isEmpty()) return null;
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p);
                f.setLenient(false);
                if (s.length() == p.length()) return f.parse(s);
            } catch (ParseException ignored) {
            }
        }
        if (s.matches("\\d+")) return new Date(Long.parseLong(s));
        throw fail("日期格式错误");
    }

    /** The end of a filter range: a bare date reaches to the end of that day. */
    static Date until(String s) {
        Date d = parse(s);
        return d != null && s.length() == 10 ? new Date(d.getTime() + 86400000L - 1) : d;
    }

    static Date dateOf(JsonObject o, String key) {
        return parse(str(o, key));
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** The names from index 1 on, each with its index under the id key. */
    static JsonArray numbered(String[] names, String idKey) {
        JsonArray list = new JsonArray();
        for (int i = 1; i < names.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty(idKey, i);
            t.addProperty("name", names[i]);
            list.add(t);
        }
        return list;
    }

    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }

    static JsonObject record(Store store, String table, int hotelId, int id, String missing) {
        JsonObject r = store.table(table).get(id);
        if (r == null || integer(r, "hotelId") != hotelId) throw fail(missing);
        return r;
    }

    static List<JsonObject> children(Store store, String table, int parentId) {
        List<JsonObject> list = new ArrayList<>();
        new java.util.TreeMap<>(store.table(table)).values().forEach(r -> {
            if (integer(r, "parent_id") == parentId) list.add(r);
        });
        return list;
    }

    /** The room type a room belongs to: its roomTypeId, else the type whose rooms list holds it. */
    static JsonObject roomTypeOf(Store store, JsonObject room) {
        if (room.has("roomTypeId")) {
            JsonObject t = store.table("roomTypes").get(integer(room, "roomTypeId"));
            if (t != null) return t;
        }
        int id = integer(room, "id");
        for (JsonObject t : store.table("roomTypes").values()) {
            for (JsonElement r : array(t, "rooms")) if (integer(r.getAsJsonObject(), "id") == id) return t;
        }
        return new JsonObject();
    }

    /** Writes one entry of "orderLogs" (entity/log/Log + hotelId). */
    static void log(Store store, StubServer.Call c, int hotelId, int type, JsonObject order, String desc) {
        Store.User user = c.user();
        JsonObject log = new JsonObject();
        log.addProperty("hotelId", hotelId);
        log.addProperty("operator_id", user.id);
        log.addProperty("operator", user.nickname);
        log.addProperty("type", type);
        log.addProperty("name", LOG_TYPES[type]);
        log.addProperty("desc", desc);
        if (order != null) {
            boolean book = integer(order, "orderType") == 0;
            log.addProperty("orderId", book ? integer(order, "order_id") : integer(order, "id"));
            log.addProperty("bookId", book ? integer(order, "id") : 0);
            log.addProperty("orderSn", str(order, "orderSn"));
        }
        String now = fmt(new Date());
        log.addProperty("occurrenceTime", now);
        log.addProperty("createdAt", now);
        store.insert("orderLogs", "id", log);
    }

    /** Active stays of a room (order rooms in house, booked rooms, maintenance) overlapping [from, to). */
    static String clash(Store store, int hotelId, int roomId, Date from, Date to, Set<Integer> except) {
        for (JsonObject r : store.ofHotel("childOrders", hotelId)) {
            if (integer(r, "room_id") == roomId && integer(r, "roomStatus") == 0 && !except.contains(integer(r, "id"))
                    && dateOf(r, "preArrivedTime").before(to) && dateOf(r, "preLeaveTime").after(from)) return "房间已入住";
        }
        for (JsonObject r : store.ofHotel("bookChildOrders", hotelId)) {
            if (integer(r, "room_id") == roomId && integer(r, "roomStatus") == 0 && !except.contains(integer(r, "id"))
                    && dateOf(r, "preArrivedTime").before(to) && dateOf(r, "preLeaveTime").after(from)) return "房间已被预订";
        }
        for (JsonObject m : store.ofHotel("maintains", hotelId)) {
            if (integer(m, "roomId") == roomId && integer(m, "status") == 0
                    && dateOf(m, "startDate").before(to) && new Date(dateOf(m, "endDate").getTime() + 86400000L).after(from)) return "房间维修保养中";
        }
        return null;
    }

    /** Fills a child record from a room request (room_id, ct_id, preArrivedTime, days, hours, prices, services, consumers). */
    static void fillRoom(Store store, int hotelId, JsonObject child, JsonObject req, boolean book, Set<Integer> except) {
        int roomId = integer(req, "room_id");
        JsonObject room = store.table("rooms").get(roomId);
        if (room == null || (room.has("hotelId") && integer(room, "hotelId") != hotelId)) throw fail("房间不存在");
        JsonObject type = roomTypeOf(store, room);
        int ct = integer(req, "ct_id");
        if (ct < 1 || ct >= CHECK_IN_TYPES.length) throw fail("请选择入住类型");
        if (book && ct == 4) throw fail("不能预订钟点房");
        String at = str(req, "preArrivedTime");
        Date arrive = parse(at);
        if (arrive == null) throw fail("请选择到店时间");
        int days = integer(req, "days"), hours = integer(req, "hours");
        Calendar cal = Calendar.getInstance();
        if (ct == 4) {
            if (hours <= 0) throw fail("请选择钟点房时长");
            cal.setTime(arrive);
            cal.add(Calendar.HOUR_OF_DAY, hours);
        } else {
            if (days <= 0) throw fail("请选择入住天数");
            // a bare date: check-in today starts now, else the stay starts at 14:00 of that day
            Date date = parse(at.substring(0, 10));
            cal.setTime(date);
            if (at.length() == 10) {
                cal.set(Calendar.HOUR_OF_DAY, 14);
                arrive = !book && at.equals(day(new Date())) ? new Date() : cal.getTime();
            }
            cal.setTime(date);
            cal.add(Calendar.DAY_OF_MONTH, days);
            cal.set(Calendar.HOUR_OF_DAY, 12);
        }
        String why = clash(store, hotelId, roomId, arrive, cal.getTime(), except);
        if (why != null) throw fail(str(room, "roomNo") + why);
        child.addProperty("room_id", roomId);
        child.addProperty("roomNo", str(room, "roomNo"));
        child.addProperty("roomTypeId", integer(type, "id"));
        child.addProperty("roomType", str(type, "name"));
        child.addProperty("ct_id", ct);
        child.addProperty("checkInType", CHECK_IN_TYPES[ct]);
        child.addProperty("preArrivedTime", fmt(arrive));
        child.addProperty("preLeaveTime", fmt(cal.getTime()));
        child.addProperty("retainTime", fmt(cal.getTime()));
        child.addProperty("days", ct == 4 ? 0 : days);
        child.addProperty("hours", ct == 4 ? hours : 0);
        child.addProperty("deposit", ct == 3 ? 0 : num(type, "deposit"));
        JsonArray prices = array(req, "prices");
        if (prices.size() == 0 && ct != 3) {
            Calendar d = Calendar.getInstance();
            d.setTime(arrive);
            for (int i = 0; i < (ct == 4 ? 1 : days); i++) {
                JsonObject p = new JsonObject();
                double price = ct == 4 ? num(type, "hourRoomPrice") : num(type, "wholeDayRoomPrice");
                p.addProperty("date", day(d.getTime()));
                p.addProperty("roomPrice", price);
                p.addProperty("actualPrice", price);
                prices.add(p);
                d.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        double roomAmount = 0;
        for (JsonElement p : prices) roomAmount += ct == 3 ? 0 : num(p.getAsJsonObject(), "actualPrice");
        child.add("prices", prices);
        JsonArray services = new JsonArray();
        double extra = 0;
        for (JsonElement e : array(req, "services")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject service = store.table("roomServices").get(integer(s, "s_id"));
            if (service == null) throw fail("服务不存在");
            JsonObject bean = new JsonObject();
            bean.addProperty("record_id", store.nextId());
            bean.addProperty("s_id", integer(s, "s_id"));
            bean.addProperty("serviceName", str(service, "serviceName"));
            bean.addProperty("servicePrice", num(service, "servicePrice"));
            bean.addProperty("desc", str(service, "desc"));
            bean.addProperty("actualNum", integer(s, "actualNum"));
            extra += num(service, "servicePrice") * integer(s, "actualNum");
            services.add(bean);
        }
        child.add("services", services);
        JsonArray consumers = new JsonArray();
        for (JsonElement e : array(req, "consumers")) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "consumerName") == null || str(s, "consumerName").isEmpty()) throw fail("请填写入住人姓名");
            int idType = integer(s, "idTypeId");
            JsonObject bean = new JsonObject();
            bean.addProperty("rc_id", store.nextId());
            bean.addProperty("consumerName", str(s, "consumerName"));
            bean.addProperty("idTypeId", idType);
            bean.addProperty("idType", idType > 0 && idType < ID_TYPES.length ? ID_TYPES[idType] : null);
            bean.addProperty("idCard", str(s, "idCard"));
            consumers.add(bean);
        }
        child.add("consumers", consumers);
        child.addProperty("preRoomAmount", round(roomAmount));
        child.addProperty("preExtra", round(extra));
        child.addProperty("preAmount", round(roomAmount + extra));
        child.addProperty("amount", round(roomAmount + extra));
        child.addProperty("extra", round(extra));
        child.addProperty("updatedAt", fmt(new Date()));
    }

    /** Copies the guest fields of a parent request (contacter, phone, tourist type, member, enterprise, remark). */
    static void fillGuest(Store store, JsonObject order, JsonObject req) {
        for (String k : new String[]{"contacter", "mobilePhone", "remark"}) if (req.has(k)) order.add(k, req.get(k));
        if (req.has("touristTypeId") && !req.get("touristTypeId").isJsonNull()) {
            int t = integer(req, "touristTypeId");
            if (t < 1 || t >= TOURIST_TYPES.length) throw fail("请选择客人类型");
            order.addProperty("touristTypeId", t);
            order.addProperty("touristType", TOURIST_TYPES[t]);
        }
        order.addProperty("memberId", integer(req, "memberId"));
        order.addProperty("enterPriseId", integer(req, "enterPriseId"));
        order.remove("enterprise");
        JsonObject e = store.table("enterprises").get(integer(req, "enterPriseId"));
        if (e != null) {
            JsonObject oe = new JsonObject();
            for (String k : new String[]{"id", "hotelId", "name", "contact", "telePhone", "mobilePhone", "faxNo", "email", "address", "contractNo", "bankNo"}) {
                if (e.has(k) && e.get(k).isJsonPrimitive()) oe.add(k, e.get(k));
            }
            order.add("enterprise", oe);
        }
        if (integer(order, "touristTypeId") == 3 && e == null) throw fail("请选择协议单位");
    }

    static JsonObject newParent(Store store, StubServer.Call c, int hotelId, boolean book) {
        Store.User user = c.user();
        JsonObject o = new JsonObject();
        o.addProperty("hotelId", hotelId);
        o.addProperty("hotel_id", hotelId);
        o.addProperty("orderType", book ? 0 : 1);
        o.addProperty("operator_id", String.valueOf(user.id));
        o.addProperty("operator", user.nickname);
        String now = fmt(new Date());
        o.addProperty("createdAt", now);
        o.addProperty("bookTime", now);
        o.addProperty("isEdit", 1);
        o.addProperty("orderStatus", book ? 2 : 0);
        store.insert(book ? "bookOrders" : "orders", "id", o);
        if (!book) o.addProperty("order_id", integer(o, "id"));
        o.addProperty("orderSn", (book ? "YD" : "DD") + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + integer(o, "id"));
        return o;
    }

    static JsonObject newChild(Store store, JsonObject parent, JsonObject req, boolean book, Set<Integer> except) {
        JsonObject child = new JsonObject();
        fillRoom(store, integer(parent, "hotelId"), child, req, book, except);
        child.addProperty("hotelId", integer(parent, "hotelId"));
        child.addProperty("hotel_id", integer(parent, "hotelId"));
        child.addProperty("parent_id", integer(parent, "id"));
        child.addProperty("orderType", integer(parent, "orderType"));
        child.addProperty("roomStatus", 0);
        child.addProperty("isEdit", 1);
        child.addProperty("createdAt", fmt(new Date()));
        child.addProperty("bookTime", str(parent, "bookTime"));
        store.insert(book ? "bookChildOrders" : "childOrders", "id", child);
        if (!book) child.addProperty("order_id", integer(child, "id"));
        return child;
    }

    /** Sums the rooms into the parent and sets its states; copies the parent's guest fields into the rooms. */
    static void recompute(Store store, JsonObject o) {
        boolean book = integer(o, "orderType") == 0;
        List<JsonObject> rooms = children(store, book ? "bookChildOrders" : "childOrders", integer(o, "id"));
        double deposit = 0, roomAmount = 0, extra = 0;
        int booked = 0, in = 0;
        for (JsonObject r : rooms) {
            for (String k : new String[]{"contacter", "mobilePhone", "touristTypeId", "touristType", "memberId", "enterPriseId", "enterprise", "orderSn", "operator_id", "operator"}) {
                if (o.has(k)) r.add(k, o.get(k));
            }
            int s = integer(r, "roomStatus");
            if (s == 2) continue;
            if (s == 0) booked++;
            else in++;
            deposit += num(r, "deposit");
            roomAmount += num(r, "preRoomAmount");
            extra += num(r, "preExtra");
        }
        double amount = round(roomAmount + extra), payed = num(o, "payedAmount");
        o.addProperty("deposit", round(deposit));
        o.addProperty("preRoomAmount", round(roomAmount));
        o.addProperty("preExtra", round(extra));
        o.addProperty("preAmount", amount);
        o.addProperty("amount", amount);
        o.addProperty("extra", round(extra));
        o.addProperty("expense", amount);
        o.addProperty("extraMoney", round(extra));
        o.addProperty("updatedAt", fmt(new Date()));
        if (book) {
            o.addProperty("orderStatus", booked > 0 ? 2 : in > 0 ? 1 : 3);
            o.addProperty("isEdit", booked > 0 ? 1 : 0);
        } else {
            boolean open = booked > 0 || rooms.isEmpty();
            double need = round(amount + (open ? deposit : 0) - payed);
            o.addProperty("orderStatus", open ? 0 : 1);
            o.addProperty("isEdit", open ? 1 : 0);
            o.addProperty("needPayAmount", Math.max(0, need));
            o.addProperty("balanceStatus", open && need > 0);
            if (payed >= amount && amount > 0 || amount == 0 && payed >= 0 && !open) o.addProperty("payStatus", 1);
            else if (!o.has("payStatus") || integer(o, "payStatus") == 1) o.addProperty("payStatus", 0);
        }
    }

    /** The parent as the app reads it: with its rooms and (for orders) its bills. */
    static JsonObject full(Store store, JsonObject o) {
        CashierEndpoints.settle(store);
        boolean book = integer(o, "orderType") == 0;
        JsonObject out = o.deepCopy();
        out.remove("paySign");
        JsonArray rooms = new JsonArray();
        for (JsonObject r : children(store, book ? "bookChildOrders" : "childOrders", integer(o, "id"))) rooms.add(r);
        out.add("rooms", rooms);
        JsonArray bills = new JsonArray();
        if (!book) for (JsonObject b : store.ofHotel("bills", integer(o, "hotelId"))) {
            if (integer(b, "order_id") == integer(o, "id")) bills.add(b);
        }
        out.add("bills", bills);
        return out;
    }

    static JsonObject ids(JsonObject o) {
        JsonObject d = new JsonObject();
        d.addProperty("id", integer(o, "id"));
        d.addProperty("order_id", integer(o, "order_id"));
        d.addProperty("orderSn", str(o, "orderSn"));
        return d;
    }

    /** Creates a parent with its rooms from a SubmitOrderRequest. */
    static JsonObject submit(Store store, StubServer.Call c, boolean book) {
        int hotelId = c.hotel().id;
        JsonObject req = c.json();
        JsonArray rooms = array(req, "rooms");
        if (rooms.size() == 0) throw fail("请选择房间");
        if (str(req, "contacter") == null || str(req, "contacter").isEmpty()) throw fail("请填写联系人");
        Set<Integer> seen = new HashSet<>();
        for (JsonElement r : rooms) if (!seen.add(integer(r.getAsJsonObject(), "room_id"))) throw fail("房间重复");
        // every room is checked before anything is written
        for (JsonElement r : rooms) fillRoom(store, hotelId, new JsonObject(), r.getAsJsonObject(), book, new HashSet<>());
        JsonObject probe = new JsonObject();
        fillGuest(store, probe, req);
        JsonObject o = newParent(store, c, hotelId, book);
        fillGuest(store, o, req);
        for (JsonElement r : rooms) newChild(store, o, r.getAsJsonObject(), book, new HashSet<>());
        recompute(store, o);
        log(store, c, hotelId, book ? 1 : 2, o, (book ? "新建预订单 " : "入住 ") + str(o, "orderSn") + "，" + rooms.size() + "间房");
        return o;
    }

    /** Updates one child from an UpdateChildOrder; a child with no id in the request is added. */
    static void updateChild(Store store, JsonObject parent, JsonObject req, boolean book) {
        String table = book ? "bookChildOrders" : "childOrders";
        Integer id = req.has(book ? "book_id" : "order_id") && !req.get(book ? "book_id" : "order_id").isJsonNull()
                ? integer(req, book ? "book_id" : "order_id") : null;
        if (id == null || id == 0) {
            newChild(store, parent, req, book, new HashSet<>());
            return;
        }
        JsonObject child = record(store, table, integer(parent, "hotelId"), id, "订单不存在");
        if (integer(child, "parent_id") != integer(parent, "id")) throw fail("订单不存在");
        if (integer(child, "roomStatus") != 0) throw fail("该房间订单不能修改");
        Set<Integer> except = new HashSet<>();
        except.add(id);
        JsonObject old = child.deepCopy();
        if (!req.has("prices") || req.get("prices").isJsonNull()) {
            boolean same = integer(req, "room_id") == integer(old, "room_id") && integer(req, "ct_id") == integer(old, "ct_id")
                    && integer(req, "days") == integer(old, "days") && integer(req, "hours") == integer(old, "hours");
            if (same) req.add("prices", old.get("prices"));
        }
        fillRoom(store, integer(parent, "hotelId"), child, req, book, except);
        if (req.has("remark")) child.add("remark", req.get("remark"));
    }

    static void register(StubServer server) {
        Store store = server.store();
        server.route("POST", "v1.0/api/bookorders/book", c -> ids(submit(store, c, true)));
        server.route("POST", "v1.0/api/orders/checkIn", c -> ids(submit(store, c, false)));
        for (boolean book : new boolean[]{true, false}) {
            String base = book ? "v1.0/api/bookorders/" : "v1.0/api/orders/";
            String parents = book ? "bookOrders" : "orders", kids = book ? "bookChildOrders" : "childOrders";
            String key = book ? "book_id" : "order_id";
            server.route("GET", base + "parent/query", c -> full(store, record(store, parents, c.hotel().id, c.queryInt(key) == null ? 0 : c.queryInt(key), "订单不存在")));
            server.route("GET", base + "child/query", c -> {
                JsonObject child = record(store, kids, c.hotel().id, c.queryInt(key) == null ? 0 : c.queryInt(key), "订单不存在");
                return child;
            });
            server.route("POST", base + "parent/update", c -> {
                int hotelId = c.hotel().id;
                JsonObject req = c.json();
                JsonObject o = record(store, parents, hotelId, integer(req, key), "订单不存在");
                if (integer(o, "isEdit") == 0) throw fail("订单不能修改");
                JsonArray rooms = array(req, "rooms");
                if (rooms.size() == 0) throw fail("请选择房间");
                JsonObject saved = o.deepCopy();
                fillGuest(store, saved, req);
                Set<Integer> kept = new HashSet<>();
                for (JsonElement r : rooms) kept.add(integer(r.getAsJsonObject(), key));
                for (JsonElement r : rooms) updateChild(store, o, r.getAsJsonObject(), book);
                fillGuest(store, o, req);
                for (JsonObject child : children(store, kids, integer(o, "id"))) {
                    if (integer(child, "roomStatus") == 0 && !kept.contains(integer(child, "id"))) cancelChild(child);
                }
                recompute(store, o);
                log(store, c, hotelId, 3, o, "修改订单 " + str(o, "orderSn"));
                return null;
            });
            server.route("POST", base + "child/update", c -> {
                int hotelId = c.hotel().id;
                JsonObject req = c.json();
                JsonObject child = record(store, kids, hotelId, integer(req, key), "订单不存在");
                JsonObject o = record(store, parents, hotelId, integer(child, "parent_id"), "订单不存在");
                updateChild(store, o, req, book);
                recompute(store, o);
                log(store, c, hotelId, 3, o, "修改房间 " + str(child, "roomNo"));
                return null;
            });
            server.route("POST", base + "parent/cancel", c -> {
                int hotelId = c.hotel().id;
                JsonObject o = record(store, parents, hotelId, integer(c.json(), key), "订单不存在");
                if (integer(o, "isEdit") == 0) throw fail("订单不能取消");
                if (num(o, "payedAmount") > 0) throw fail("订单已收款，不能取消");
                for (JsonObject child : children(store, kids, integer(o, "id"))) {
                    if (integer(child, "roomStatus") == 0) cancelChild(child);
                }
                recompute(store, o);
                log(store, c, hotelId, 4, o, "取消订单 " + str(o, "orderSn"));
                return null;
            });
            server.route("POST", base + "child/cancel", c -> {
                int hotelId = c.hotel().id;
                JsonObject child = record(store, kids, hotelId, integer(c.json(), key), "订单不存在");
                if (integer(child, "roomStatus") != 0) throw fail("该房间订单不能取消");
                JsonObject o = record(store, parents, hotelId, integer(child, "parent_id"), "订单不存在");
                if (!book && num(o, "payedAmount") > 0) throw fail("订单已收款，不能取消");
                cancelChild(child);
                recompute(store, o);
                log(store, c, hotelId, 4, o, "取消房间 " + str(child, "roomNo"));
                return null;
            });
        }
        server.route("GET", "v1.0/api/bookorders", c -> list(store, c, true));
        server.route("GET", "v1.0/api/orders", c -> list(store, c, false));
        server.route("POST", "v1.0/api/orders/bookCheckIn", c -> {
            int hotelId = c.hotel().id;
            JsonObject req = c.json();
            JsonObject book = record(store, "bookOrders", hotelId, integer(req, "book_id"), "预订单不存在");
            JsonArray rooms = array(req, "rooms");
            if (rooms.size() == 0) throw fail("请选择房间");
            List<JsonObject> booked = new ArrayList<>();
            for (JsonElement e : rooms) {
                JsonObject bc = record(store, "bookChildOrders", hotelId, integer(e.getAsJsonObject(), "book_id"), "预订单不存在");
                if (integer(bc, "parent_id") != integer(book, "id") || integer(bc, "roomStatus") != 0) throw fail("该房间不能入住");
                booked.add(bc);
            }
            // the booked stays themselves do not clash with their own check-in
            Set<Integer> except = new HashSet<>();
            for (JsonObject bc : booked) except.add(integer(bc, "id"));
            for (JsonElement e : rooms) fillRoom(store, hotelId, new JsonObject(), e.getAsJsonObject(), false, except);
            for (String k : new String[]{"contacter", "mobilePhone", "touristTypeId", "memberId", "enterPriseId", "remark"}) {
                if (!req.has(k) || req.get(k).isJsonNull()) req.add(k, book.get(k));
            }
            JsonObject o = newParent(store, c, hotelId, false);
            fillGuest(store, o, req);
            for (int i = 0; i < booked.size(); i++) {
                JsonObject bc = booked.get(i);
                JsonObject child = newChild(store, o, rooms.get(i).getAsJsonObject(), false, except);
                bc.addProperty("roomStatus", 1);
                bc.addProperty("order_id", integer(child, "id"));
                bc.addProperty("isEdit", 0);
            }
            book.addProperty("order_id", integer(o, "id"));
            recompute(store, o);
            recompute(store, book);
            log(store, c, hotelId, 2, o, "预订单 " + str(book, "orderSn") + " 入住，" + booked.size() + "间房");
            JsonObject d = new JsonObject();
            d.addProperty("order_id", integer(o, "id"));
            d.addProperty("orderSn", str(o, "orderSn"));
            return d;
        });
        server.route("POST", "v1.0/api/orders/checkout", c -> {
            int hotelId = c.hotel().id;
            JsonObject req = c.json();
            JsonObject o = record(store, "orders", hotelId, integer(req, "order_id"), "订单不存在");
            List<Integer> ids = new ArrayList<>();
            for (JsonElement e : array(req, "orderIds")) ids.add(e.getAsInt());
            checkOut(store, c, o, ids, req.has("isForceCheckout") && req.get("isForceCheckout").getAsBoolean());
            return null;
        });
        server.route("GET", "v1.0/api/orders/checkInTypes", c -> {
            c.hotel();
            return numbered(CHECK_IN_TYPES, "ct_id");
        });
        server.route("GET", "v1.0/api/asset/idType/all", c -> numbered(ID_TYPES, "id"));
        server.route("GET", "v1.0/api/hotel/discount/list/available", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : store.ofHotel("discounts", c.hotel().id)) if (!d.has("enabled") || d.get("enabled").getAsBoolean()) list.add(d);
            return list;
        });
    }

    /** Cancels a room still booked / in house: the room is free again; its record stays, marked cancelled. */
    static void cancelChild(JsonObject child) {
        child.addProperty("roomStatus", 2);
        child.addProperty("isEdit", 0);
    }

    /**
     * Checks out the given rooms of an order (all in-house rooms when none are named). Checking out the last
     * rooms of an order that is not paid needs force, else the answer is code -200 (go to the cashier).
     */
    static void checkOut(Store store, StubServer.Call c, JsonObject o, List<Integer> ids, boolean force) {
        int hotelId = integer(o, "hotelId");
        List<JsonObject> open = new ArrayList<>(), chosen = new ArrayList<>();
        for (JsonObject r : children(store, "childOrders", integer(o, "id"))) if (integer(r, "roomStatus") == 0) open.add(r);
        for (JsonObject r : open) if (ids.isEmpty() || ids.contains(integer(r, "id"))) chosen.add(r);
        for (Integer id : ids) if (open.stream().noneMatch(r -> integer(r, "id") == id)) throw fail("房间已退房或不存在");
        if (chosen.isEmpty()) throw fail("没有可退房的房间");
        CashierEndpoints.settle(store);
        if (chosen.size() == open.size() && !force && num(o, "payedAmount") < num(o, "expense")) throw new StubServer.Fail(-200, "订单未结清");
        String now = fmt(new Date());
        StringBuilder nos = new StringBuilder();
        for (JsonObject r : chosen) {
            r.addProperty("roomStatus", 1);
            r.addProperty("isEdit", 0);
            r.addProperty("leaveTime", now);
            r.addProperty("preLeaveTime", now);
            JsonObject room = store.table("rooms").get(integer(r, "room_id"));
            if (room != null) room.addProperty("isDirty", true);
            nos.append(' ').append(str(r, "roomNo"));
        }
        recompute(store, o);
        if (integer(o, "orderStatus") == 1 && num(o, "payedAmount") < num(o, "expense")) o.addProperty("payStatus", 2);
        log(store, c, hotelId, 5, o, "退房" + nos);
    }

    static Object list(Store store, StubServer.Call c, boolean book) {
        int hotelId = c.hotel().id;
        CashierEndpoints.settle(store);
        Integer tourist = c.queryInt("touristTypeId"), status = c.queryInt("orderStatus"), pay = c.queryInt("payStatus");
        Date from = parse(c.query("startTime")), to = until(c.query("endTime"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : store.ofHotel(book ? "bookOrders" : "orders", hotelId)) {
            Date at = dateOf(o, "createdAt");
            if (tourist != null && integer(o, "touristTypeId") != tourist) continue;
            if (status != null && integer(o, "orderStatus") != status) continue;
            if (pay != null && integer(o, "payStatus") != pay) continue;
            if (from != null && at.before(from) || to != null && at.after(to)) continue;
            all.add(0, full(store, o));
        }
        Integer page = c.queryInt("page");
        int p = page == null || page < 1 ? 1 : page, size = 20;
        List<JsonObject> out = all.subList(Math.min(all.size(), (p - 1) * size), Math.min(all.size(), p * size));
        if (book) return out;
        JsonObject answer = new JsonObject();
        answer.add("data", StubServer.GSON.toJsonTree(out));
        answer.addProperty("toffset", (p - 1) * size + out.size());
        return StubServer.fields(answer);
    }
}
