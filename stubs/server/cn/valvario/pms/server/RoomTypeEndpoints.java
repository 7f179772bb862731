// Stand-in for the app's back end, which can't be had here: room types, bed types and rooms (RoomTypeApi, BedApi, RoomApi's rooms), working on the Store.
//
// Tables owned here (each record also has "hotelId"):
//   "roomTypes" (entity/room/RoomType): id, name, wholeDayRoomPrice, hourRoomPrice, deposit, hourRoomEnabled, liveNo,
//               bedTypeId, bedType (the bed type's name), schemeType (0 none, 1 week, 2 custom; PricingEndpoints sets it)
//   "rooms"     (entity/room/Room): id, roomNo, isDirty, roomTypeId, roomType (the type's name)
//   "bedTypes"  (entity/choose/BedType): id, name
// Read here: "childOrders" (room_id, roomStatus 0 = active, preArrivedTime, preLeaveTime) and "maintains" (roomId,
// startDate, endDate, cancelledTime) to leave busy rooms out of rooms/cascade; "schemeTimes"/"schemeWeeks"
// (PricingEndpoints), "settingHourlies" (the default, by PricingEndpoints), "members"/"memberRanks" and "enterprises" to price a stay.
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
import java.util.List;
import java.util.Locale;

final class RoomTypeEndpoints {

    static boolean bool(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && !e.isJsonNull() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : e.getAsDouble() != 0);
    }

    /** A date member or query text: millis, "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"; null when absent. */
    static Date date(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.getAsJsonPrimitive().isNumber()) return new Date(e.getAsLong());
        return date(e.getAsString());
    }

    static Date date(String text) {
        if (text == null || text.isEmpty()) return null;
        try {
            return new SimpleDateFormat(text.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd", Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            throw fail("日期格式错误");
        }
    }

    static Date plus(Date d, int field, int amount) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.add(field, amount);
        return c.getTime();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /** A record of the hotel by id, else fails with msg. */
    static JsonObject record(Store store, String table, int hotelId, int id, String msg) {
        JsonObject r = store.table(table).get(id);
        if (r == null || integer(r, "hotelId") != hotelId) throw fail(msg);
        return r;
    }

    static JsonObject roomType(Store store, int hotelId, int id) {
        return record(store, "roomTypes", hotelId, id, "房型不存在");
    }

    private static JsonObject bedType(Store store, int hotelId, int id) {
        return record(store, "bedTypes", hotelId, id, "床型不存在");
    }

    private static List<JsonObject> roomsOf(Store store, int hotelId, int roomTypeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : store.ofHotel("rooms", hotelId)) if (integer(r, "roomTypeId") == roomTypeId) list.add(r);
        return list;
    }

    /** True when an active stay of the room overlaps [start, end). */
    private static boolean busy(Store store, int hotelId, int roomId, Date start, Date end, boolean byDay) {
        for (JsonObject o : store.ofHotel("childOrders", hotelId)) {
            if (integer(o, "room_id") != roomId || integer(o, "roomStatus") != 0) continue;
            Date from = date(o.get("preArrivedTime")), to = date(o.get("preLeaveTime"));
            if (from == null || to == null) continue;
            if (byDay) {
                from = date(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(from));
                to = date(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(to));
            }
            if (from.before(end) && to.after(start)) return true;
        }
        for (JsonObject m : store.ofHotel("maintains", hotelId)) {
            if (integer(m, "roomId") != roomId || date(m.get("cancelledTime")) != null) continue;
            Date from = date(m.get("startDate")), to = date(m.get("endDate"));
            if (from != null && to != null && !from.after(plus(end, Calendar.SECOND, -1)) && !to.before(start)) return true;
        }
        return false;
    }

    private static void checkRoomNos(Store store, int hotelId, List<String> roomNos) {
        for (JsonObject r : store.ofHotel("rooms", hotelId)) {
            if (roomNos.contains(str(r, "roomNo"))) throw fail("房间号" + str(r, "roomNo") + "已存在");
        }
    }

    /** The room numbers of a range: prefix + number + suffix; fails on a bad range. */
    private static List<String> roomNos(JsonObject range, List<String> into) {
        int start = integer(range, "startNo"), end = integer(range, "endNo");
        if (start <= 0 || end < start) throw fail("房间号范围错误");
        String prefix = str(range, "prefix"), suffix = str(range, "suffix");
        for (int i = start; i <= end; i++) {
            String no = (prefix == null ? "" : prefix) + i + (suffix == null ? "" : suffix);
            if (into.contains(no)) throw fail("房间号" + no + "重复");
            into.add(no);
        }
        return into;
    }

    private static void addRooms(Store store, JsonObject type, List<String> roomNos) {
        for (String no : roomNos) {
            JsonObject room = new JsonObject();
            room.addProperty("hotelId", integer(type, "hotelId"));
            room.addProperty("roomTypeId", integer(type, "id"));
            room.addProperty("roomType", str(type, "name"));
            room.addProperty("roomNo", no);
            room.addProperty("isDirty", false);
            store.insert("rooms", "id", room);
        }
    }

    /** Writes the RoomTypeNewRequest members into the record. */
    private static void fill(Store store, int hotelId, JsonObject type, JsonObject body) {
        String name = str(body, "name");
        if (name == null || name.trim().isEmpty()) throw fail("请输入房型名称");
        if (!body.has("wholeDayRoomPrice") || body.get("wholeDayRoomPrice").isJsonNull()) throw fail("请输入房型价格");
        for (JsonObject other : store.ofHotel("roomTypes", hotelId)) {
            if (name.equals(str(other, "name")) && integer(other, "id") != integer(type, "id")) throw fail("房型名称已存在");
        }
        JsonObject bed = bedType(store, hotelId, integer(body, "bedTypeId"));
        type.addProperty("name", name);
        type.addProperty("wholeDayRoomPrice", num(body, "wholeDayRoomPrice"));
        type.addProperty("hourRoomPrice", num(body, "hourRoomPrice"));
        type.addProperty("deposit", num(body, "deposit"));
        type.addProperty("hourRoomEnabled", bool(body, "hourRoomEnabled"));
        type.addProperty("liveNo", integer(body, "liveNo"));
        type.addProperty("bedTypeId", integer(bed, "id"));
        type.addProperty("bedType", str(bed, "name"));
        type.addProperty("updatedAt", now());
    }

    private static JsonObject stayedRoom(Store store, int hotelId, int roomId) {
        return record(store, "rooms", hotelId, roomId, "房间不存在");
    }

    /** The member rank or enterprise price row of a room type: {discount, deposit}, or null. */
    private static JsonObject guestPrice(Store store, int hotelId, int touristTypeId, String phone, Integer enterpriseId, int roomTypeId) {
        JsonObject holder = null;
        if (touristTypeId == 2 && phone != null) {
            for (JsonObject m : store.ofHotel("members", hotelId)) {
                if (!phone.equals(str(m, "mobilePhone"))) continue;
                String rank = str(m, "rank");
                for (JsonObject r : store.ofHotel("memberRanks", hotelId)) {
                    if (rank != null && (rank.equals(str(r, "name")) || rank.equals(str(r, "id")))
                            || m.has("rankId") && integer(m, "rankId") == integer(r, "id")) holder = r;
                }
            }
        } else if (touristTypeId == 3 && enterpriseId != null) {
            holder = store.table("enterprises").get(enterpriseId);
            if (holder == null || integer(holder, "hotelId") != hotelId) throw fail("协议单位不存在");
        }
        if (holder == null || !holder.has("prices") || !holder.get("prices").isJsonArray()) return null;
        for (JsonElement p : holder.getAsJsonArray("prices")) {
            if (integer(p.getAsJsonObject(), "roomTypeId") == roomTypeId) return p.getAsJsonObject();
        }
        return null;
    }

    /** The scheme row (schemeTimes / schemeWeeks) that prices this day for the room type, or null. */
    static JsonObject schemeRow(Store store, JsonObject type, Date day) {
        int hotelId = integer(type, "hotelId"), typeId = integer(type, "id");
        Calendar c = Calendar.getInstance();
        c.setTime(day);
        switch (integer(type, "schemeType")) {
            case 1:
                for (JsonObject w : store.ofHotel("schemeWeeks", hotelId)) {
                    if (integer(w, "roomTypeId") == typeId && integer(w, "type") == c.get(Calendar.DAY_OF_WEEK) - 1) return w;
                }
                return null;
            case 2:
                for (JsonObject t : store.ofHotel("schemeTimes", hotelId)) {
                    if (integer(t, "roomTypeId") == typeId && !day.before(date(t.get("sDate"))) && !day.after(date(t.get("eDate")))) return t;
                }
                return null;
            default:
                return null;
        }
    }

    static void register(StubServer server) {
        Store store = server.store();

        // RoomTypeApi
        server.route("GET", "v1.0/api/roomtypes", c -> store.ofHotel("roomTypes", c.hotel().id));
        server.route("GET", "v1.0/api/rooms/cascade", c -> {
            int hotelId = c.hotel().id;
            Date start = date(c.query("sDate")), end = null;
            Integer days = c.queryInt("days"), hours = c.queryInt("hours");
            if (start != null && days != null) end = plus(start, Calendar.DATE, days);
            else if (start != null && hours != null) end = plus(start, Calendar.HOUR_OF_DAY, hours);
            List<JsonObject> types = new ArrayList<>();
            for (JsonObject type : store.ofHotel("roomTypes", hotelId)) {
                JsonObject t = type.deepCopy();
                JsonArray rooms = new JsonArray();
                for (JsonObject room : roomsOf(store, hotelId, integer(type, "id"))) {
                    if (end == null || !busy(store, hotelId, integer(room, "id"), start, end, days != null)) rooms.add(room);
                }
                t.add("rooms", rooms);
                types.add(t);
            }
            return types;
        });
        server.route("POST", "v1.0/api/roomtypes/createWithRooms", c -> {
            int hotelId = c.hotel().id;
            JsonObject body = c.json();
            JsonObject type = new JsonObject();
            type.addProperty("hotelId", hotelId);
            fill(store, hotelId, type, body);
            List<String> nos = new ArrayList<>();
            if (body.has("roomCollections") && body.get("roomCollections").isJsonArray()) {
                for (JsonElement range : body.getAsJsonArray("roomCollections")) roomNos(range.getAsJsonObject(), nos);
            }
            checkRoomNos(store, hotelId, nos);
            type.addProperty("schemeType", 0);
            type.addProperty("createdAt", now());
            store.insert("roomTypes", "id", type);
            addRooms(store, type, nos);
            return null;
        });
        server.route("POST", "v1.0/api/roomtypes/update", c -> {
            int hotelId = c.hotel().id;
            JsonObject body = c.json();
            JsonObject type = roomType(store, hotelId, integer(body, "roomTypeId"));
            fill(store, hotelId, type, body);
            for (JsonObject room : roomsOf(store, hotelId, integer(type, "id"))) room.addProperty("roomType", str(type, "name"));
            return null;
        });
        server.route("POST", "v1.0/api/roomtypes/remove/{typeId}", c -> {
            int hotelId = c.hotel().id;
            JsonObject type = roomType(store, hotelId, Integer.parseInt(c.param("typeId")));
            List<JsonObject> rooms = roomsOf(store, hotelId, integer(type, "id"));
            for (JsonObject o : store.ofHotel("childOrders", hotelId)) {
                for (JsonObject room : rooms) {
                    if (integer(o, "room_id") == integer(room, "id") && integer(o, "roomStatus") == 0) throw fail("该房型下有房间正在使用，不能删除");
                }
            }
            for (JsonObject room : rooms) store.table("rooms").remove(integer(room, "id"));
            store.table("schemeWeeks").values().removeIf(w -> integer(w, "roomTypeId") == integer(type, "id"));
            store.table("schemeTimes").values().removeIf(t -> integer(t, "roomTypeId") == integer(type, "id"));
            store.table("roomTypes").remove(integer(type, "id"));
            return null;
        });

        // BedApi (update's path has the double slash the app sends)
        server.route("GET", "v1.0/api/bedtypes/all", c -> store.ofHotel("bedTypes", c.hotel().id));
        server.route("POST", "v1.0/api/bedtypes/create", c -> {
            int hotelId = c.hotel().id;
            String name = str(c.json(), "name");
            if (name == null || name.trim().isEmpty()) throw fail("请输入床型名称");
            for (JsonObject b : store.ofHotel("bedTypes", hotelId)) if (name.equals(str(b, "name"))) throw fail("床型名称已存在");
            JsonObject bed = new JsonObject();
            bed.addProperty("hotelId", hotelId);
            bed.addProperty("name", name);
            store.insert("bedTypes", "id", bed);
            return null;
        });
        server.route("POST", "v1.0/api//bedtypes/update", c -> {
            int hotelId = c.hotel().id;
            JsonObject body = c.json();
            JsonObject bed = bedType(store, hotelId, integer(body, "bedTypeId"));
            String name = str(body, "name");
            if (name == null || name.trim().isEmpty()) throw fail("请输入床型名称");
            bed.addProperty("name", name);
            for (JsonObject t : store.ofHotel("roomTypes", hotelId)) if (integer(t, "bedTypeId") == integer(bed, "id")) t.addProperty("bedType", name);
            return null;
        });
        server.route("POST", "v1.0/api/bedtypes/delete/{bedTypeId}", c -> {
            int hotelId = c.hotel().id;
            JsonObject bed = bedType(store, hotelId, Integer.parseInt(c.param("bedTypeId")));
            for (JsonObject t : store.ofHotel("roomTypes", hotelId)) if (integer(t, "bedTypeId") == integer(bed, "id")) throw fail("该床型已被房型使用，不能删除");
            store.table("bedTypes").remove(integer(bed, "id"));
            return null;
        });

        // RoomApi's rooms
        server.route("GET", "v1.0/api/hotel/room/all", c -> store.ofHotel("rooms", c.hotel().id));
        server.route("GET", "v1.0/api/rooms/roomTypeId", c -> {
            int hotelId = c.hotel().id;
            Integer typeId = c.queryInt("roomTypeId");
            if (typeId == null) throw fail("请选择房型");
            return roomsOf(store, hotelId, integer(roomType(store, hotelId, typeId), "id"));
        });
        server.route("POST", "v1.0/api/rooms/bulkCreate", c -> {
            int hotelId = c.hotel().id;
            JsonObject body = c.json();
            JsonObject type = roomType(store, hotelId, integer(body, "roomTypeId"));
            List<String> nos = roomNos(body, new ArrayList<>());
            checkRoomNos(store, hotelId, nos);
            addRooms(store, type, nos);
            return null;
        });
        server.route("POST", "v1.0/api/rooms/update", c -> {
            int hotelId = c.hotel().id;
            JsonObject body = c.json();
            JsonObject room = stayedRoom(store, hotelId, integer(body, "id"));
            String no = str(body, "roomNo");
            if (no == null || no.trim().isEmpty()) throw fail("请输入房间号");
            for (JsonObject r : store.ofHotel("rooms", hotelId)) {
                if (no.equals(str(r, "roomNo")) && r != room) throw fail("房间号" + no + "已存在");
            }
            room.addProperty("roomNo", no);
            return null;
        });
        server.route("POST", "v1.0/api/rooms/bulkDelete", c -> {
            int hotelId = c.hotel().id;
            JsonObject body = c.json();
            if (!body.has("roomIds") || body.getAsJsonArray("roomIds").size() == 0) throw fail("请选择房间");
            List<Integer> ids = new ArrayList<>();
            for (JsonElement id : body.getAsJsonArray("roomIds")) ids.add(integer(stayedRoom(store, hotelId, id.getAsInt()), "id"));
            for (JsonObject o : store.ofHotel("childOrders", hotelId)) {
                if (ids.contains(integer(o, "room_id")) && integer(o, "roomStatus") == 0) throw fail("房间" + str(o, "roomNo") + "正在使用，不能删除");
            }
            for (Integer id : ids) store.table("rooms").remove(id);
            return null;
        });
        server.route("GET", "v1.0/api/roomtypes/wholeDay/prices", c -> {
            int hotelId = c.hotel().id;
            JsonObject room = stayedRoom(store, hotelId, c.queryInt("roomId"));
            JsonObject type = roomType(store, hotelId, integer(room, "roomTypeId"));
            Date start = date(c.query("sDate"));
            Integer days = c.queryInt("days"), touristType = c.queryInt("touristTypeId");
            if (start == null) throw fail("请选择入住日期");
            if (days == null || days < 1) throw fail("入住天数错误");
            int tourist = touristType == null ? 1 : touristType;
            JsonObject guest = guestPrice(store, hotelId, tourist, c.query("mobilePhone"), c.queryInt("enterPriseId"), integer(type, "id"));
            double discount = guest != null && guest.has("discount") && !guest.get("discount").isJsonNull() ? num(guest, "discount") : 1;
            JsonArray prices = new JsonArray();
            for (int i = 0; i < days; i++) {
                Date day = plus(start, Calendar.DATE, i);
                JsonObject row = schemeRow(store, type, day);
                double price = num(type, "wholeDayRoomPrice");
                if (row != null && (tourist == 2 ? bool(row, "isMemberJoin") : tourist != 3 || bool(row, "isEnterpriseJoin"))) price = num(row, "price");
                JsonObject p = new JsonObject();
                p.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day));
                p.addProperty("roomPrice", price);
                p.addProperty("actualPrice", Math.round(price * discount * 100) / 100.0);
                prices.add(p);
            }
            JsonObject data = new JsonObject();
            data.addProperty("deposit", guest != null && guest.has("deposit") && !guest.get("deposit").isJsonNull() ? num(guest, "deposit") : num(type, "deposit"));
            data.add("prices", prices);
            return data;
        });
        server.route("GET", "v1.0/api/roomtypes/hours/price", c -> {
            int hotelId = c.hotel().id;
            JsonObject room = stayedRoom(store, hotelId, c.queryInt("roomId"));
            JsonObject type = roomType(store, hotelId, integer(room, "roomTypeId"));
            Date start = date(c.query("sDate"));
            Integer hours = c.queryInt("hours");
            if (start == null) throw fail("请选择入住时间");
            if (hours == null || hours < 1) throw fail("钟点房时长错误");
            if (!bool(type, "hourRoomEnabled")) throw fail("该房型未开通钟点房");
            JsonObject s = PricingEndpoints.hourlyDefault(store, hotelId);
            String at = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(start), from = str(s, "sDate"), to = str(s, "eDate");
            if (from != null && to != null && (from.compareTo(to) <= 0 ? at.compareTo(from) < 0 || at.compareTo(to) > 0
                    : at.compareTo(from) < 0 && at.compareTo(to) > 0)) throw fail("该时段钟点房未开放");
            JsonObject data = new JsonObject();
            data.addProperty("deposit", num(type, "deposit"));
            data.addProperty("roomPrice", num(type, "hourRoomPrice") * hours);
            return data;
        });
    }
}
