package cn.valvario.pms;

import static org.robolectric.Shadows.shadowOf;

import cn.valvario.pms.prefs.LoginPrefs;
import cn.valvario.pms.prefs.PermissionPrefs;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.server.StubServer;
import cn.valvario.pms.server.Store;
import cn.valvario.pms.web.api.AccountApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.client.BasicRetrofitHolder;
import cn.valvario.pms.web.request.account.LoginPasswdRequest;
import cn.valvario.pms.web.request.account.RegistRequest;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.socket.client.SocketClient;

import android.app.Dialog;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Starts the back end's stand-in (stubs/server), points the app's API root at it and signs a user
 * in through the app's own AccountApi, as the job tests need. Close it in @After.
 */
public final class TestBackend implements AutoCloseable {

    public final StubServer server;
    public Store.User user;

    private TestBackend(StubServer server) {
        this.server = server;
    }

    public static TestBackend start() throws IOException {
        // A fresh default EventBus: an earlier test's one keeps that test's subscribers, and its
        // main-thread poster stays stuck when the looper reset drops the message it had queued.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        TestBackend backend = new TestBackend(new StubServer().start());
        // the app keeps its preferences in static fields: each test's new application starts them afresh
        for (Class<?> prefs : new Class<?>[] {UserSession.class, LoginPrefs.class, PermissionPrefs.class}) {
            ReflectionHelpers.setStaticField(prefs, "sharedPreferences", null);
        }
        UserSession.setApiRoot(backend.server.url());
        System.setProperty("pms.versionUrl", backend.server.url() + "versions/upgrade");
        ApiRetrofitHolder.clearInstance();
        BasicRetrofitHolder.clearInstance();
        return backend;
    }

    public static <T> T api(Class<T> service) {
        return ApiRetrofitHolder.getRetrofit().create(service);
    }

    /** Fails the test unless the answer is a success. */
    public static <T extends BaseResponse> T ok(T response) {
        if (!response.isSuccess()) throw new AssertionError(response.getCode() + " " + response.getMsg());
        return response;
    }

    /** Registers phone/password with the SMS code the server issued, logs in and keeps the token in UserSession. */
    public String signIn(String phone, String password) {
        AccountApi account = api(AccountApi.class);
        ok(account.smsCode(phone, 1).blockingFirst());
        RegistRequest regist = new RegistRequest();
        regist.setUsername(phone);
        regist.setPassword(password);
        regist.setNickname("前台");
        regist.setSmsCode(server.store().lastSmsCode(phone));
        ok(account.register(regist).blockingFirst());
        LoginPasswdRequest login = new LoginPasswdRequest();
        login.setUsername(phone);
        login.setPassword(password);
        String token = ok(account.loginPasswd(login).blockingFirst()).getData().getToken();
        UserSession.setToken(token);
        user = server.store().user(phone);
        return token;
    }

    /** Signs in a default user. */
    public String signIn() {
        return signIn("13800000001", "secret1");
    }

    /** A hotel owned by the signed-in user, made the session's current hotel. */
    public Store.Hotel createHotel(String name) {
        Store.Hotel hotel = server.store().addHotel(user, name);
        UserSession.setHotelId(hotel.id);
        UserSession.setHotelName(hotel.name);
        return hotel;
    }

    /** Runs the main looper until cond holds (RxJava answers arrive from real threads), failing after 5 s. */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 5000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting on the main looper");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Override
    public void close() throws IOException {
        // A request still under way when a test ends leaves its screen's loading box turning, and
        // the box's frames would run while the next test sets up: close what is still shown.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) dialog.dismiss();
        }
        SocketClient.disconnect();
        server.stop();
        ApiRetrofitHolder.clearInstance();
        BasicRetrofitHolder.clearInstance();
    }
}
