/*
 * Robolectric tests of sending feedback and of calling customer service, run against a TestBackend
 * that setUp starts, signs in and gives a hotel, and that tearDown closes. Feedback is typed and
 * sent through the send helper, and the outcome is checked in the server store's feedbacks table
 * or in the toast shown. The call test opens MenuActivity's contact popup and checks the
 * ACTION_CALL intent that it starts.
 */
package cn.valvario.pms.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import cn.valvario.pms.R;
import cn.valvario.pms.TestBackend;
import cn.valvario.pms.ui.activity.FeedBackActivity;
import cn.valvario.pms.ui.activity.MenuActivity;

import com.google.gson.JsonObject;

import java.util.Collection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Feedback and customer service, as the "我的" tab opens them. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAndServiceTest {

    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        backend.signIn();
        backend.createHotel("江南客栈");
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    /**
     * Every row of the server's feedbacks table, read from the store directly rather than through
     * the app.
     */
    private Collection<JsonObject> feedbacks() {
        return backend.server.store().table("feedbacks").values();
    }

    /**
     * Types the text, taps send and drains the main looper, so the request and any loading view
     * have started before the caller checks.
     */
    private static void send(FeedBackActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.et_feed_back_feed_back)).setText(text);
        activity.findViewById(R.id.tv_feed_back_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void feedbackIsWrittenAndSent() {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // The text is sent with spaces at both ends, and the stored content has them trimmed. Its
        // userId is the signed-in user's, and the screen finishes once the send succeeds.
        send(activity, " 房态页希望能按楼层筛选 ");
        TestBackend.waitFor(activity::isFinishing);
        JsonObject feedback = feedbacks().iterator().next();
        assertEquals("房态页希望能按楼层筛选", feedback.get("content").getAsString());
        assertEquals(backend.user.id, feedback.get("userId").getAsInt());
    }

    @Test
    public void feedbackRefusalsAndFailures() {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // blank feedback is not sent: no loading view opens
        send(activity, "   ");
        assertNull(ShadowDialog.getLatestDialog());
        // a failed answer shows its message and keeps the screen
        backend.server.store().dropToken(backend.user);
        send(activity, "建议");
        TestBackend.waitFor(() -> "请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertTrue(feedbacks().isEmpty());
    }

    @Test
    public void contactCustomerServiceCallsIt() {
        // CALL_PHONE is granted before the menu is built, so the test runs the path where the
        // permission is held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
        MenuActivity menu = controller.get();
        menu.findViewById(R.id.ll_menu_my_contact_customer_service).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The online-service item of the popup starts the dialing intent that is checked next.
        popup.getContentView().findViewById(R.id.ll_pop_contact_customer_service_online_customer_service).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:00000000000", call.getDataString());
        // the home screen's socket presenter leaves the shared EventBus
        controller.pause().stop().destroy();
    }
}
