// Stand-in for the app's back end, which can't be had here: hotels (HotelApi, CountryApi, MessageApi's apply), working on the Store.
//
// Tables owned here:
//   "hotelDetails" HotelDetail by the hotel's id (made on first need for each Store.Hotel): id, hotelNo, name, typeId,
//                  type, desc, contact, mobilePhone, telephone, isForeignCountry, foreignCountryId, foreignCityId,
//                  provinceCode/Name, cityCode/Name, areaCode/Name, address; plus hotelId
//   "applies"      EmployeeApprove (a user's application to join): id, nickname, user_id, operator_id, hotel_id,
//                  status (0 waiting, 1 handled), isAggree (1 approved), createdAt, updatedAt; plus hotelId
//   "messages"     MenuMessage: msg_id, content, operateType (2 an application, 1 a notice), isRead (0/1),
//                  createdAt, updatedAt; plus hotelId and userId (whom it is for)
// Hotel types, the province/city/area cascade and the foreign cascade are fixed reference lists below.
package cn.valvario.pms.server;

import static cn.valvario.pms.server.CustomerEndpoints.blank;
import static cn.valvario.pms.server.CustomerEndpoints.copy;
import static cn.valvario.pms.server.CustomerEndpoints.now;
import static cn.valvario.pms.server.CustomerEndpoints.where;
import static cn.valvario.pms.server.StubServer.integer;
import static cn.valvario.pms.server.StubServer.fail;
import static cn.valvario.pms.server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class HotelEndpoints {

    private static final String[] TYPES = {"经济型酒店", "商务酒店", "度假酒店", "公寓", "民宿", "宾馆"};

    /** Per province: its code and name, then one "code name code name ..." text per city: the city, then its areas. */
    private static final String[][] CASCADE = {
            {"110000 北京市", "110100 市辖区 110101 东城区 110102 西城区 110105 朝阳区 110108 海淀区"},
            {"310000 上海市", "310100 市辖区 310101 黄浦区 310104 徐汇区 310115 浦东新区"},
            {"330000 浙江省", "330100 杭州市 330102 上城区 330106 西湖区", "330200 宁波市 330203 海曙区 330212 鄞州区"},
            {"440000 广东省", "440100 广州市 440103 荔湾区 440104 越秀区 440106 天河区", "440300 深圳市 440303 罗湖区 440304 福田区 440305 南山区"},
    };

    /** Country id and name, then city id and name pairs. */
    private static final String[][] FOREIGN = {
            {"1", "日本", "101", "东京", "102", "大阪"},
            {"2", "美国", "201", "纽约", "202", "洛杉矶"},
            {"3", "新加坡", "301", "新加坡"},
    };

    private static JsonObject place(String code, String name, String key, String codeKey) {
        JsonObject o = new JsonObject();
        o.addProperty(codeKey, code);
        o.addProperty(key, name);
        return o;
    }

    static List<JsonObject> cascade() {
        List<JsonObject> provinces = new ArrayList<>();
        for (String[] p : CASCADE) {
            String[] head = p[0].split(" ");
            JsonObject province = place(head[0], head[1], "name", "code");
            JsonArray cities = new JsonArray();
            for (int i = 1; i < p.length; i++) {
                String[] c = p[i].split(" ");
                JsonObject city = place(c[0], c[1], "name", "code");
                JsonArray areas = new JsonArray();
                for (int j = 2; j < c.length; j += 2) areas.add(place(c[j], c[j + 1], "name", "code"));
                city.add("areas", areas);
                cities.add(city);
            }
            province.add("cities", cities);
            provinces.add(province);
        }
        return provinces;
    }

    /** The name of a province, city or area code, null when unknown. */
    private static String placeName(String code) {
        for (String[] p : CASCADE) {
            for (String text : p) {
                String[] c = text.split(" ");
                for (int i = 0; i < c.length; i += 2) if (c[i].equals(code)) return c[i + 1];
            }
        }
        return null;
    }

    private static List<JsonObject> foreign() {
        List<JsonObject> countries = new ArrayList<>();
        for (String[] f : FOREIGN) {
            JsonObject country = place(f[0], f[1], "name", "id");
            JsonArray cities = new JsonArray();
            for (int i = 2; i < f.length; i += 2) cities.add(place(f[i], f[i + 1], "name", "id"));
            country.add("cities", cities);
            countries.add(country);
        }
        return countries;
    }

    /** The hotel's detail record, made on first need. */
    static JsonObject detail(Store store, Store.Hotel hotel) {
        JsonObject detail = store.table("hotelDetails").computeIfAbsent(hotel.id, k -> {
            JsonObject d = new JsonObject();
            d.addProperty("id", hotel.id);
            d.addProperty("hotelId", hotel.id);
            d.addProperty("hotelNo", String.valueOf(100000 + hotel.id));
            d.addProperty("isForeignCountry", false);
            return d;
        });
        detail.addProperty("name", hotel.name);
        return detail;
    }

    /** Writes an address request (HotelNewRequest / HotelAddressUpdateRequest) into the detail, naming the codes. */
    private static void address(JsonObject body, JsonObject detail) {
        copy(body, detail, "isForeignCountry", "foreignCountryId", "foreignCityId", "provinceCode", "cityCode", "areaCode", "address");
        detail.addProperty("provinceName", placeName(str(detail, "provinceCode")));
        detail.addProperty("cityName", placeName(str(detail, "cityCode")));
        detail.addProperty("areaName", placeName(str(detail, "areaCode")));
    }

    private static Store.Hotel owned(StubServer.Call c) {
        Store.Hotel hotel = c.hotel();
        if (hotel.ownerId != c.user().id) throw fail("只有酒店创建者可以操作");
        return hotel;
    }

    /** Leaves a message for a user in a hotel. */
    static void message(Store store, int hotelId, int userId, int type, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("hotelId", hotelId);
        m.addProperty("userId", userId);
        m.addProperty("operateType", type);
        m.addProperty("content", content);
        m.addProperty("isRead", 0);
        m.addProperty("createdAt", now());
        m.addProperty("updatedAt", now());
        store.insert("messages", "msg_id", m);
    }

    /** Takes the user off the hotel; a user whose current hotel it was has none until choosing another. */
    private static void leave(Store store, Store.Hotel hotel, Store.User user) {
        StaffEndpoints.dropEmployee(store, hotel, user.id);
        if (user.currentHotelId == hotel.id) user.currentHotelId = 0;
    }

    static void register(StubServer server) {
        Store store = server.store();
        server.route("GET", "v1.0/api/hotels/list", c -> {
            Store.User user = c.user();
            List<JsonObject> list = new ArrayList<>();
            for (Store.Hotel h : store.hotelsOf(user)) {
                JsonObject hotel = new JsonObject();
                hotel.addProperty("id", h.id);
                hotel.addProperty("name", h.name);
                hotel.addProperty("isSuper", h.ownerId == user.id);
                list.add(hotel);
            }
            return list;
        });
        server.route("GET", "v1.0/api/hotels/info", c -> detail(store, c.hotel()));
        server.route("GET", "v1.0/api/hotels/brief", c -> {
            c.user();
            String no = c.query("hotelNo");
            for (Store.Hotel h : store.hotels.values()) {
                if (str(detail(store, h), "hotelNo").equals(no)) {
                    JsonObject brief = new JsonObject();
                    brief.addProperty("id", h.id);
                    brief.addProperty("name", h.name);
                    return brief;
                }
            }
            throw fail("酒店不存在");
        });
        server.route("POST", "v1.0/api/hotels/create", c -> {
            Store.User user = c.user();
            JsonObject body = c.json();
            if (blank(str(body, "name"))) throw fail("请填写酒店名称");
            int typeId = integer(body, "typeId");
            if (typeId < 1 || typeId > TYPES.length) throw fail("请选择酒店类型");
            Store.Hotel hotel = store.addHotel(user, str(body, "name").trim());
            JsonObject detail = detail(store, hotel);
            detail.addProperty("typeId", typeId);
            detail.addProperty("type", TYPES[typeId - 1]);
            copy(body, detail, "desc");
            detail.addProperty("contact", user.nickname);
            detail.addProperty("mobilePhone", user.username);
            address(body, detail);
            StaffEndpoints.employees(store, hotel);
            return null;
        });
        server.route("POST", "v1.0/api/hotels/rename", c -> {
            Store.Hotel hotel = owned(c);
            String name = str(c.json(), "newName");
            if (blank(name)) throw fail("请填写酒店名称");
            hotel.name = name.trim();
            detail(store, hotel);
            return null;
        });
        server.route("POST", "v1.0/api/hotels/address/update", c -> {
            address(c.json(), detail(store, owned(c)));
            return null;
        });
        server.route("POST", "v1.0/api/hotels/dissolve", c -> {
            Store.Hotel hotel = owned(c);
            for (int userId : new ArrayList<>(hotel.userIds)) leave(store, hotel, store.users.get(userId));
            store.hotels.remove(hotel.id);
            return null;
        });
        server.route("POST", "v1.0/api/hotelusers/leave", c -> {
            Store.Hotel hotel = c.hotel();
            if (hotel.ownerId == c.user().id) throw fail("酒店创建者不能退出酒店");
            leave(store, hotel, c.user());
            return null;
        });
        server.route("GET", "v1.0/api/hotels/type/all", c -> {
            c.user();
            List<JsonObject> types = new ArrayList<>();
            for (int i = 0; i < TYPES.length; i++) types.add(place(String.valueOf(i + 1), TYPES[i], "name", "id"));
            return types;
        });
        server.route("GET", "v1.0/api/asset/country/cascade", c -> cascade());
        server.route("GET", "v1.0/api/asset/country/foreign/cascade", c -> foreign());

        server.route("POST", "v1.0/api/messages/apply", c -> {
            Store.User user = c.user();
            String id = c.header("hotelid");
            Store.Hotel hotel = id == null ? null : store.hotel(Integer.parseInt(id));
            if (hotel == null) throw fail("酒店不存在");
            if (hotel.userIds.contains(user.id)) throw fail("你已是该酒店的员工");
            if (!where(store, "applies", hotel.id, a -> integer(a, "user_id") == user.id && integer(a, "status") == 0).isEmpty())
                throw fail("已申请，请等待审核");
            JsonObject apply = new JsonObject();
            apply.addProperty("hotelId", hotel.id);
            apply.addProperty("hotel_id", hotel.id);
            apply.addProperty("user_id", user.id);
            apply.addProperty("nickname", user.nickname);
            apply.addProperty("operator_id", 0);
            apply.addProperty("status", 0);
            apply.addProperty("isAggree", 0);
            apply.addProperty("createdAt", now());
            apply.addProperty("updatedAt", now());
            store.insert("applies", "id", apply);
            message(store, hotel.id, hotel.ownerId, 2, user.nickname + "申请加入" + hotel.name);
            return null;
        });
    }
}
