/*
 * Drives the start page, the login, SMS login, registration and password reset screens, and the
 * update check under Robolectric against a fresh TestBackend for each test. Activities are built
 * one by one. A hand-off between screens is checked through the intent the shadow records, and a
 * result is delivered by hand with receiveResult. Form errors show up as toasts right after a
 * click, because click idles the main looper. Answers from the backend arrive from other threads,
 * so those are awaited with waitFor. The backend's store is read directly to confirm what each
 * request did to tokens, SMS codes and users.
 */
package cn.valvario.pms.start;

import static cn.valvario.pms.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.valvario.pms.R;
import cn.valvario.pms.StartPageActivity;
import cn.valvario.pms.TestBackend;
import cn.valvario.pms.dialog.DownApkDialog;
import cn.valvario.pms.prefs.LoginPrefs;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.server.MenuEndpoints;
import cn.valvario.pms.ui.activity.ForgetPwdActivity;
import cn.valvario.pms.ui.activity.LoginActivity;
import cn.valvario.pms.ui.activity.MenuActivity;
import cn.valvario.pms.ui.activity.RegistActivity;
import cn.valvario.pms.ui.activity.SmsLoginActivity;

/** Start, login, SMS login, registration, password reset and the update check, on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * With password secret1 this number signs into the account that backend.signIn() makes: the
     * login tests match its token to backend.user, and the reset test changes backend.user's
     * password.
     */
    private static final String PHONE = "13800000001";
    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        // A new backend for each test keeps users, SMS codes and published versions from carrying
        // over between tests.
        backend = TestBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    /**
     * idle only runs main-looper tasks that are already due and does not move the clock, so
     * delayed work needs idleFor and server answers need waitFor.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after performClick lets validation toasts and handler-posted steps show before
        // the next assertion.
        idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The recorded intent is removed when read, so a second call gives the next started screen or
     * null.
     */
    private static String opened(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * The start page hands off after a delay; advancing the looper one virtual second runs it,
     * after which the page must have finished.
     */
    private static String startPageOpens() {
        Activity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(start.isFinishing());
        return opened(start);
    }

    /**
     * No token goes to login; a token without autoLogin still goes to login; a token with
     * autoLogin goes to the menu.
     */
    @Test
    public void startPageOpensLoginOrHomeByStoredTokenAndAutoLogin() {
        assertEquals(LoginActivity.class.getName(), startPageOpens());
        backend.signIn();
        assertEquals(LoginActivity.class.getName(), startPageOpens());
        LoginPrefs.putBoolean("autoLogin", true);
        assertEquals(MenuActivity.class.getName(), startPageOpens());
    }

    @Test
    public void passwordLoginKeepsTheChoicesAndOpensHome() {
        backend.signIn();
        // Clearing the token from signIn means the later token check only passes if this login
        // stored a new one.
        UserSession.setToken("");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_user, PHONE);
        type(login, R.id.et_login_pwd, "secret1");
        ((CheckBox) login.findViewById(R.id.cb_login_remenber_pwd)).setChecked(true);
        ((CheckBox) login.findViewById(R.id.cb_login_auto_login)).setChecked(true);
        click(login, R.id.btn_login_submit);
        // The login answer comes back from another thread, so finishing is polled rather than
        // checked at once.
        waitFor(login::isFinishing);
        assertEquals(MenuActivity.class.getName(), opened(login));
        // The token saved on the device is one the server maps to the signed-in user.
        assertEquals(backend.server.store().userByToken(UserSession.getToken()), backend.user);
        assertTrue(LoginPrefs.getBoolean("rememberPassword") && LoginPrefs.getBoolean("autoLogin"));

        // the next start fills in the remembered password
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("secret1", ((EditText) again.findViewById(R.id.et_login_pwd)).getText().toString());
        // without remember-password the password is not kept
        ((CheckBox) again.findViewById(R.id.cb_login_remenber_pwd)).setChecked(false);
        click(again, R.id.btn_login_submit);
        waitFor(again::isFinishing);
        // Submitting with remember-password off leaves the stored password as the empty string.
        assertEquals("", LoginPrefs.getString("password"));
    }

    @Test
    public void loginRefusesEmptyFieldsAndShowsTheServersMessage() {
        backend.signIn();
        UserSession.setToken("");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A lone space is refused with the same toast as an empty phone number.
        type(login, R.id.et_login_user, " ");
        click(login, R.id.btn_login_submit);
        // The validation toast is there straight after the click, with no waiting, so no request
        // was made.
        assertEquals(login.getString(R.string.please_input_phone), ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_login_user, PHONE);
        click(login, R.id.btn_login_submit);
        assertEquals(login.getString(R.string.please_input_password), ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_login_pwd, "wrong");
        click(login, R.id.btn_login_submit);
        // The server's refusal message is shown as the toast, and the screen stays open with no
        // token saved.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", UserSession.getToken());
    }

    @Test
    public void smsLoginSendsTheCodeCountsDownAndSignsIn() {
        backend.signIn();
        UserSession.setToken("");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The intent LoginActivity recorded is used to build the SMS screen, so its result can be
        // fed back to the login screen later.
        click(login, R.id.tv_login_sms_login);
        Intent intent = shadowOf(login).getNextStartedActivity();
        SmsLoginActivity sms = Robolectric.buildActivity(SmsLoginActivity.class, intent).setup().get();
        type(sms, R.id.tiet_sms_login_phone, PHONE);
        click(sms, R.id.tv_sms_login_send_code);
        TextView sendCode = sms.findViewById(R.id.tv_sms_login_send_code);
        // Once sending the code succeeds, the button shows a seconds countdown and stops taking
        // clicks.
        waitFor(() -> sendCode.getText().toString().endsWith(" s"));
        assertFalse(sendCode.isClickable());
        type(sms, R.id.tiet_sms_login_code, backend.server.store().lastSmsCode(PHONE));
        click(sms, R.id.btn_sms_login_submit);
        waitFor(sms::isFinishing);
        // Result code 102 marks a successful SMS login; passing it back to LoginActivity makes it
        // open the menu.
        assertEquals(102, shadowOf(sms).getResultCode());
        assertEquals(backend.user, backend.server.store().userByToken(UserSession.getToken()));
        shadowOf(login).receiveResult(intent, 102, new Intent());
        assertEquals(MenuActivity.class.getName(), opened(login));
    }

    @Test
    public void smsLoginRefusesABadNumberAndAWrongCode() {
        backend.signIn();
        SmsLoginActivity sms = Robolectric.buildActivity(SmsLoginActivity.class).setup().get();
        // This number is refused on the device: the phone toast shows and the backend never
        // records a code for it.
        type(sms, R.id.tiet_sms_login_phone, "12800000001");
        click(sms, R.id.tv_sms_login_send_code);
        assertEquals(sms.getString(R.string.phone_message), ShadowToast.getTextOfLatestToast());
        assertNull(backend.server.store().lastSmsCode("12800000001"));
        type(sms, R.id.tiet_sms_login_phone, PHONE);
        // A wrong code is sent to the server and refused with its message, and the screen stays
        // open.
        type(sms, R.id.tiet_sms_login_code, "000000x");
        click(sms, R.id.btn_sms_login_submit);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sms.isFinishing());
    }

    @Test
    public void registrationMakesTheUserAndSignsIn() {
        // No sign-in happens first: this number has no account until the registration below
        // creates it.
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(regist, R.id.tiet_regist_phone, "13900000002");
        click(regist, R.id.tv_regist_send_code);
        // Waits on the store instead of the countdown, because the code must exist before it can
        // be typed.
        waitFor(() -> backend.server.store().lastSmsCode("13900000002") != null);
        type(regist, R.id.tiet_regist_code, backend.server.store().lastSmsCode("13900000002"));
        type(regist, R.id.tiet_regist_name, "小王");
        type(regist, R.id.tiet_regist_password, "secret2");
        type(regist, R.id.tiet_regist_repassword, "secret2");
        click(regist, R.id.btn_regist_submit);
        waitFor(regist::isFinishing);
        // Registration finishes with result code 101, creates the user with the nickname given and
        // signs in, and it keeps no stored password.
        assertEquals(101, shadowOf(regist).getResultCode());
        assertEquals("小王", backend.server.store().user("13900000002").nickname);
        assertEquals("13900000002", backend.server.store().userByToken(UserSession.getToken()).username);
        assertEquals("", LoginPrefs.getString("password"));
    }

    @Test
    public void registrationAndResetCheckTheFormBeforeAnyRequest() {
        // Each form error shows its own toast at once, in the order the checks run, and none of
        // them sends a request.
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(regist, R.id.tiet_regist_phone, "13900000002");
        // A one-character nickname is refused with nick_name_message.
        type(regist, R.id.tiet_regist_name, "王");
        click(regist, R.id.btn_regist_submit);
        assertEquals(regist.getString(R.string.nick_name_message), ShadowToast.getTextOfLatestToast());
        type(regist, R.id.tiet_regist_name, "小王");
        // Five characters is too short (pwd_note1), while the six at the next step passes that
        // check.
        type(regist, R.id.tiet_regist_password, "12345");
        click(regist, R.id.btn_regist_submit);
        assertEquals(regist.getString(R.string.pwd_note1), ShadowToast.getTextOfLatestToast());
        type(regist, R.id.tiet_regist_password, "123456");
        // Passwords that differ are refused with pwd_note2.
        type(regist, R.id.tiet_regist_repassword, "123457");
        click(regist, R.id.btn_regist_submit);
        assertEquals(regist.getString(R.string.pwd_note2), ShadowToast.getTextOfLatestToast());
        // None of the refused submissions created the user on the server.
        assertNull(backend.server.store().user("13900000002"));

        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class,
                new Intent().putExtra("FORGET_PWD_TYPE", 1)).setup().get();
        // A ten-digit phone number is refused before any request.
        type(forget, R.id.tiet_forget_pwd_phone, "1380000000");
        click(forget, R.id.btn_forget_pwd_submit);
        assertEquals(forget.getString(R.string.phone_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordResetFromLoginSetsTheNewPassword() {
        backend.signIn();
        // A stored password is seeded so the reset can be seen to clear it.
        LoginPrefs.putString("password", "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_login_forget_pwd);
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        type(forget, R.id.tiet_forget_pwd_phone, PHONE);
        click(forget, R.id.tv_forget_pwd_send_code);
        TextView sendCode = forget.findViewById(R.id.tv_forget_pwd_send_code);
        waitFor(() -> sendCode.getText().toString().endsWith(" s"));   // the reset code's answer (sign-in left an older code)
        type(forget, R.id.tiet_forget_pwd_code, backend.server.store().lastSmsCode(PHONE));
        type(forget, R.id.tiet_forget_pwd_password, "secret9");
        type(forget, R.id.tiet_forget_pwd_repassword, "secret9");
        click(forget, R.id.btn_forget_pwd_submit);
        waitFor(forget::isFinishing);
        // The server's record of the user now has the new password.
        assertEquals("secret9", backend.user.password);
        // After the reset the user is signed out and the remembered password is cleared.
        assertEquals("", UserSession.getToken());
        assertEquals("", LoginPrefs.getString("password"));
    }

    @Test
    public void updateCheckOffersANewerVersionOnly() {
        // A published version with code 1 brings no dialog within half a second of looper time, so
        // it is not offered as newer.
        MenuEndpoints.publishVersion(backend.server.store(), 1, "1.0", backend.server.url() + "apk/1", "", false);
        LoginActivity same = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(ShadowDialog.getLatestDialog());

        // Version code 2 is offered in an AlertDialog whose message is the release note passed
        // here.
        MenuEndpoints.publishVersion(backend.server.store(), 2, "1.1", backend.server.url() + "apk/2", "修复问题", false);
        Robolectric.buildActivity(LoginActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("修复问题", ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        // Accepting the offer replaces it with the download dialog.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest instanceof DownApkDialog);
    }
}
