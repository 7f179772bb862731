/*
 * Tests presenters and helpers on their own, with each view replaced by a dynamic proxy that logs
 * every call as "name:firstArg", so checks compare call sequences. The view calls, the reset of
 * RxJava's scheduler hooks after each test, the virtual clock for timers and the mock HTTP server
 * together let asynchronous flows be checked step by step. idleMainUntil waits for main-thread
 * results by polling a condition while draining the main looper, with a time limit.
 */
package cn.valvario.pms.ui.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.bill.Bill;
import cn.valvario.pms.entity.permission.Permission;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.service.PermissionService;
import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.ui.view.OrderDetailView;
import cn.valvario.pms.ui.view.ProfileFormView;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.Gson;

import io.reactivex.observers.TestObserver;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PresenterTest {

    /** A view of any interface that records "method:arg" for each call and answers from a map. */
    @SuppressWarnings("unchecked")
    static <V> V view(Class<V> type, List<String> calls, Map<String, Object> answers) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, m, args) -> {
            // Only the first argument is logged; a call with no arguments logs the bare method
            // name.
            calls.add(m.getName() + (args == null ? "" : ":" + args[0]));
            if (answers.containsKey(m.getName())) return answers.get(m.getName());
            Class<?> r = m.getReturnType();
            // Unmapped int, double and boolean methods return zero or false, so a proxied
            // primitive return never unboxes null.
            return r == int.class ? 0 : r == double.class ? 0d : r == boolean.class ? false : null;
        });
    }

    static void idleMainUntil(BooleanSupplier cond) throws InterruptedException {
        // Gives up after 5 s of wall time. The 5 ms sleep lets background threads move on between
        // drains of the main looper.
        long end = System.currentTimeMillis() + 5000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void tearDown() {
        // Undoes the computation-scheduler override from the countdown test so later tests get the
        // real schedulers.
        RxJavaPlugins.reset();
    }

    @Test
    public void responseSubscriberShowsFailedAnswersAndNetworkErrors() {
        List<String> calls = new ArrayList<>();
        ResponseSubscriber<BaseResponse> subscriber = new ResponseSubscriber<>(null, view(BaseView.class, calls, new HashMap<>()));
        BaseResponse failed = new Gson().fromJson("{\"code\":3,\"msg\":\"房间已满\"}", BaseResponse.class);
        // Code 3 with a msg shows that msg; a default BaseResponse shows nothing, so only the
        // failed answer reaches the view.
        subscriber.onNext((Object) failed);
        subscriber.onNext((Object) new BaseResponse());
        assertEquals(Arrays.asList("showMessage:房间已满"), calls);

        calls.clear();
        // Each network exception type gets its own fixed message, IllegalStateException is
        // reported as a parsing error, and any other exception shows its own message.
        for (Throwable e : new Throwable[]{new SocketTimeoutException(), new ConnectException(), new UnknownHostException(),
                new UnknownServiceException(), new IOException(), new IllegalStateException(), new Exception("其他")}) {
            subscriber.onError(e);
        }
        assertEquals(Arrays.asList("showMessage:服务器响应超时", "showMessage:网络连接异常，请检查网络",
                "showMessage:无法解析主机，请检查网络连接", "showMessage:未知的服务器错误", "showMessage:没有网络，请检查网络连接",
                "showMessage:数据解析异常", "showMessage:其他"), calls);
    }

    @Test
    public void permissionServiceAnswersFromLoadedFlags() {
        Gson gson = new Gson();
        PermissionService service = new PermissionService();
        // Both flags are loaded for hotel 7.
        service.cacheHotelPermissions(7, Arrays.asList(gson.fromJson("{\"code\":\"101700\",\"select\":true}", Permission.class),
                gson.fromJson("{\"code\":\"101800\",\"select\":false}", Permission.class)));
        // a later load for the hotel merges: codes it leaves out keep their flag
        service.cacheHotelPermissions(7, Arrays.asList(gson.fromJson("{\"code\":\"101900\",\"select\":true}", Permission.class)));
        assertTrue(PermissionService.hasPermission(7, "101700"));
        assertTrue(PermissionService.hasPermission(7, "101900"));
        assertFalse(PermissionService.hasPermission(7, "101800"));
        // An unknown code, another hotel and an empty code all answer false.
        assertFalse(PermissionService.hasPermission(7, "999999"));
        assertFalse(PermissionService.hasPermission(8, "101700"));
        assertFalse(PermissionService.hasPermission(7, ""));
    }

    @Test
    public void payMethodBillFilterKeepsOnlyThatMethodsBillsInOrder() {
        CashierPresenter cashier = new CashierPresenter(RuntimeEnvironment.getApplication(), null);
        // Pay methods 2, 1, 2: filtering on 2 keeps the bills at indexes 0 and 2, as the same
        // objects and in the same order.
        for (int method : new int[]{2, 1, 2}) {
            Bill bill = new Bill();
            bill.setPayMethodId(method);
            cashier.bills.add(bill);
        }
        TestObserver<List<Bill>> result = Observable.create(new PayMethodBillFilter(cashier, 2)).test();
        List<Bill> bills = result.values().get(0);
        assertEquals(2, bills.size());
        assertTrue(bills.get(0) == cashier.bills.get(0) && bills.get(1) == cashier.bills.get(2));
        // A method with no bills still emits one value, an empty list, rather than none.
        assertTrue(Observable.create(new PayMethodBillFilter(cashier, 9)).test().values().get(0).isEmpty());
    }

    @Test
    public void smsCountdownCountsDownThenRestoresTheCodeButton() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Timers on the computation scheduler now run on the TestScheduler's virtual clock instead
        // of real time.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Application app = RuntimeEnvironment.getApplication();
        List<String> calls = new ArrayList<>();
        ResetPasswordPresenter presenter = new ResetPasswordPresenter(app, view(ProfileFormView.class, calls, new HashMap<>()));
        presenter.startCountdown();
        assertEquals("setSendCodeEnabled:false", calls.get(0));
        // the timer is set up on an io thread: run due actions until the first tick shows
        idleMainUntil(() -> { clock.triggerActions(); return calls.contains("setSendCodeText:119 s"); });
        // From the 119 s tick, 119 more seconds reach 0 s, after which the button text and its
        // clickability come back.
        clock.advanceTimeBy(119, TimeUnit.SECONDS);
        idleMainUntil(() -> calls.contains("setSendCodeEnabled:true"));
        assertEquals(Arrays.asList("setSendCodeText:0 s", "setSendCodeText:" + app.getString(R.string.get_code), "setSendCodeEnabled:true"),
                calls.subList(calls.size() - 3, calls.size()));
        // 123 calls = 1 disable + 120 ticks from 119 s down to 0 s + the get_code text + 1 enable.
        assertEquals(123, calls.size());
    }

    @Test
    public void addServiceRefusesAnEmptyNameAndSendsANamedOne() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"ok\"}"));
            server.start();
            // The API root is pointed at the mock server, and the Retrofit holder is cleared so
            // the next request uses the new root.
            UserSession.setApiRoot(server.url("/").toString());
            ApiRetrofitHolder.clearInstance();
            Application app = RuntimeEnvironment.getApplication();
            List<String> calls = new ArrayList<>();
            Map<String, Object> fields = new HashMap<>();
            fields.put("getServiceName", "");
            AddServicePresenter presenter = new AddServicePresenter(app, view(OrderDetailView.class, calls, fields));
            // With an empty name the presenter asks the view for it, shows the message and sends
            // no request.
            presenter.addService();
            assertEquals(Arrays.asList("getServiceName", "showMessage:" + app.getString(R.string.please_input_service_name)), calls);
            assertEquals(0, server.getRequestCount());

            fields.put("getServiceName", "早餐");
            presenter.addService();
            idleMainUntil(() -> calls.contains("onServiceAdded"));
            assertTrue(server.takeRequest().getBody().readUtf8().contains("早餐"));
            // onFinish comes before onServiceAdded in the call log once the request is answered.
            assertTrue(calls.indexOf("onFinish") < calls.indexOf("onServiceAdded"));
        }
    }
}
