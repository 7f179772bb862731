// Stand-in for the app's back end, which can't be had here: room services, images and invoices (RoomServiceApi, ImageApi, InvoiceApi), working on the Store.
//
// Tables owned here (each record also has "hotelId"):
//   "serviceGroups" (entity/order/OrderRoomServiceGroup): id, name; answers add orderRoomServices (the group's services)
//   "roomServices"  (entity/order/OrderRoomService): s_id, hotel_id, cat_id, serviceGroupName, serviceName, servicePrice,
//                   desc, servicePicUrl, disabled, createdAt, updatedAt
//   "images": id, folder, name, contentType, data (base64) — served back at static/images/{id}/{name}
//   "invoices"      (entity/invoice/Invoice): id, hotel_id, order_id, ic_id, invCat, invNo, amount, remark, operator,
//                   operator_id, createdAt, updatedAt
//   "invoiceHeaders" (entity/invoice/InvoiceHeader): id, order_id, type, title, taxNo, address, telePhone, bank, bankNo,
//                   remark
// Invoice categories (invcats) are a fixed list. Read here: "orders" (expense) for the amount an order may invoice.
package cn.valvario.pms.server;

import static cn.valvario.pms.server.RoomTypeEndpoints.bool;
import static cn.valvario.pms.server.RoomTypeEndpoints.now;
import static cn.valvario.pms.server.RoomTypeEndpoints.record;
import static cn.valvario.pms.server.StubServer.integer;
import static cn.valvario.pms.server.StubServer.num;
import static cn.valvario.pms.server.StubServer.fail;
import static cn.valvario.pms.server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class ServiceEndpoints {

    private static final String[] INVCATS = {"住宿费", "餐饮费", "会议费", "服务费"};

    private static JsonObject group(Store store, int hotelId, int id) {
        JsonObject group = record(store, "serviceGroups", hotelId, id, "服务分组不存在").deepCopy();
        JsonArray services = new JsonArray();
        for (JsonObject s : store.ofHotel("roomServices", hotelId)) if (integer(s, "cat_id") == id) services.add(s);
        group.add("orderRoomServices", services);
        return group;
    }

    /** The hotel's order (its hotel given as "hotelId" or the entity's "hotel_id"). */
    private static JsonObject order(Store store, int hotelId, Integer id) {
        JsonObject order = id == null ? null : store.table("orders").get(id);
        if (order == null || integer(order, order.has("hotelId") ? "hotelId" : "hotel_id") != hotelId) throw fail("订单不存在");
        return order;
    }

    private static String name(JsonObject body, String key, String msg) {
        String name = str(body, key);
        if (name == null || name.trim().isEmpty()) throw fail(msg);
        return name.trim();
    }

    private static void uniqueGroup(Store store, int hotelId, String name, int id) {
        for (JsonObject g : store.ofHotel("serviceGroups", hotelId)) {
            if (name.equals(str(g, "name")) && integer(g, "id") != id) throw fail("服务分组已存在");
        }
    }

    /** The parts of a multipart/form-data body: name -> {filename, contentType, bytes (latin-1 text)}. */
    private static List<String[]> parts(StubServer.Call c) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(c.header("Content-Type")));
        if (!b.find()) throw fail("请上传图片");
        String body = new String(c.request.getBody().clone().readByteArray(), StandardCharsets.ISO_8859_1);
        List<String[]> parts = new ArrayList<>();
        for (String part : body.split("--" + Pattern.quote(b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), data = part.substring(split + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher type = Pattern.compile("(?i)Content-Type:\\s*(\\S+)").matcher(head);
            parts.add(new String[]{name.find() ? name.group(1) : "", file.find() ? file.group(1) : null, type.find() ? type.group(1) : null, data});
        }
        return parts;
    }

    static void register(StubServer server) {
        Store store = server.store();

        // RoomServiceApi: service groups
        server.route("POST", "v1.0/api/servicecats/create", c -> {
            int hotelId = c.hotel().id;
            String name = name(c.json(), "name", "请输入分组名称");
            uniqueGroup(store, hotelId, name, 0);
            JsonObject group = new JsonObject();
            group.addProperty("hotelId", hotelId);
            group.addProperty("name", name);
            store.insert("serviceGroups", "id", group);
            return null;
        });
        server.route("POST", "v1.0/api/servicecats/update", c -> {
            int hotelId = c.hotel().id;
            JsonObject body = c.json();
            JsonObject group = record(store, "serviceGroups", hotelId, integer(body, "catId"), "服务分组不存在");
            String name = name(body, "name", "请输入分组名称");
            uniqueGroup(store, hotelId, name, integer(group, "id"));
            group.addProperty("name", name);
            for (JsonObject s : store.ofHotel("roomServices", hotelId)) if (integer(s, "cat_id") == integer(group, "id")) s.addProperty("serviceGroupName", name);
            return null;
        });
        server.route("GET", "v1.0/api/servicecats/query", c -> {
            Integer id = c.queryInt("cat_id");
            if (id == null) throw fail("请选择服务分组");
            return group(store, c.hotel().id, id);
        });
        server.route("GET", "v1.0/api/servicecats/services", c -> {
            int hotelId = c.hotel().id;
            String disabled = c.query("disabled");
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject g : store.ofHotel("serviceGroups", hotelId)) {
                JsonObject group = group(store, hotelId, integer(g, "id"));
                if (disabled != null) {
                    JsonArray kept = new JsonArray();
                    group.getAsJsonArray("orderRoomServices").forEach(s -> {
                        if (bool(s.getAsJsonObject(), "disabled") == Boolean.parseBoolean(disabled)) kept.add(s);
                    });
                    group.add("orderRoomServices", kept);
                }
                groups.add(group);
            }
            return groups;
        });
        server.route("POST", "v1.0/api/servicecats/{cat_id}", c -> {
            int hotelId = c.hotel().id;
            JsonObject group = record(store, "serviceGroups", hotelId, Integer.parseInt(c.param("cat_id")), "服务分组不存在");
            for (JsonObject s : store.ofHotel("roomServices", hotelId)) {
                if (integer(s, "cat_id") == integer(group, "id")) throw fail("该分组下还有服务，不能删除");
            }
            store.table("serviceGroups").remove(integer(group, "id"));
            return null;
        });

        // RoomServiceApi: services
        server.route("POST", "v1.0/api/services/create", c -> {
            int hotelId = c.hotel().id;
            JsonObject body = c.json();
            JsonObject group = record(store, "serviceGroups", hotelId, integer(body, "cat_id"), "请选择服务分组");
            JsonObject s = new JsonObject();
            s.addProperty("hotelId", hotelId);
            s.addProperty("hotel_id", hotelId);
            s.addProperty("cat_id", integer(group, "id"));
            s.addProperty("serviceGroupName", str(group, "name"));
            s.addProperty("serviceName", name(body, "serviceName", "请输入服务名称"));
            s.addProperty("servicePrice", num(body, "servicePrice"));
            s.addProperty("desc", str(body, "desc"));
            s.addProperty("servicePicUrl", str(body, "servicePicUrl"));
            s.addProperty("disabled", false);
            s.addProperty("createdAt", now());
            s.addProperty("updatedAt", now());
            store.insert("roomServices", "s_id", s);
            return null;
        });
        server.route("POST", "v1.0/api/services/update", c -> {
            JsonObject body = c.json();
            JsonObject s = record(store, "roomServices", c.hotel().id, integer(body, "s_id"), "服务不存在");
            s.addProperty("serviceName", name(body, "serviceName", "请输入服务名称"));
            s.addProperty("servicePrice", num(body, "servicePrice"));
            s.addProperty("desc", str(body, "desc"));
            s.addProperty("servicePicUrl", str(body, "servicePicUrl"));
            s.addProperty("disabled", bool(body, "disabled"));
            s.addProperty("updatedAt", now());
            return null;
        });
        server.route("POST", "v1.0/api/services/del/{serviceId}", c -> {
            JsonObject s = record(store, "roomServices", c.hotel().id, Integer.parseInt(c.param("serviceId")), "服务不存在");
            store.table("roomServices").remove(integer(s, "s_id"));
            return null;
        });
        server.route("GET", "v1.0/api/services", c -> store.ofHotel("roomServices", c.hotel().id));
        server.route("GET", "v1.0/api/services/available", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : store.ofHotel("roomServices", c.hotel().id)) if (!bool(s, "disabled")) list.add(s);
            return list;
        });

        // ImageApi: kept in memory and served back under the server's own root
        server.route("POST", "static/images/upload", c -> {
            String[] file = null;
            String folder = null;
            for (String[] part : parts(c)) {
                if ("file".equals(part[0]) && part[1] != null) file = part;
                if ("folder".equals(part[0])) folder = new String(part[3].getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            }
            if (file == null || file[3].isEmpty()) throw fail("请上传图片");
            JsonObject image = new JsonObject();
            image.addProperty("folder", folder);
            image.addProperty("name", file[1].replaceAll("[^\\w.-]", "_"));
            image.addProperty("contentType", file[2] == null ? "application/octet-stream" : file[2]);
            image.addProperty("data", Base64.getEncoder().encodeToString(file[3].getBytes(StandardCharsets.ISO_8859_1)));
            store.insert("images", "id", image);
            JsonObject data = new JsonObject();
            data.addProperty("imgUrl", c.url.newBuilder("/static/images/" + integer(image, "id") + "/" + str(image, "name")).query(null).build().toString());
            return data;
        });
        server.route("GET", "static/images/{id}/{name}", c -> {
            JsonObject image = store.table("images").get(Integer.valueOf(c.param("id")));
            if (image == null || !str(image, "name").equals(c.param("name"))) return new MockResponse().setResponseCode(404);
            return new MockResponse().setHeader("Content-Type", str(image, "contentType"))
                    .setBody(new Buffer().write(Base64.getDecoder().decode(str(image, "data"))));
        });

        // InvoiceApi
        server.route("GET", "v1.0/api/invcats", c -> {
            c.hotel();
            List<JsonObject> cats = new ArrayList<>();
            for (int i = 0; i < INVCATS.length; i++) {
                JsonObject cat = new JsonObject();
                cat.addProperty("id", i + 1);
                cat.addProperty("name", INVCATS[i]);
                cats.add(cat);
            }
            return cats;
        });
        server.route("POST", "v1.0/api/invoices/create", c -> {
            int hotelId = c.hotel().id;
            Store.User user = c.user();
            JsonObject body = c.json();
            int cat = integer(body, "ic_id"), orderId = integer(body, "order_id");
            double amount = num(body, "amount");
            if (cat < 1 || cat > INVCATS.length) throw fail("请选择发票类型");
            if (amount <= 0) throw fail("请输入发票金额");
            JsonObject order = order(store, hotelId, orderId);
            double invoiced = 0;
            for (JsonObject i : store.ofHotel("invoices", hotelId)) if (integer(i, "order_id") == orderId) invoiced += num(i, "amount");
            if (invoiced + amount > num(order, "expense") + 1e-6) throw fail("发票金额超过可开票金额");
            JsonObject invoice = new JsonObject();
            invoice.addProperty("hotelId", hotelId);
            invoice.addProperty("hotel_id", hotelId);
            invoice.addProperty("order_id", orderId);
            invoice.addProperty("ic_id", cat);
            invoice.addProperty("invCat", INVCATS[cat - 1]);
            invoice.addProperty("amount", amount);
            invoice.addProperty("remark", str(body, "remark"));
            invoice.addProperty("operator", user.nickname);
            invoice.addProperty("operator_id", user.id);
            invoice.addProperty("createdAt", now());
            invoice.addProperty("updatedAt", now());
            store.insert("invoices", "id", invoice);
            invoice.addProperty("invNo", String.format("%08d", integer(invoice, "id")));
            return null;
        });
        server.route("GET", "v1.0/api/invoices", c -> {
            int hotelId = c.hotel().id;
            Integer orderId = c.queryInt("order_id");
            JsonObject order = order(store, hotelId, orderId);
            JsonArray invoices = new JsonArray();
            double invoiced = 0;
            for (JsonObject i : store.ofHotel("invoices", hotelId)) {
                if (integer(i, "order_id") != orderId) continue;
                invoices.add(i);
                invoiced += num(i, "amount");
            }
            JsonObject data = new JsonObject();
            data.addProperty("expense", num(order, "expense"));
            data.addProperty("invAmount", invoiced);
            data.add("invoices", invoices);
            return data;
        });
        server.route("GET", "v1.0/api/invheaders/query", c -> {
            int hotelId = c.hotel().id;
            Integer orderId = c.queryInt("order_id");
            JsonObject found = null;
            for (JsonObject h : store.ofHotel("invoiceHeaders", hotelId)) if (orderId != null && integer(h, "order_id") == orderId) found = h;
            return found;
        });
        server.route("POST", "v1.0/api/invheaders/create", c -> {
            int hotelId = c.hotel().id;
            JsonObject body = c.json();
            String title = name(body, "title", "请输入发票抬头");
            int type = integer(body, "type");
            if (type != 0 && type != 1) throw fail("抬头类型错误");
            if (type == 0 && (str(body, "taxNo") == null || str(body, "taxNo").trim().isEmpty())) throw fail("请输入纳税人识别号");
            JsonObject header = new JsonObject();
            for (String key : new String[]{"order_id", "type", "taxNo", "address", "telePhone", "bank", "bankNo", "remark"}) {
                if (body.has(key)) header.add(key, body.get(key));
            }
            header.addProperty("title", title);
            header.addProperty("hotelId", hotelId);
            store.insert("invoiceHeaders", "id", header);
            return null;
        });
    }
}
