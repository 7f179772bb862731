// Stand-in for the app's back end, which can't be had here: the hotel's contract enterprises (EnterpriseApi),
// working on the Store.
//
// Table owned here (each record also has "hotelId"):
//   "enterprises"  Enterprise: id, name, contact, telePhone, mobilePhone, faxNo, email, address, contractNo, sDate,
//                  eDate ("yyyy-MM-dd"), isBreakfast, type (0 prepaid, 1 credit), hangAmount (credit limit),
//                  hangBalance (credit left), balance (prepaid left), bank, bankNo, disabled, createdAt, updatedAt,
//                  prices [{roomTypeId, roomType (name), deposit, discount}]
// Recharges (CustomerEndpoints) add to balance / hangBalance.
package cn.valvario.pms.server;

import static cn.valvario.pms.server.CustomerEndpoints.blank;
import static cn.valvario.pms.server.CustomerEndpoints.copy;
import static cn.valvario.pms.server.CustomerEndpoints.find;
import static cn.valvario.pms.server.CustomerEndpoints.matches;
import static cn.valvario.pms.server.CustomerEndpoints.now;
import static cn.valvario.pms.server.CustomerEndpoints.where;
import static cn.valvario.pms.server.StubServer.num;
import static cn.valvario.pms.server.StubServer.fail;
import static cn.valvario.pms.server.StubServer.str;

import com.google.gson.JsonObject;

final class EnterpriseEndpoints {

    private static final String[] FIELDS = {"name", "contact", "telePhone", "mobilePhone", "faxNo", "email", "address",
            "sDate", "eDate", "isBreakfast", "type", "bank", "bankNo", "disabled"};

    /** Writes the request into the record; a changed credit limit moves the credit left by the same amount. */
    private static void fill(Store store, int hotelId, JsonObject body, JsonObject enterprise) {
        if (body.has("name") && blank(str(body, "name"))) throw fail("请填写单位名称");
        copy(body, enterprise, FIELDS);
        if (body.has("hangAmount") && !body.get("hangAmount").isJsonNull()) {
            double limit = num(body, "hangAmount");
            enterprise.addProperty("hangBalance", num(enterprise, "hangBalance") + limit - num(enterprise, "hangAmount"));
            enterprise.addProperty("hangAmount", limit);
        }
        if (body.has("prices")) enterprise.add("prices", CustomerEndpoints.prices(store, hotelId, body));
        enterprise.addProperty("updatedAt", now());
    }

    private static boolean disabled(JsonObject r, Boolean disabled) {
        return disabled == null || r.get("disabled").getAsBoolean() == disabled;
    }

    private static Boolean flag(StubServer.Call c) {
        String v = c.query("disabled");
        return v == null ? null : Boolean.valueOf(v);
    }

    static void register(StubServer server) {
        Store store = server.store();
        server.route("GET", "v1.0/api/enterprises", c -> where(store, "enterprises", c.hotel().id, r -> disabled(r, flag(c))));
        server.route("GET", "v1.0/api/enterprises/search", c -> where(store, "enterprises", c.hotel().id,
                r -> disabled(r, flag(c)) && matches(r, c.query("keywords"), "name", "contact", "mobilePhone", "contractNo")));
        server.route("GET", "v1.0/api/enterprises/query", c -> {
            int hotelId = c.hotel().id;
            Integer id = c.queryInt("enterPriseId");
            if (id != null && id != 0) return find(store, "enterprises", hotelId, id, "单位");
            String contractNo = c.query("contractNo");
            for (JsonObject r : store.ofHotel("enterprises", hotelId)) if (contractNo != null && contractNo.equals(str(r, "contractNo"))) return r;
            throw fail("单位不存在");
        });
        server.route("POST", "v1.0/api/enterprises/create", c -> {
            JsonObject body = c.json();
            int hotelId = c.hotel().id;
            if (blank(str(body, "name"))) throw fail("请填写单位名称");
            JsonObject enterprise = new JsonObject();
            enterprise.addProperty("hotelId", hotelId);
            enterprise.addProperty("disabled", false);
            enterprise.addProperty("isBreakfast", false);
            enterprise.addProperty("type", 0);
            enterprise.addProperty("hangAmount", 0);
            enterprise.addProperty("hangBalance", 0);
            enterprise.addProperty("balance", 0);
            enterprise.add("prices", new com.google.gson.JsonArray());
            enterprise.addProperty("createdAt", now());
            fill(store, hotelId, body, enterprise);
            store.insert("enterprises", "id", enterprise);
            return null;
        });
        server.route("POST", "v1.0/api/enterprises/update", c -> {
            JsonObject body = c.json();
            int hotelId = c.hotel().id;
            fill(store, hotelId, body, find(store, "enterprises", hotelId, StubServer.integer(body, "enterPriseId"), "单位"));
            return null;
        });
    }
}
