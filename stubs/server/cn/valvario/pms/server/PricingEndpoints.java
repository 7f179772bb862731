// Stand-in for the app's back end, which can't be had here: prices, billing plans, check-out times and hourly rooms (RoomPriceTagApi, CheckOutTimeApi, HourRoomApi), working on the Store.
//
// Tables owned here (each record also has "hotelId"):
//   "schemeWeeks" (SchemesResponse WeeksBean): id, roomTypeId, type (0 Sunday .. 6 Saturday), name, price, isMemberJoin,
//                 isEnterpriseJoin, createdAt, updatedAt
//   "schemeTimes" (SchemesResponse TimesBean): id, roomTypeId, sDate, eDate ("yyyy-MM-dd"), price, isMemberJoin,
//                 isEnterpriseJoin, createdAt, updatedAt
//   "priceTagHourlyRooms" (entity/pricetagroom/PriceTagHourlyRoom), keyed by roomTypeId: roomTypeId, startPrice, price,
//                 maxHours, startPoint, endPoint
//   "settingWholeDays" (entity/pricetagroom/SettingWholeDay): id, isDefault, checkOutTime, startMinutes, bufferMinutes,
//                 type, moreThenWholeDayMinutes, remark, balanceRemindMinutes, halfDayHours
//   "settingHourlies" (entity/pricetagroom/SettingHourly): id, isDefault, sDate, eDate ("HH:mm:ss"), startMinutes,
//                 bufferMinutes, moreThenMinutes, balanceRemindMinutes, remark
//   "hourlyRooms" (entity/hourlyroom/HourlyRoom): id, roomTypeId, roomTypeName, startPrice, price, leastHours,
//                 startTime, endTime, isActive
// Full-day price tags are the room types' own wholeDayRoomPrice and deposit; a scheme sets its room type's schemeType.
// A hotel's first look at its check-out settings stores a default one; the newest created setting becomes the default.
package cn.valvario.pms.server;

import static cn.valvario.pms.server.RoomTypeEndpoints.bool;
import static cn.valvario.pms.server.RoomTypeEndpoints.date;
import static cn.valvario.pms.server.RoomTypeEndpoints.now;
import static cn.valvario.pms.server.RoomTypeEndpoints.record;
import static cn.valvario.pms.server.RoomTypeEndpoints.roomType;
import static cn.valvario.pms.server.StubServer.integer;
import static cn.valvario.pms.server.StubServer.num;
import static cn.valvario.pms.server.StubServer.fail;
import static cn.valvario.pms.server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class PricingEndpoints {

    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final String[] WHOLE_DAY = {"checkOutTime", "startMinutes", "bufferMinutes", "type", "moreThenWholeDayMinutes",
            "remark", "balanceRemindMinutes", "halfDayHours"};
    private static final String[] HOURLY = {"sDate", "eDate", "startMinutes", "bufferMinutes", "moreThenMinutes", "balanceRemindMinutes", "remark"};
    private static final String[] HOURLY_ROOM = {"startPrice", "price", "leastHours", "startTime", "endTime", "isActive"};

    private static void copy(JsonObject from, JsonObject to, String[] names) {
        for (String name : names) if (from.has(name)) to.add(name, from.get(name));
    }

    /** The hotel's default setting; a hotel with none yet gets the given one stored as its default. */
    private static JsonObject defaultSetting(Store store, String table, int hotelId, JsonObject seed) {
        List<JsonObject> all = store.ofHotel(table, hotelId);
        for (JsonObject s : all) if (bool(s, "isDefault")) return s;
        if (!all.isEmpty()) return all.get(0);
        seed.addProperty("hotelId", hotelId);
        seed.addProperty("isDefault", true);
        return store.insert(table, "id", seed);
    }

    private static JsonObject wholeDaySeed() {
        JsonObject s = new JsonObject();
        s.addProperty("checkOutTime", "12:00:00");
        s.addProperty("startMinutes", 30);
        s.addProperty("bufferMinutes", 30);
        s.addProperty("type", 1);
        s.addProperty("moreThenWholeDayMinutes", 360);
        s.addProperty("remark", "");
        s.addProperty("balanceRemindMinutes", 60);
        s.addProperty("halfDayHours", 6);
        return s;
    }

    private static JsonObject hourlySeed() {
        JsonObject s = new JsonObject();
        s.addProperty("sDate", "08:00:00");
        s.addProperty("eDate", "22:00:00");
        s.addProperty("startMinutes", 60);
        s.addProperty("bufferMinutes", 15);
        s.addProperty("moreThenMinutes", 30);
        s.addProperty("balanceRemindMinutes", 30);
        s.addProperty("remark", "");
        return s;
    }

    /** The hotel's default hourly setting (its sDate..eDate is when hourly rooms are open). */
    static JsonObject hourlyDefault(Store store, int hotelId) {
        return defaultSetting(store, "settingHourlies", hotelId, hourlySeed());
    }

    /** Stores a new setting of the hotel as its default (the others stop being default). */
    private static void createSetting(Store store, String table, int hotelId, JsonObject body, String[] names, String required) {
        if (str(body, required) == null) throw fail("请选择时间");
        JsonObject s = new JsonObject();
        copy(body, s, names);
        for (JsonObject other : store.ofHotel(table, hotelId)) other.addProperty("isDefault", false);
        s.addProperty("hotelId", hotelId);
        s.addProperty("isDefault", true);
        store.insert(table, "id", s);
    }

    /** Updates the setting named by the body's id, else the hotel's default. */
    private static void updateSetting(Store store, String table, int hotelId, JsonObject body, String[] names, JsonObject seed) {
        JsonObject s = body.has("id") ? record(store, table, hotelId, integer(body, "id"), "配置不存在") : defaultSetting(store, table, hotelId, seed);
        copy(body, s, names);
    }

    private static void deleteSetting(Store store, String table, int hotelId, int id) {
        JsonObject s = record(store, table, hotelId, id, "配置不存在");
        store.table(table).remove(id);
        List<JsonObject> rest = store.ofHotel(table, hotelId);
        if (bool(s, "isDefault") && !rest.isEmpty()) rest.get(0).addProperty("isDefault", true);
    }

    private static JsonObject scheme(Store store, int hotelId, JsonObject type) {
        JsonObject data = type.deepCopy();
        JsonArray weeks = new JsonArray(), times = new JsonArray();
        for (JsonObject w : store.ofHotel("schemeWeeks", hotelId)) if (integer(w, "roomTypeId") == integer(type, "id")) weeks.add(w);
        for (JsonObject t : store.ofHotel("schemeTimes", hotelId)) if (integer(t, "roomTypeId") == integer(type, "id")) times.add(t);
        data.add("weeks", weeks);
        data.add("times", times);
        return data;
    }

    private static JsonObject schemeRow(JsonObject from, int hotelId, int roomTypeId) {
        JsonObject row = new JsonObject();
        row.addProperty("hotelId", hotelId);
        row.addProperty("roomTypeId", roomTypeId);
        row.addProperty("price", num(from, "price"));
        row.addProperty("isMemberJoin", bool(from, "isMemberJoin"));
        row.addProperty("isEnterpriseJoin", bool(from, "isEnterpriseJoin"));
        row.addProperty("createdAt", now());
        row.addProperty("updatedAt", now());
        return row;
    }

    static void register(StubServer server) {
        Store store = server.store();

        // RoomPriceTagApi
        server.route("GET", "v1.0/api/hotel/price/allDayRoom/all", c -> {
            List<JsonObject> tags = new ArrayList<>();
            for (JsonObject type : store.ofHotel("roomTypes", c.hotel().id)) {
                JsonObject tag = new JsonObject();
                tag.addProperty("roomTypeId", integer(type, "id"));
                tag.addProperty("roomTypeName", str(type, "name"));
                tag.addProperty("price", num(type, "wholeDayRoomPrice"));
                tag.addProperty("deposit", num(type, "deposit"));
                tags.add(tag);
            }
            return tags;
        });
        server.route("POST", "v1.0/api/hotel/price/set/allDayRoom", c -> {
            JsonObject body = c.json();
            JsonObject type = roomType(store, c.hotel().id, integer(body, "roomTypeId"));
            type.addProperty("wholeDayRoomPrice", num(body, "price"));
            type.addProperty("deposit", num(body, "deposit"));
            return null;
        });
        server.route("GET", "v1.0/api/hotel/price/hourRoom/all", c -> {
            List<JsonObject> tags = new ArrayList<>();
            for (JsonObject type : store.ofHotel("roomTypes", c.hotel().id)) {
                JsonObject tag = store.table("priceTagHourlyRooms").get(integer(type, "id"));
                if (tag == null) {
                    tag = new JsonObject();
                    tag.addProperty("startPrice", num(type, "hourRoomPrice"));
                    tag.addProperty("price", num(type, "hourRoomPrice"));
                    tag.addProperty("maxHours", 0);
                } else {
                    tag = tag.deepCopy();
                }
                tag.addProperty("roomTypeId", integer(type, "id"));
                tag.addProperty("roomTypeName", str(type, "name"));
                tags.add(tag);
            }
            return tags;
        });
        server.route("POST", "v1.0/api/hotel/price/set/hourRoom", c -> {
            int hotelId = c.hotel().id;
            JsonObject body = c.json();
            JsonObject type = roomType(store, hotelId, integer(body, "roomTypeId"));
            if (str(body, "startPoint") == null || str(body, "endPoint") == null) throw fail("请选择开放时段");
            JsonObject tag = new JsonObject();
            tag.addProperty("hotelId", hotelId);
            tag.addProperty("roomTypeId", integer(type, "id"));
            copy(body, tag, new String[]{"startPrice", "price", "maxHours", "startPoint", "endPoint"});
            store.table("priceTagHourlyRooms").put(integer(type, "id"), tag);
            return null;
        });
        server.route("GET", "v1.0/api/schemes", c -> {
            int hotelId = c.hotel().id;
            Integer typeId = c.queryInt("roomTypeId");
            if (typeId == null) throw fail("请选择房型");
            return scheme(store, hotelId, roomType(store, hotelId, typeId));
        });
        server.route("GET", "v1.0/api/schemes/roomtypes", c -> store.ofHotel("roomTypes", c.hotel().id));
        server.route("POST", "v1.0/api/schemes/create", c -> {
            int hotelId = c.hotel().id;
            JsonObject body = c.json();
            JsonObject type = roomType(store, hotelId, integer(body, "roomTypeId"));
            int typeId = integer(type, "id"), schemeType = integer(body, "schemeType");
            if (schemeType < 0 || schemeType > 2) throw fail("方案类型错误");
            List<JsonObject> rows = new ArrayList<>();
            String list = schemeType == 1 ? "weeks" : "times";
            JsonArray given = body.has(list) && body.get(list).isJsonArray() ? body.getAsJsonArray(list) : new JsonArray();
            if (schemeType != 0 && given.size() == 0) throw fail("请添加计费方案");
            for (JsonElement e : given) {
                JsonObject from = e.getAsJsonObject(), row = schemeRow(from, hotelId, typeId);
                if (schemeType == 1) {
                    int week = integer(from, "type");
                    if (week < 0 || week > 6) throw fail("请选择星期");
                    for (JsonObject r : rows) if (integer(r, "type") == week) throw fail(WEEK[week] + "重复");
                    row.addProperty("type", week);
                    row.addProperty("name", WEEK[week]);
                } else {
                    if (date(from.get("sDate")) == null || date(from.get("eDate")) == null) throw fail("请选择日期");
                    if (date(from.get("sDate")).after(date(from.get("eDate")))) throw fail("开始日期不能晚于结束日期");
                    row.addProperty("sDate", str(from, "sDate").substring(0, 10));
                    row.addProperty("eDate", str(from, "eDate").substring(0, 10));
                }
                rows.add(row);
            }
            Map<Integer, JsonObject> weeks = store.table("schemeWeeks"), times = store.table("schemeTimes");
            weeks.values().removeIf(w -> integer(w, "roomTypeId") == typeId);
            times.values().removeIf(t -> integer(t, "roomTypeId") == typeId);
            for (JsonObject row : rows) store.insert(schemeType == 1 ? "schemeWeeks" : "schemeTimes", "id", row);
            type.addProperty("schemeType", schemeType);
            return null;
        });

        // CheckOutTimeApi
        server.route("GET", "v1.0/api/settings/wholeDay", c -> {
            int hotelId = c.hotel().id;
            defaultSetting(store, "settingWholeDays", hotelId, wholeDaySeed());
            return store.ofHotel("settingWholeDays", hotelId);
        });
        server.route("GET", "v1.0/api/settings/wholeDay/default", c -> defaultSetting(store, "settingWholeDays", c.hotel().id, wholeDaySeed()));
        server.route("POST", "v1.0/api/settings/wholeDay/create", c -> {
            createSetting(store, "settingWholeDays", c.hotel().id, c.json(), WHOLE_DAY, "checkOutTime");
            return null;
        });
        server.route("POST", "v1.0/api/settings/wholeDay/update", c -> {
            updateSetting(store, "settingWholeDays", c.hotel().id, c.json(), WHOLE_DAY, wholeDaySeed());
            return null;
        });
        server.route("POST", "v1.0/api/settings/wholeDay/delete/{id}", c -> {
            deleteSetting(store, "settingWholeDays", c.hotel().id, Integer.parseInt(c.param("id")));
            return null;
        });
        server.route("GET", "v1.0/api/settings/hours", c -> {
            int hotelId = c.hotel().id;
            defaultSetting(store, "settingHourlies", hotelId, hourlySeed());
            return store.ofHotel("settingHourlies", hotelId);
        });
        server.route("GET", "v1.0/api/settings/hours/default", c -> defaultSetting(store, "settingHourlies", c.hotel().id, hourlySeed()));
        server.route("POST", "v1.0/api/settings/hours/create", c -> {
            createSetting(store, "settingHourlies", c.hotel().id, c.json(), HOURLY, "sDate");
            return null;
        });
        server.route("POST", "v1.0/api/settings/hours/update", c -> {
            updateSetting(store, "settingHourlies", c.hotel().id, c.json(), HOURLY, hourlySeed());
            return null;
        });
        server.route("POST", "v1.0/api/settings/hours/delete/{id}", c -> {
            deleteSetting(store, "settingHourlies", c.hotel().id, Integer.parseInt(c.param("id")));
            return null;
        });

        // HourRoomApi
        server.route("GET", "v1.0/api/hotel/hourRoom/all", c -> store.ofHotel("hourlyRooms", c.hotel().id));
        server.route("POST", "v1.0/api/hotel/hourRoom/new", c -> {
            int hotelId = c.hotel().id;
            JsonObject body = c.json();
            JsonObject type = roomType(store, hotelId, integer(body, "roomTypeId"));
            JsonObject room = new JsonObject();
            room.addProperty("hotelId", hotelId);
            room.addProperty("roomTypeId", integer(type, "id"));
            room.addProperty("roomTypeName", str(type, "name"));
            copy(body, room, HOURLY_ROOM);
            store.insert("hourlyRooms", "id", room);
            return null;
        });
        server.route("POST", "v1.0/api/hotel/hourRoom/update/{id}", c -> {
            int hotelId = c.hotel().id;
            JsonObject room = record(store, "hourlyRooms", hotelId, Integer.parseInt(c.param("id")), "钟点房不存在");
            JsonObject body = c.json();
            if (body.has("roomTypeId") && integer(body, "roomTypeId") != 0) {
                JsonObject type = roomType(store, hotelId, integer(body, "roomTypeId"));
                room.addProperty("roomTypeId", integer(type, "id"));
                room.addProperty("roomTypeName", str(type, "name"));
            }
            copy(body, room, HOURLY_ROOM);
            return null;
        });
        server.route("GET", "v1.0/api/hotel/hourRoom/delete/{id}", c -> {
            int hotelId = c.hotel().id;
            record(store, "hourlyRooms", hotelId, Integer.parseInt(c.param("id")), "钟点房不存在");
            store.table("hourlyRooms").remove(Integer.parseInt(c.param("id")));
            return null;
        });
    }
}
