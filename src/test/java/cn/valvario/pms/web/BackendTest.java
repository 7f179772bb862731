/*
 * Runs the app's account API and socket client end to end against TestBackend, which is started
 * fresh before each test and closed after it. The tests cover password login with wrong
 * credentials, password reset through an SMS code, logout invalidating a token, and SMS login
 * accepting only the issued code. The last test opens the socket and expects a payment marked paid
 * on the server side to arrive as a PayResponse on the default EventBus. SMS codes are read
 * directly from the backend's store rather than from any response.
 */
package cn.valvario.pms.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import cn.valvario.pms.TestBackend;
import cn.valvario.pms.model.PayResponse;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.server.Store;
import cn.valvario.pms.web.api.AccountApi;
import cn.valvario.pms.web.request.account.ForgetPwdRequest;
import cn.valvario.pms.web.request.account.LoginPasswdRequest;
import cn.valvario.pms.web.request.account.LoginSmsCodeRequst;
import cn.valvario.pms.web.response.account.LoginPasswdResponse;
import cn.valvario.pms.web.response.account.LoginSmsCodeResponse;
import cn.valvario.pms.web.socket.client.SocketClient;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's ApiRetrofitHolder, AccountApi and SocketClient against the back end's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    /**
     * Both fields are rebuilt in setUp for every test, so no accounts or tokens carry over between
     * tests.
     */
    private TestBackend backend;
    private AccountApi account;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        account = TestBackend.api(AccountApi.class);
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    private static LoginPasswdRequest login(String phone, String password) {
        LoginPasswdRequest request = new LoginPasswdRequest();
        request.setUsername(phone);
        request.setPassword(password);
        return request;
    }

    @Test
    public void registerLoginAndPasswordReset() {
        // signIn both returns the token and leaves it in UserSession; the next line relies on
        // that.
        String token = backend.signIn("13800000001", "secret1");
        assertEquals(token, UserSession.getToken());
        assertEquals("前台", account.userInfo(UserSession.getToken()).blockingFirst().getData().getNickname());

        LoginPasswdResponse wrong = account.loginPasswd(login("13800000001", "nope")).blockingFirst();
        assertFalse(wrong.isSuccess());
        assertEquals("用户名或密码错误", wrong.getMsg());

        TestBackend.ok(account.smsCode("13800000001", 3).blockingFirst());
        ForgetPwdRequest reset = new ForgetPwdRequest();
        reset.setMobilePhone("13800000001");
        reset.setPassword("secret2");
        reset.setSmsCode(backend.server.store().lastSmsCode("13800000001"));
        TestBackend.ok(account.resetpwd(reset).blockingFirst());
        // After the reset the old password is refused and only the new one logs in.
        assertFalse(account.loginPasswd(login("13800000001", "secret1")).blockingFirst().isSuccess());
        String newToken = TestBackend.ok(account.loginPasswd(login("13800000001", "secret2")).blockingFirst()).getData().getToken();
        TestBackend.ok(account.logout(newToken).blockingFirst());
        // Once logged out, the token is rejected with code 401 instead of returning user info.
        assertEquals(401, account.userInfo(newToken).blockingFirst().getCode());
    }

    @Test
    public void smsLoginTakesOnlyTheIssuedCode() {
        backend.signIn("13800000002", "secret1");
        TestBackend.ok(account.smsCode("13800000002", 2).blockingFirst());
        String code = backend.server.store().lastSmsCode("13800000002");
        LoginSmsCodeRequst request = new LoginSmsCodeRequst();
        request.setMobilePhone("13800000002");
        // Picks a code guaranteed to differ from the issued one: 111111 if the issued code happens
        // to be 000000, otherwise 000000.
        request.setSmsCode(code.equals("000000") ? "111111" : "000000");
        assertFalse(account.loginSmsCode(request).blockingFirst().isSuccess());

        request.setSmsCode(code);
        LoginSmsCodeResponse response = account.loginSmsCode(request).blockingFirst();
        assertTrue(response.isSuccess());
        // SMS login issues a new token, distinct from the one the password sign-in stored.
        assertNotEquals(UserSession.getToken(), response.getData().getToken());
    }

    public static final class PaySubscriber {
        final BlockingQueue<PayResponse> received = new LinkedBlockingQueue<>();

        @Subscribe
        public void onPay(PayResponse event) {
            received.add(event);
        }
    }

    @Test
    public void paymentResultReachesTheAppOverTheSocket() throws Exception {
        backend.signIn();
        Store.Hotel hotel = backend.createHotel("测试酒店");
        // The temporary token is fetched with the main token and stored in UserSession before the
        // socket connects.
        UserSession.setTempToken(TestBackend.ok(account.tempToken(UserSession.getToken()).blockingFirst()).getData().getToken());
        PaySubscriber subscriber = new PaySubscriber();
        EventBus.getDefault().register(subscriber);
        try {
            SocketClient.connect();
            long end = System.currentTimeMillis() + 5000;
            while (backend.server.sockets().authenticatedCount() == 0 && System.currentTimeMillis() < end) Thread.sleep(10);
            Store.Payment payment = backend.server.store().openPayment(hotel.id, "微信", null, 12.5);
            assertEquals(1, backend.server.markPaid(payment.billSn));
            // poll returns null after 5 s. The next line then throws a NullPointerException, so
            // the test fails if no event arrives.
            PayResponse event = subscriber.received.poll(5, TimeUnit.SECONDS);
            assertEquals("微信", event.payMethod);
            assertEquals("支付成功", event.msg);
        } finally {
            // Unregistered in finally so this subscriber cannot linger on the shared default bus
            // after a failure.
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
