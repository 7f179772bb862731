// Stand-in for the app's back end, which can't be had here: customers, customer sources, members, ranks and recharges (CustomerApi, CustomerSourceApi, MemberApi, RechargeApi), working on the Store.
//
// Tables owned here (each record also has "hotelId"):
//   "customers"    Customer: id, name, mobilePhone, telePhone, email, gender, birthday, address, idType, idCard,
//                  weixin, qq, remark, isBlack (boolean), reason, payedAmount, refundAmount, operator_id, operator,
//                  createdAt, updatedAt
//   "touristTypes" CustomerSource: type_id, typeName
//   "members"      Member: id, the customer's fields above, rank (the rank's name), integral, usedIntegral,
//                  avaIntegral, reChargeAmount, givenAmount, amount, balance; plus customerId and rankId
//   "memberRanks"  MemberRank: id, name, prices [{roomTypeId, roomType (name), deposit, discount}]
//   "recharges"    Recharge: id, type (0 member recharge, 1 enterprise recharge, 2 enterprise repayment), memberId,
//                  enterPriseId, rechargeAmount, givenAmount, remark, rechargeNo, contact, operator_id, operator,
//                  createdAt, updatedAt
// Reads "orders"/"childOrders" (a customer's stay records) and "roomTypes" (rank prices); recharges change the
// balance of "members" and "enterprises" records.
package cn.valvario.pms.server;

import static cn.valvario.pms.server.StubServer.integer;
import static cn.valvario.pms.server.StubServer.num;
import static cn.valvario.pms.server.StubServer.fail;
import static cn.valvario.pms.server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

final class CustomerEndpoints {

    static final String[] PERSON = {"name", "mobilePhone", "telePhone", "email", "gender", "birthday", "address",
            "idType", "idCard", "weixin", "qq", "remark", "reason"};

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Copies the named members the body carries (not null) into the record. */
    static void copy(JsonObject from, JsonObject to, String... names) {
        for (String n : names) if (from.has(n) && !from.get(n).isJsonNull()) to.add(n, from.get(n));
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The hotel's record of that id, else a failure naming what is missing. */
    static JsonObject find(Store store, String table, int hotelId, int id, String what) {
        JsonObject r = store.table(table).get(id);
        if (r == null || integer(r, "hotelId") != hotelId) throw fail(what + "不存在");
        return r;
    }

    static List<JsonObject> where(Store store, String table, int hotelId, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : store.ofHotel(table, hotelId)) if (test.test(r)) list.add(r);
        return list;
    }

    /** True when a keyword is absent or one of the members contains it. */
    static boolean matches(JsonObject r, String keywords, String... names) {
        if (blank(keywords)) return true;
        for (String n : names) {
            String v = str(r, n);
            if (v != null && v.contains(keywords.trim())) return true;
        }
        return false;
    }

    /** One page (from 1) of the list, newest first. */
    static List<JsonObject> page(List<JsonObject> list, Integer page, int size) {
        list = new ArrayList<>(list);
        Collections.reverse(list);
        int from = Math.max(0, ((page == null ? 1 : page) - 1) * size);
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
    }

    static void operator(JsonObject record, Store.User user) {
        record.addProperty("operator_id", user.id);
        record.addProperty("operator", user.nickname);
    }

    /** Fills a customer or member record from a request body; isBlack comes as 0/1. */
    static void person(JsonObject body, JsonObject record) {
        copy(body, record, PERSON);
        if (body.has("isBlack") && !body.get("isBlack").isJsonNull()) record.addProperty("isBlack", integer(body, "isBlack") == 1);
        record.addProperty("updatedAt", now());
    }

    static JsonObject newCustomer(Store store, int hotelId, JsonObject body, Store.User user) {
        String phone = str(body, "mobilePhone");
        if (blank(str(body, "name")) || blank(phone)) throw fail("请填写姓名和手机号");
        if (!where(store, "customers", hotelId, r -> phone.equals(str(r, "mobilePhone"))).isEmpty()) throw fail("该手机号的客户已存在");
        JsonObject customer = new JsonObject();
        customer.addProperty("hotelId", hotelId);
        customer.addProperty("isBlack", false);
        customer.addProperty("payedAmount", 0);
        customer.addProperty("refundAmount", 0);
        customer.addProperty("createdAt", now());
        person(body, customer);
        operator(customer, user);
        return store.insert("customers", "id", customer);
    }

    /** The hotel's orders whose contact or a room's guest has this phone, oldest first. */
    static List<JsonObject> stays(Store store, int hotelId, String phone) {
        List<Integer> orderIds = new ArrayList<>();
        for (JsonObject child : store.ofHotel("childOrders", hotelId)) {
            boolean guest = phone.equals(str(child, "mobilePhone"));
            if (child.has("consumers") && child.get("consumers").isJsonArray())
                for (JsonElement c : child.getAsJsonArray("consumers"))
                    guest |= c.isJsonObject() && phone.equals(str(c.getAsJsonObject(), "mobilePhone"));
            if (guest) orderIds.add(integer(child, "order_id"));
        }
        return where(store, "orders", hotelId, o -> phone.equals(str(o, "mobilePhone")) || orderIds.contains(integer(o, "id")));
    }

    static JsonObject rank(Store store, int hotelId, int rankId) {
        return find(store, "memberRanks", hotelId, rankId, "会员等级");
    }

    /** Makes the customer a member of the rank. */
    static JsonObject newMember(Store store, int hotelId, JsonObject customer, int rankId, Store.User user) {
        JsonObject rank = rank(store, hotelId, rankId);
        int customerId = integer(customer, "id");
        if (!where(store, "members", hotelId, m -> integer(m, "customerId") == customerId).isEmpty()) throw fail("该客户已是会员");
        JsonObject member = customer.deepCopy();
        member.remove("id");
        member.addProperty("customerId", customerId);
        member.addProperty("rankId", rankId);
        member.addProperty("rank", str(rank, "name"));
        for (String n : new String[]{"integral", "usedIntegral", "avaIntegral", "reChargeAmount", "givenAmount", "amount", "balance"})
            member.addProperty(n, 0);
        member.addProperty("createdAt", now());
        member.addProperty("updatedAt", now());
        operator(member, user);
        return store.insert("members", "id", member);
    }

    /** The member record with its rank's current name. */
    static JsonObject member(Store store, JsonObject m) {
        JsonObject rank = store.table("memberRanks").get(integer(m, "rankId"));
        if (rank != null) m.addProperty("rank", str(rank, "name"));
        return m;
    }

    static List<JsonObject> members(Store store, List<JsonObject> list) {
        for (JsonObject m : list) member(store, m);
        return list;
    }

    /** Room prices [{roomTypeId, deposit, discount}] with each room type's name, as MemberRank and Enterprise carry them. */
    static JsonArray prices(Store store, int hotelId, JsonObject body) {
        JsonArray out = new JsonArray();
        if (!body.has("prices") || !body.get("prices").isJsonArray()) return out;
        for (JsonElement e : body.getAsJsonArray("prices")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject type = find(store, "roomTypes", hotelId, integer(p, "roomTypeId"), "房型");
            JsonObject price = new JsonObject();
            price.addProperty("roomTypeId", integer(p, "roomTypeId"));
            price.addProperty("roomType", str(type, "name"));
            price.addProperty("deposit", num(p, "deposit"));
            price.addProperty("discount", num(p, "discount"));
            out.add(price);
        }
        return out;
    }

    static void register(StubServer server) {
        Store store = server.store();
        server.route("POST", "v1.0/api/customers/create", c -> {
            newCustomer(store, c.hotel().id, c.json(), c.user());
            return null;
        });
        server.route("POST", "v1.0/api/customers/update", c -> {
            JsonObject body = c.json();
            int hotelId = c.hotel().id;
            JsonObject customer = find(store, "customers", hotelId, integer(body, "customerId"), "客户");
            String phone = str(body, "mobilePhone");
            if (phone != null && !phone.equals(str(customer, "mobilePhone"))
                    && !where(store, "customers", hotelId, r -> phone.equals(str(r, "mobilePhone"))).isEmpty()) throw fail("该手机号的客户已存在");
            person(body, customer);
            return null;
        });
        server.route("GET", "v1.0/api/customers/query", c -> {
            int hotelId = c.hotel().id;
            Integer id = c.queryInt("customerId");
            String phone = c.query("mobilePhone");
            List<JsonObject> found = where(store, "customers", hotelId, r -> id != null && id != 0 ? integer(r, "id") == id : phone != null && phone.equals(str(r, "mobilePhone")));
            if (found.isEmpty()) throw fail("客户不存在");
            JsonObject customer = found.get(0);
            double payed = 0;
            for (JsonObject o : stays(store, hotelId, String.valueOf(str(customer, "mobilePhone")))) payed += num(o, "payedAmount");
            customer.addProperty("payedAmount", payed);
            return customer;
        });
        server.route("GET", "v1.0/api/customers/search", c -> where(store, "customers", c.hotel().id,
                r -> matches(r, c.query("keywords"), "name", "mobilePhone", "idCard")));
        server.route("GET", "v1.0/api/customers", c -> store.ofHotel("customers", c.hotel().id));
        server.route("GET", "v1.0/api/orders/consumers/records", c -> {
            int hotelId = c.hotel().id;
            String phone = c.query("mobilePhone");
            return blank(phone) ? new ArrayList<>() : page(stays(store, hotelId, phone), c.queryInt("page"), 10);
        });

        server.route("GET", "v1.0/api/touristtypes", c -> store.ofHotel("touristTypes", c.hotel().id));
        server.route("POST", "v1.0/api/touristtypes/create", c -> {
            int hotelId = c.hotel().id;
            String name = str(c.json(), "typeName");
            if (blank(name)) throw fail("请填写客源名称");
            if (!where(store, "touristTypes", hotelId, r -> name.equals(str(r, "typeName"))).isEmpty()) throw fail("该客源已存在");
            JsonObject type = new JsonObject();
            type.addProperty("hotelId", hotelId);
            type.addProperty("typeName", name);
            store.insert("touristTypes", "type_id", type);
            return null;
        });
        server.route("POST", "v1.0/api/touristtypes/update", c -> {
            JsonObject body = c.json();
            JsonObject type = find(store, "touristTypes", c.hotel().id, integer(body, "type_id"), "客源");
            if (blank(str(body, "typeName"))) throw fail("请填写客源名称");
            copy(body, type, "typeName");
            return null;
        });
        server.route("POST", "v1.0/api/touristtypes/del/{typeId}", c -> {
            find(store, "touristTypes", c.hotel().id, Integer.parseInt(c.param("typeId")), "客源");
            store.table("touristTypes").remove(Integer.parseInt(c.param("typeId")));
            return null;
        });

        server.route("GET", "v1.0/api/members", c -> members(store, store.ofHotel("members", c.hotel().id)));
        server.route("GET", "v1.0/api/members/query", c -> {
            Integer id = c.queryInt("memberId");
            String phone = c.query("mobilePhone");
            List<JsonObject> found = where(store, "members", c.hotel().id, m -> id != null ? integer(m, "id") == id : phone != null && phone.equals(str(m, "mobilePhone")));
            if (found.isEmpty()) throw fail("会员不存在");
            return member(store, found.get(0));
        });
        server.route("GET", "v1.0/api/members/search", c -> members(store, where(store, "members", c.hotel().id,
                m -> matches(m, c.query("keywords"), "name", "mobilePhone", "idCard"))));
        server.route("POST", "v1.0/api/members/update", c -> {
            JsonObject body = c.json();
            int hotelId = c.hotel().id;
            JsonObject member = find(store, "members", hotelId, integer(body, "memberId"), "会员");
            person(body, member);
            JsonObject customer = store.table("customers").get(integer(member, "customerId"));
            if (customer != null) person(body, customer);
            return null;
        });
        server.route("POST", "v1.0/api/members/create", c -> {
            JsonObject body = c.json();
            int hotelId = c.hotel().id;
            newMember(store, hotelId, find(store, "customers", hotelId, integer(body, "customerId"), "客户"), integer(body, "rankId"), c.user());
            return null;
        });
        server.route("POST", "v1.0/api/members/add", c -> {
            JsonObject body = c.json();
            int hotelId = c.hotel().id;
            rank(store, hotelId, integer(body, "rankId"));
            String phone = str(body, "mobilePhone");
            List<JsonObject> known = where(store, "customers", hotelId, r -> phone != null && phone.equals(str(r, "mobilePhone")));
            JsonObject customer = known.isEmpty() ? newCustomer(store, hotelId, body, c.user()) : known.get(0);
            newMember(store, hotelId, customer, integer(body, "rankId"), c.user());
            return null;
        });
        server.route("POST", "v1.0/api/members/rank/update", c -> {
            JsonObject body = c.json();
            int hotelId = c.hotel().id;
            JsonObject member = find(store, "members", hotelId, integer(body, "memberId"), "会员");
            rank(store, hotelId, integer(body, "rankId"));
            member.addProperty("rankId", integer(body, "rankId"));
            member.addProperty("updatedAt", now());
            member(store, member);
            return null;
        });

        server.route("GET", "v1.0/api/rank", c -> store.ofHotel("memberRanks", c.hotel().id));
        server.route("POST", "v1.0/api/rank/create", c -> {
            JsonObject body = c.json();
            int hotelId = c.hotel().id;
            String name = str(body, "name");
            if (blank(name)) throw fail("请填写等级名称");
            if (!where(store, "memberRanks", hotelId, r -> name.equals(str(r, "name"))).isEmpty()) throw fail("该会员等级已存在");
            JsonObject rank = new JsonObject();
            rank.addProperty("hotelId", hotelId);
            rank.addProperty("name", name);
            rank.add("prices", prices(store, hotelId, body));
            store.insert("memberRanks", "id", rank);
            return null;
        });
        server.route("POST", "v1.0/api/rank/update", c -> {
            JsonObject body = c.json();
            int hotelId = c.hotel().id;
            JsonObject rank = rank(store, hotelId, integer(body, "rankId"));
            if (body.has("name") && blank(str(body, "name"))) throw fail("请填写等级名称");
            copy(body, rank, "name");
            if (body.has("prices")) rank.add("prices", prices(store, hotelId, body));
            return null;
        });

        server.route("POST", "v1.0/api/recharges/create", c -> {
            JsonObject body = c.json();
            int hotelId = c.hotel().id;
            int type = integer(body, "type");
            double amount = num(body, "rechargeAmount");
            if (amount <= 0) throw fail("请输入充值金额");
            JsonObject recharge = new JsonObject();
            recharge.addProperty("hotelId", hotelId);
            recharge.addProperty("type", type);
            if (type == 0) {
                JsonObject member = find(store, "members", hotelId, integer(body, "memberId"), "会员");
                member.addProperty("reChargeAmount", num(member, "reChargeAmount") + amount);
                member.addProperty("amount", num(member, "amount") + amount);
                member.addProperty("balance", num(member, "balance") + amount);
                recharge.addProperty("memberId", integer(member, "id"));
                recharge.addProperty("contact", str(member, "name"));
            } else if (type == 1 || type == 2) {
                JsonObject enterprise = find(store, "enterprises", hotelId, integer(body, "enterPriseId"), "单位");
                String balance = type == 1 ? "balance" : "hangBalance";
                enterprise.addProperty(balance, num(enterprise, balance) + amount);
                recharge.addProperty("enterPriseId", integer(enterprise, "id"));
                recharge.addProperty("contact", str(enterprise, "contact"));
            } else {
                throw fail("充值类型错误");
            }
            recharge.addProperty("rechargeAmount", amount);
            recharge.addProperty("givenAmount", 0);
            recharge.addProperty("remark", str(body, "remark"));
            recharge.addProperty("rechargeNo", "R" + System.currentTimeMillis() + store.nextId());
            recharge.addProperty("createdAt", now());
            recharge.addProperty("updatedAt", now());
            operator(recharge, c.user());
            store.insert("recharges", "id", recharge);
            return null;
        });
        server.route("GET", "v1.0/api/recharges/enterprise/query", c -> {
            int id = c.queryInt("enterPriseId"), type = c.queryInt("type");
            return page(where(store, "recharges", c.hotel().id, r -> integer(r, "enterPriseId") == id && integer(r, "type") == type), c.queryInt("page"), 10);
        });
        server.route("GET", "v1.0/api/recharges/member/query", c -> {
            int id = c.queryInt("memberId");
            return page(where(store, "recharges", c.hotel().id, r -> integer(r, "memberId") == id && integer(r, "type") == 0), c.queryInt("page"), 10);
        });
    }
}
