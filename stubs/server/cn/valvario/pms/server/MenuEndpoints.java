// Stand-in for the app's back end, which can't be had here: the home menu's messages and the version check (MessageApi, VersionAPi), working on the Store.
//
// Tables: reads and writes HotelEndpoints' "messages" and "applies" (approving adds the user to the hotel's
// employees); owns "versions": Version by versionCode (versionCode, versionName, apkUrl, desc, issues, size,
// isForce), set with publishVersion. The app asks for the version at VersionAPi's URL, which the system property
// "pms.versionUrl" points here (url() + "versions/upgrade").
package cn.valvario.pms.server;

import static cn.valvario.pms.server.CustomerEndpoints.now;
import static cn.valvario.pms.server.CustomerEndpoints.page;
import static cn.valvario.pms.server.CustomerEndpoints.where;
import static cn.valvario.pms.server.StubServer.integer;
import static cn.valvario.pms.server.StubServer.fail;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

public final class MenuEndpoints {

    /** Makes a version known to the version check; the one with the highest versionCode is the newest. */
    public static JsonObject publishVersion(Store store, int versionCode, String versionName, String apkUrl, String desc, boolean isForce) {
        JsonObject version = new JsonObject();
        version.addProperty("versionCode", versionCode);
        version.addProperty("versionName", versionName);
        version.addProperty("apkUrl", apkUrl);
        version.addProperty("desc", desc);
        version.addProperty("isForce", isForce);
        store.table("versions").put(versionCode, version);
        return version;
    }

    static void register(StubServer server) {
        Store store = server.store();
        server.route("GET", "v1.0/api/messages", c -> {
            int hotelId = c.hotel().id, userId = c.user().id;
            List<JsonObject> mine = where(store, "messages", hotelId, m -> integer(m, "userId") == userId);
            JsonObject answer = new JsonObject();
            answer.addProperty("count", mine.stream().filter(m -> integer(m, "isRead") == 0).count());
            answer.add("data", StubServer.GSON.toJsonTree(page(mine, c.queryInt("page"), 10)));
            return StubServer.fields(answer);
        });
        server.route("POST", "v1.0/api/messages/view", c -> {
            Store.Hotel hotel = c.hotel();
            JsonObject message = CustomerEndpoints.find(store, "messages", hotel.id, integer(c.json(), "msg_id"), "消息");
            if (integer(message, "userId") != c.user().id) throw fail("消息不存在");
            message.addProperty("isRead", 1);
            message.addProperty("updatedAt", now());
            return null;
        });
        server.route("GET", "v1.0/api/messages/applys", c -> {
            Store.Hotel hotel = c.hotel();
            if (!StaffEndpoints.allowed(store, hotel, c.user(), "100500")) throw fail("没有权限");
            return where(store, "applies", hotel.id, a -> integer(a, "status") == 0);
        });
        server.route("POST", "v1.0/api/messages/handle", c -> {
            Store.Hotel hotel = c.hotel();
            Store.User user = c.user();
            if (!StaffEndpoints.allowed(store, hotel, user, "100500")) throw fail("没有权限");
            JsonObject body = c.json();
            JsonObject apply = CustomerEndpoints.find(store, "applies", hotel.id, integer(body, "apply_id"), "申请");
            if (integer(apply, "status") != 0) throw fail("该申请已处理");
            int agree = integer(body, "isAggree") == 1 ? 1 : 0;
            apply.addProperty("status", 1);
            apply.addProperty("isAggree", agree);
            apply.addProperty("operator_id", user.id);
            apply.addProperty("updatedAt", now());
            int applicant = integer(apply, "user_id");
            if (agree == 1 && !hotel.userIds.contains(applicant)) {
                hotel.userIds.add(applicant);
                StaffEndpoints.employee(store, hotel, applicant);
                HotelEndpoints.message(store, hotel.id, applicant, 1, "你已加入" + hotel.name);
            }
            return null;
        });

        server.route("GET", "versions/upgrade", c -> {
            // the newest version, only when it is newer than the caller's currentVersionCode
            Integer current = c.queryInt("currentVersionCode");
            if (store.table("versions").isEmpty()) return null;
            int newest = Collections.max(store.table("versions").keySet());
            return current != null && newest <= current ? null : store.table("versions").get(newest);
        });
    }
}
