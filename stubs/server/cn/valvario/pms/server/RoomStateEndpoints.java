// Stand-in for the app's back end, which can't be had here: room states, maintenance and the room-state tables
// (RoomApi's states/oneDay, states/calendar, rooms/states/update, maintains/*, orders/roomStatics and
// orders/roomTypeStatics), computed from "rooms", "roomTypes", the orders and the maintenance records.
//
// Table owned here: "maintains" (entity/room/Maintain + hotelId): id, type (1, 2, 3), status 0 在保养 / 1 已取消,
// roomId, roomTypeId, roomNo, roomType, reason, remark, result, startDate, endDate (whole days, endDate inclusive),
// creatorId, creator, createdTime, cancelerId, canceler, cancelledTime.
// Writes "rooms" isDirty (rooms/states/update).
package cn.valvario.pms.server;

import static cn.valvario.pms.server.OrderEndpoints.dateOf;
import static cn.valvario.pms.server.OrderEndpoints.day;
import static cn.valvario.pms.server.OrderEndpoints.fmt;
import static cn.valvario.pms.server.OrderEndpoints.parse;
import static cn.valvario.pms.server.StubServer.integer;
import static cn.valvario.pms.server.StubServer.fail;
import static cn.valvario.pms.server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

final class RoomStateEndpoints {

    static final long DAY = 86400000L;

    /** The rooms of a hotel: records of "rooms" with its hotelId, or held by its room types. */
    static List<JsonObject> rooms(Store store, int hotelId) {
        List<JsonObject> list = store.ofHotel("rooms", hotelId);
        if (list.isEmpty()) {
            for (JsonObject t : store.ofHotel("roomTypes", hotelId)) {
                for (JsonElement r : OrderEndpoints.array(t, "rooms")) {
                    JsonObject room = store.table("rooms").get(integer(r.getAsJsonObject(), "id"));
                    list.add(room != null ? room : r.getAsJsonObject());
                }
            }
        }
        return list;
    }

    /** The time a stay ends: its leave time once checked out, else the later of the planned leave and now (in house). */
    static Date end(JsonObject child, boolean inHouse) {
        if (child.has("leaveTime")) return dateOf(child, "leaveTime");
        Date leave = dateOf(child, "preLeaveTime");
        return inHouse && leave.before(new Date()) ? new Date() : leave;
    }

    static boolean overlaps(JsonObject child, Date from, Date to, boolean inHouse) {
        return dateOf(child, "preArrivedTime").before(to) && end(child, inHouse).after(from);
    }

    static boolean maintained(JsonObject m, Date from, Date to) {
        return integer(m, "status") == 0 && dateOf(m, "startDate").before(to) && new Date(dateOf(m, "endDate").getTime() + DAY).after(from);
    }

    /** A child order as RoomStateOrder: with parent {payStatus, balanceStatus}. */
    static JsonObject stateOrder(Store store, JsonObject child, String parents) {
        JsonObject o = child.deepCopy();
        JsonObject parent = store.table(parents).get(integer(child, "parent_id"));
        JsonObject p = new JsonObject();
        p.addProperty("payStatus", parent == null ? 0 : integer(parent, "payStatus"));
        p.addProperty("balanceStatus", parent != null && parent.has("balanceStatus") && parent.get("balanceStatus").getAsBoolean());
        o.add("parent", p);
        return o;
    }

    /** The oneDay/calendar rows: every room with its maintenance, order rooms and booked rooms in [from, to). */
    static List<JsonObject> states(Store store, int hotelId, Date from, Date to, Integer roomTypeId, boolean onlyInHouse) {
        CashierEndpoints.settle(store);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject room : rooms(store, hotelId)) {
            JsonObject type = OrderEndpoints.roomTypeOf(store, room);
            if (roomTypeId != null && integer(type, "id") != roomTypeId) continue;
            int id = integer(room, "id");
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("roomNo", str(room, "roomNo"));
            row.addProperty("isDirty", room.has("isDirty") && room.get("isDirty").getAsBoolean());
            row.addProperty("roomTypeId", integer(type, "id"));
            row.addProperty("roomType", str(type, "name"));
            JsonArray maintains = new JsonArray(), orderRooms = new JsonArray(), bookRooms = new JsonArray();
            for (JsonObject m : store.ofHotel("maintains", hotelId)) if (integer(m, "roomId") == id && maintained(m, from, to)) maintains.add(m);
            for (JsonObject c : store.ofHotel("childOrders", hotelId)) {
                boolean in = integer(c, "roomStatus") == 0;
                if (integer(c, "room_id") == id && integer(c, "roomStatus") != 2 && (in || !onlyInHouse) && overlaps(c, from, to, in)) {
                    JsonObject o = stateOrder(store, c, "orders");
                    o.remove("id"); // an order room goes by its order_id (the calendar joins its days by it)
                    orderRooms.add(o);
                }
            }
            for (JsonObject c : store.ofHotel("bookChildOrders", hotelId)) {
                if (integer(c, "room_id") == id && integer(c, "roomStatus") == 0 && overlaps(c, from, to, false)) bookRooms.add(stateOrder(store, c, "bookOrders"));
            }
            row.add("maintains", maintains);
            row.add("orderRooms", orderRooms);
            row.add("bookRooms", bookRooms);
            list.add(row);
        }
        return list;
    }

    static Date dayOf(String s, String missing) {
        Date d = parse(s);
        if (d == null) throw fail(missing);
        return parse(day(d));
    }

    /** Counts of one day over the given rooms: [total, used, unuseable, booked]. */
    static int[] count(Store store, int hotelId, List<JsonObject> rooms, Date from) {
        Date to = new Date(from.getTime() + DAY);
        int used = 0, out = 0, booked = 0;
        for (JsonObject row : states(store, hotelId, from, to, null, false)) {
            if (rooms.stream().noneMatch(r -> integer(r, "id") == integer(row, "id"))) continue;
            boolean u = false;
            for (JsonElement e : row.getAsJsonArray("orderRooms")) {
                JsonObject c = e.getAsJsonObject();
                // a stay fills the night of a day when it lasts past noon of the next day's morning, i.e. into that day
                if (end(c, integer(c, "roomStatus") == 0).getTime() > from.getTime() + DAY / 2 || integer(c, "ct_id") == 4) u = true;
            }
            if (u) used++;
            else if (row.getAsJsonArray("maintains").size() > 0) out++;
            else if (row.getAsJsonArray("bookRooms").size() > 0) booked++;
        }
        return new int[]{rooms.size(), used, out, booked};
    }

    static void register(StubServer server) {
        Store store = server.store();
        server.route("GET", "v1.0/api/states/oneDay", c -> {
            int hotelId = c.hotel().id;
            Date from = c.query("date") == null ? parse(day(new Date())) : dayOf(c.query("date"), "请选择日期");
            Integer maintainType = c.queryInt("maintainType"), tourist = c.queryInt("touristTypeId"), ct = c.queryInt("ct_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : states(store, hotelId, from, new Date(from.getTime() + DAY), c.queryInt("roomTypeId"), true)) {
                // the room-state filter: 1..3 the maintenance types, 4 空房, 5 在住, 6 预抵
                int busy = row.getAsJsonArray("maintains").size() + row.getAsJsonArray("orderRooms").size() + row.getAsJsonArray("bookRooms").size();
                if (maintainType != null && (maintainType <= 3 ? !has(row.getAsJsonArray("maintains"), "type", maintainType)
                        : maintainType == 4 ? busy > 0 : row.getAsJsonArray(maintainType == 5 ? "orderRooms" : "bookRooms").size() == 0)) continue;
                if (tourist != null && !has(row.getAsJsonArray("orderRooms"), "touristTypeId", tourist) && !has(row.getAsJsonArray("bookRooms"), "touristTypeId", tourist)) continue;
                if (ct != null && !has(row.getAsJsonArray("orderRooms"), "ct_id", ct) && !has(row.getAsJsonArray("bookRooms"), "ct_id", ct)) continue;
                out.add(row);
            }
            return out;
        });
        server.route("GET", "v1.0/api/states/calendar", c -> {
            int hotelId = c.hotel().id;
            Date from = dayOf(c.query("sDate"), "请选择开始日期"), to = new Date(dayOf(c.query("eDate"), "请选择结束日期").getTime() + DAY);
            if (!from.before(to)) throw fail("日期范围错误");
            return states(store, hotelId, from, to, c.queryInt("roomTypeID"), false);
        });
        server.route("POST", "v1.0/api/rooms/states/update", c -> {
            int hotelId = c.hotel().id;
            JsonArray list = c.body(JsonArray.class);
            if (list == null || list.size() == 0) throw fail("请选择房间");
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonElement e : list) {
                JsonObject room = store.table("rooms").get(integer(e.getAsJsonObject(), "roomId"));
                if (room == null || room.has("hotelId") && integer(room, "hotelId") != hotelId) throw fail("房间不存在");
                rooms.add(room);
            }
            for (int i = 0; i < rooms.size(); i++) {
                boolean dirty = list.get(i).getAsJsonObject().get("isDirty").getAsBoolean();
                rooms.get(i).addProperty("isDirty", dirty);
                OrderEndpoints.log(store, c, hotelId, 8, null, str(rooms.get(i), "roomNo") + (dirty ? " 置脏" : " 置净"));
            }
            return null;
        });
        server.route("POST", "v1.0/api/maintains/bulkCreate", c -> {
            int hotelId = c.hotel().id;
            Store.User user = c.user();
            JsonObject req = c.json();
            JsonArray ids = OrderEndpoints.array(req, "roomIds");
            if (ids.size() == 0) throw fail("请选择房间");
            int type = integer(req, "type");
            if (type < 1 || type > 3) throw fail("请选择保养类型");
            Date start = dayOf(str(req, "startDate"), "请选择开始日期"), last = dayOf(str(req, "endDate"), "请选择结束日期");
            if (last.before(start)) throw fail("结束日期不能早于开始日期");
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonElement e : ids) {
                JsonObject room = store.table("rooms").get(e.getAsInt());
                if (room == null || room.has("hotelId") && integer(room, "hotelId") != hotelId) throw fail("房间不存在");
                String why = OrderEndpoints.clash(store, hotelId, e.getAsInt(), start, new Date(last.getTime() + DAY), new HashSet<>());
                if (why != null) throw fail(str(room, "roomNo") + why);
                rooms.add(room);
            }
            for (JsonObject room : rooms) {
                JsonObject t = OrderEndpoints.roomTypeOf(store, room);
                JsonObject m = new JsonObject();
                m.addProperty("hotelId", hotelId);
                m.addProperty("type", type);
                m.addProperty("status", 0);
                m.addProperty("roomId", integer(room, "id"));
                m.addProperty("roomNo", str(room, "roomNo"));
                m.addProperty("roomTypeId", integer(t, "id"));
                m.addProperty("roomType", str(t, "name"));
                m.addProperty("reason", str(req, "reason"));
                m.addProperty("remark", str(req, "remark"));
                m.addProperty("startDate", fmt(start));
                m.addProperty("endDate", fmt(last));
                m.addProperty("creatorId", user.id);
                m.addProperty("creator", user.nickname);
                m.addProperty("createdTime", fmt(new Date()));
                store.insert("maintains", "id", m);
                OrderEndpoints.log(store, c, hotelId, 8, null, str(room, "roomNo") + " 保养 " + day(start) + " 至 " + day(last));
            }
            return null;
        });
        server.route("POST", "v1.0/api/maintains/cancel", c -> {
            int hotelId = c.hotel().id;
            Store.User user = c.user();
            JsonObject req = c.json();
            JsonObject m = OrderEndpoints.record(store, "maintains", hotelId, integer(req, "maintainId"), "保养记录不存在");
            if (integer(m, "status") != 0) throw fail("保养已取消");
            m.addProperty("status", 1);
            m.addProperty("result", str(req, "result"));
            if (req.has("remark")) m.addProperty("remark", str(req, "remark"));
            m.addProperty("cancelerId", user.id);
            m.addProperty("canceler", user.nickname);
            m.addProperty("cancelledTime", fmt(new Date()));
            OrderEndpoints.log(store, c, hotelId, 8, null, str(m, "roomNo") + " 取消保养");
            return null;
        });
        server.route("GET", "v1.0/api/orders/roomStatics", c -> {
            int hotelId = c.hotel().id;
            Date from = dayOf(c.query("startTime"), "请选择开始日期"), last = dayOf(c.query("endTime"), "请选择结束日期");
            if (last.before(from) || last.getTime() - from.getTime() > 366 * DAY) throw fail("日期范围错误");
            List<JsonObject> rooms = rooms(store, hotelId), out = new ArrayList<>();
            for (Date d = from; !d.after(last); d = parse(day(new Date(d.getTime() + DAY + DAY / 2)))) {
                int[] n = count(store, hotelId, rooms, d);
                JsonObject t = new JsonObject();
                t.addProperty("date", fmt(d));
                t.addProperty("day", day(d));
                t.addProperty("time", day(d));
                t.addProperty("totalCount", n[0]);
                t.addProperty("usedCount", n[1]);
                t.addProperty("totalUnuseable", n[2]);
                t.addProperty("emptyCount", n[0] - n[1] - n[2]);
                t.addProperty("avaSaleCount", n[0] - n[1] - n[2] - n[3]);
                t.addProperty("rate", rate(n[1], n[0]));
                out.add(t);
            }
            return out;
        });
        server.route("GET", "v1.0/api/orders/roomTypeStatics", c -> {
            int hotelId = c.hotel().id;
            Date d = c.query("date") == null ? parse(day(new Date())) : dayOf(c.query("date"), "请选择日期");
            List<JsonObject> all = rooms(store, hotelId), out = new ArrayList<>();
            for (JsonObject t : store.ofHotel("roomTypes", hotelId)) {
                List<JsonObject> rooms = new ArrayList<>();
                for (JsonObject r : all) if (integer(OrderEndpoints.roomTypeOf(store, r), "id") == integer(t, "id")) rooms.add(r);
                int[] n = count(store, hotelId, rooms, d);
                JsonObject row = new JsonObject();
                row.addProperty("id", integer(t, "id"));
                row.addProperty("name", str(t, "name"));
                row.addProperty("roomCount", n[0]);
                row.addProperty("usedCount", n[1]);
                row.addProperty("unuseable", n[2]);
                row.addProperty("emptyCount", n[0] - n[1] - n[2]);
                row.addProperty("avaSaleCount", n[0] - n[1] - n[2] - n[3]);
                row.addProperty("rate", rate(n[1], n[0]));
                out.add(row);
            }
            return out;
        });
    }

    /** Occupancy as a fraction (0.75 = 75%). */
    static double rate(int used, int total) {
        return total == 0 ? 0 : Math.round(used * 10000.0 / total) / 10000.0;
    }

    static boolean has(JsonArray list, String key, int value) {
        for (JsonElement e : list) if (integer(e.getAsJsonObject(), key) == value) return true;
        return false;
    }
}
