// Stand-in for the app's back end, which can't be had here: employees, departments, roles and permissions (EmployeeApi, DepartmentApi, RoleApi, PermissionApi), working on the Store.
//
// Tables owned here (each record also has "hotelId"):
//   "employees"    Employee: user_hotel_id, hotel_id, user_id, remarkName, email, mobilePhone, position, weixin, qq,
//                  department_id, department (name), role_id, role (name), disabled (0/1), avatarUrl.
//                  One per user of Store.Hotel.userIds (made when missing); the hotel's owner has all permissions.
//   "departments"  Department: department_id, name
//   "roles"        Role: role_id, name; plus privilegeIds [ints] (the role's permissions)
// The permission catalogue is the fixed list PERMISSIONS: Permission {privilegeId, code, name, select} in groups.
package cn.valvario.pms.server;

import static cn.valvario.pms.server.CustomerEndpoints.blank;
import static cn.valvario.pms.server.CustomerEndpoints.copy;
import static cn.valvario.pms.server.CustomerEndpoints.find;
import static cn.valvario.pms.server.CustomerEndpoints.where;
import static cn.valvario.pms.server.StubServer.integer;
import static cn.valvario.pms.server.StubServer.fail;
import static cn.valvario.pms.server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StaffEndpoints {

    /** Group name, then code and name pairs; the codes are those the app's screens check. */
    private static final String[][] PERMISSIONS = {
            {"前台", "100100", "订单管理", "100300", "房态查看", "100301", "修改房态", "100400", "预订", "100401", "入住退房办理"},
            {"收银", "100200", "收银管理", "100201", "收银结账"},
            {"报表", "100001", "统计报表"},
            {"客户", "101302", "客户管理", "101300", "会员管理", "101700", "会员等级管理", "101701", "会员等级编辑",
                    "101600", "单位管理", "101601", "单位编辑"},
            {"酒店设置", "100500", "员工管理", "100600", "部门管理", "100800", "客源管理", "100900", "服务管理",
                    "101000", "房型管理", "101001", "房型房间编辑", "101100", "计费标准管理", "101101", "房价编辑",
                    "101800", "入住标准"},
    };

    /** The catalogue by group, privilegeIds from 1 in the order above; select tells whether the ids hold it. */
    static Map<String, List<JsonObject>> catalogue(List<Integer> held, boolean all) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        int id = 1;
        for (String[] group : PERMISSIONS) {
            List<JsonObject> list = new ArrayList<>();
            for (int i = 1; i < group.length; i += 2, id++) {
                JsonObject p = new JsonObject();
                p.addProperty("privilegeId", id);
                p.addProperty("code", group[i]);
                p.addProperty("name", group[i + 1]);
                p.addProperty("select", all || held.contains(id));
                list.add(p);
            }
            groups.put(group[0], list);
        }
        return groups;
    }

    static List<JsonObject> flat(Map<String, List<JsonObject>> groups) {
        List<JsonObject> list = new ArrayList<>();
        groups.values().forEach(list::addAll);
        return list;
    }

    static List<Integer> ids(JsonElement array) {
        List<Integer> ids = new ArrayList<>();
        if (array != null && array.isJsonArray()) for (JsonElement e : array.getAsJsonArray()) ids.add(e.getAsInt());
        return ids;
    }

    /** The user's permissions in the hotel: all for the owner, else the role's. */
    static List<JsonObject> permissions(Store store, Store.Hotel hotel, Store.User user) {
        JsonObject employee = employee(store, hotel, user.id);
        JsonObject role = store.table("roles").get(integer(employee, "role_id"));
        return flat(catalogue(role == null ? new ArrayList<>() : ids(role.get("privilegeIds")), hotel.ownerId == user.id));
    }

    static boolean allowed(Store store, Store.Hotel hotel, Store.User user, String code) {
        for (JsonObject p : permissions(store, hotel, user)) if (code.equals(str(p, "code"))) return p.get("select").getAsBoolean();
        return false;
    }

    /** The hotel's employees, one per user working there, with current department and role names. */
    static List<JsonObject> employees(Store store, Store.Hotel hotel) {
        List<JsonObject> list = new ArrayList<>();
        for (int userId : new ArrayList<>(hotel.userIds)) list.add(employee(store, hotel, userId));
        return list;
    }

    /** The user's employee record in the hotel, made on first need. */
    static JsonObject employee(Store store, Store.Hotel hotel, int userId) {
        JsonObject employee = null;
        for (JsonObject e : store.ofHotel("employees", hotel.id)) if (integer(e, "user_id") == userId) employee = e;
        if (employee == null) {
            Store.User user = store.users.get(userId);
            employee = new JsonObject();
            employee.addProperty("hotelId", hotel.id);
            employee.addProperty("hotel_id", hotel.id);
            employee.addProperty("user_id", userId);
            employee.addProperty("remarkName", user.nickname);
            employee.addProperty("mobilePhone", user.username);
            employee.addProperty("disabled", 0);
            store.insert("employees", "user_hotel_id", employee);
        }
        Store.User user = store.users.get(userId);
        if (user != null) employee.addProperty("avatarUrl", user.avatarUrl);
        JsonObject department = store.table("departments").get(integer(employee, "department_id"));
        employee.addProperty("department", department == null ? null : str(department, "name"));
        JsonObject role = store.table("roles").get(integer(employee, "role_id"));
        employee.addProperty("role", hotel.ownerId == userId ? "创建者" : role == null ? null : str(role, "name"));
        return employee;
    }

    /** Drops the user's employee record when they no longer work in the hotel. */
    static void dropEmployee(Store store, Store.Hotel hotel, int userId) {
        hotel.userIds.remove(Integer.valueOf(userId));
        store.table("employees").values().removeIf(e -> integer(e, "hotelId") == hotel.id && integer(e, "user_id") == userId);
    }

    private static JsonObject staff(Store store, Store.Hotel hotel, JsonObject body) {
        int id = integer(body, "user_hotel_id");
        employees(store, hotel);
        return find(store, "employees", hotel.id, id, "员工");
    }

    private static JsonObject named(Store store, String table, String idKey, int hotelId, String name, String what) {
        if (blank(name)) throw fail("请填写" + what + "名称");
        if (!where(store, table, hotelId, r -> name.equals(str(r, "name"))).isEmpty()) throw fail("该" + what + "已存在");
        JsonObject r = new JsonObject();
        r.addProperty("hotelId", hotelId);
        r.addProperty("name", name);
        return store.insert(table, idKey, r);
    }

    static void register(StubServer server) {
        Store store = server.store();
        server.route("GET", "v1.0/api/hotelusers", c -> employees(store, c.hotel()));
        server.route("GET", "v1.0/api/hotelusers/query", c -> {
            Store.Hotel hotel = c.hotel();
            Integer id = c.queryInt("user_hotel_id");
            if (id == null) return employee(store, hotel, c.user().id);
            employees(store, hotel);
            return find(store, "employees", hotel.id, id, "员工");
        });
        server.route("POST", "v1.0/api/hotelusers/update", c -> {
            JsonObject body = c.json();
            copy(body, staff(store, c.hotel(), body), "remarkName", "email", "mobilePhone", "position", "weixin", "qq");
            return null;
        });
        server.route("POST", "v1.0/api/hotelusers/forbidden", c -> {
            JsonObject body = c.json();
            Store.Hotel hotel = c.hotel();
            JsonObject employee = staff(store, hotel, body);
            if (integer(employee, "user_id") == hotel.ownerId) throw fail("不能禁用酒店创建者");
            employee.addProperty("disabled", integer(body, "disabled"));
            return null;
        });
        server.route("POST", "v1.0/api/hotelusers/department/assign", c -> {
            JsonObject body = c.json();
            Store.Hotel hotel = c.hotel();
            JsonObject employee = staff(store, hotel, body);
            employee.addProperty("department_id", integer(find(store, "departments", hotel.id, integer(body, "department_id"), "部门"), "department_id"));
            employee(store, hotel, integer(employee, "user_id"));
            return null;
        });
        server.route("POST", "v1.0/api/hotelusers/role/assign", c -> {
            JsonObject body = c.json();
            Store.Hotel hotel = c.hotel();
            JsonObject employee = staff(store, hotel, body);
            employee.addProperty("role_id", integer(find(store, "roles", hotel.id, integer(body, "role_id"), "角色"), "role_id"));
            employee(store, hotel, integer(employee, "user_id"));
            return null;
        });

        server.route("GET", "v1.0/api/departments", c -> store.ofHotel("departments", c.hotel().id));
        server.route("POST", "v1.0/api/departments/create", c -> {
            named(store, "departments", "department_id", c.hotel().id, str(c.json(), "name"), "部门");
            return null;
        });
        server.route("POST", "v1.0/api/departments/update", c -> {
            JsonObject body = c.json();
            JsonObject department = find(store, "departments", c.hotel().id, integer(body, "department_id"), "部门");
            if (blank(str(body, "name"))) throw fail("请填写部门名称");
            copy(body, department, "name");
            return null;
        });
        server.route("POST", "v1.0/api/departments/del/{departmentId}", c -> {
            Store.Hotel hotel = c.hotel();
            int id = Integer.parseInt(c.param("departmentId"));
            find(store, "departments", hotel.id, id, "部门");
            if (!where(store, "employees", hotel.id, e -> integer(e, "department_id") == id).isEmpty()) throw fail("该部门下还有员工");
            store.table("departments").remove(id);
            return null;
        });

        server.route("GET", "v1.0/api/roles", c -> store.ofHotel("roles", c.hotel().id));
        server.route("POST", "v1.0/api/roles/create", c -> {
            named(store, "roles", "role_id", c.hotel().id, str(c.json(), "name"), "角色").add("privilegeIds", new JsonArray());
            return null;
        });
        server.route("POST", "v1.0/api/roles/update", c -> {
            JsonObject body = c.json();
            JsonObject role = find(store, "roles", c.hotel().id, integer(body, "role_id"), "角色");
            if (blank(str(body, "name"))) throw fail("请填写角色名称");
            copy(body, role, "name");
            return null;
        });
        server.route("POST", "v1.0/api/roles/del/{role_id}", c -> {
            Store.Hotel hotel = c.hotel();
            int id = Integer.parseInt(c.param("role_id"));
            find(store, "roles", hotel.id, id, "角色");
            if (!where(store, "employees", hotel.id, e -> integer(e, "role_id") == id).isEmpty()) throw fail("该角色下还有员工");
            store.table("roles").remove(id);
            return null;
        });
        server.route("GET", "v1.0/api/roles/privileges", c -> {
            JsonObject role = find(store, "roles", c.hotel().id, c.queryInt("role_id"), "角色");
            List<JsonObject> groups = new ArrayList<>();
            catalogue(ids(role.get("privilegeIds")), false).forEach((name, list) -> {
                JsonObject group = new JsonObject();
                group.addProperty("name", name);
                group.add("privileges", StubServer.GSON.toJsonTree(list));
                groups.add(group);
            });
            return groups;
        });
        StubServer.Handler assign = c -> {
            JsonObject body = c.json();
            JsonObject role = find(store, "roles", c.hotel().id, integer(body, "role_id"), "角色");
            List<Integer> held = ids(role.get("privilegeIds"));
            int known = flat(catalogue(held, false)).size();
            for (int id : ids(body.get("privilegeIds"))) {
                if (id < 1 || id > known) throw fail("权限不存在");
                held.remove(Integer.valueOf(id));
                if (c.url.encodedPath().endsWith("/assign")) held.add(id);
            }
            role.add("privilegeIds", StubServer.GSON.toJsonTree(held));
            return null;
        };
        server.route("POST", "v1.0/api/roles/privileges/assign", assign);
        server.route("POST", "v1.0/api/roles/privileges/remove", assign);

        server.route("GET", "v1.0/api/privileges", c -> {
            c.user();
            return flat(catalogue(new ArrayList<>(), false));
        });
        server.route("GET", "v1.0/api/hotelusers/privileges", c -> permissions(store, c.hotel(), c.user()));
    }
}
