// Stand-in for the app's back end, which can't be had here: the account endpoints of AccountApi
// (v1.0/api/users/...), working on the Store. SMS code purposes (type): 1 sign-up, 2 login, 3 password reset.
package cn.valvario.pms.server;

import static cn.valvario.pms.server.StubServer.fail;
import static cn.valvario.pms.server.StubServer.str;

import com.google.gson.JsonObject;

final class AccountEndpoints {

    private static JsonObject token(String token) {
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return data;
    }

    private static Store.User known(Store store, String phone) {
        Store.User user = phone == null ? null : store.user(phone);
        if (user == null) throw fail("用户不存在");
        return user;
    }

    private static void checkCode(Store store, String phone, int type, String code) {
        if (!store.takeSmsCode(phone, type, code)) throw fail("验证码错误");
    }

    static void register(StubServer server) {
        Store store = server.store();
        server.route("GET", "v1.0/api/users/smsCode", c -> {
            String phone = c.query("mobilePhone");
            Integer type = c.queryInt("type");
            if (phone == null || !phone.matches("1\\d{10}")) throw fail("手机号格式错误");
            if (type == null || type < 1 || type > 3) throw fail("验证码类型错误");
            if (type == 1 && store.user(phone) != null) throw fail("该手机号已注册");
            if (type != 1) known(store, phone);
            store.issueSmsCode(phone, type);
            return null;
        });
        server.route("POST", "v1.0/api/users/signUp", c -> {
            JsonObject body = c.json();
            String phone = str(body, "username"), password = str(body, "password");
            if (phone == null || password == null || password.isEmpty()) throw fail("请填写手机号和密码");
            if (store.user(phone) != null) throw fail("该手机号已注册");
            checkCode(store, phone, 1, str(body, "smsCode"));
            String nickname = str(body, "nickname");
            Store.User user = store.addUser(phone, password, nickname == null ? phone : nickname);
            return token(store.issueToken(user));
        });
        server.route("POST", "v1.0/api/users/login", c -> {
            JsonObject body = c.json();
            Store.User user = store.user(String.valueOf(str(body, "username")));
            if (user == null || !user.password.equals(str(body, "password"))) throw fail("用户名或密码错误");
            return token(store.issueToken(user));
        });
        server.route("POST", "v1.0/api/users/sms/login", c -> {
            JsonObject body = c.json();
            String phone = str(body, "mobilePhone");
            Store.User user = known(store, phone);
            checkCode(store, phone, 2, str(body, "smsCode"));
            return token(store.issueToken(user));
        });
        server.route("POST", "v1.0/api/users/updatepass", c -> {
            JsonObject body = c.json();
            String phone = str(body, "mobilePhone"), password = str(body, "password");
            Store.User user = known(store, phone);
            if (password == null || password.isEmpty()) throw fail("请填写新密码");
            checkCode(store, phone, 3, str(body, "smsCode"));
            user.password = password;
            store.dropToken(user);
            return null;
        });
        server.route("GET", "v1.0/api/users/userInfo", c -> c.user());
        server.route("POST", "v1.0/api/users/update", c -> {
            Store.User user = c.user();
            JsonObject body = c.json();
            if (body.has("nickname")) user.nickname = str(body, "nickname");
            if (body.has("avatarUrl")) user.avatarUrl = str(body, "avatarUrl");
            return null;
        });
        server.route("POST", "v1.0/api/users/logout", c -> {
            store.dropToken(c.user());
            return null;
        });
        server.route("POST", "v1.0/api/users/temp/token", c -> token(store.issueTempToken(c.user())));
    }
}
