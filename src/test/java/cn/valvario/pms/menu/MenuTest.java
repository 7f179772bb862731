/*
 * Robolectric tests of the home screen, MenuActivity, with a signed-in TestBackend behind it.
 * menu() builds the activity and keeps its controller, so tearDown can destroy it before closing
 * the backend. Most tests seed hotels, users or messages directly in the store, then open the
 * screen and click through its feature grid, hotel popup, message badge and list, and account
 * entries. The static helpers run the paused main looper after clicks and force RecyclerView
 * layout, so the view holders exist when a test looks for them.
 */
package cn.valvario.pms.menu;

import static cn.valvario.pms.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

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
import org.robolectric.util.ReflectionHelpers;

import cn.valvario.pms.R;
import cn.valvario.pms.StartPageActivity;
import cn.valvario.pms.TestBackend;
import cn.valvario.pms.prefs.PermissionPrefs;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.server.Store;
import cn.valvario.pms.ui.activity.AboutUsActivity;
import cn.valvario.pms.ui.activity.AccountSecurityActivity;
import cn.valvario.pms.ui.activity.CreateHotelActivity;
import cn.valvario.pms.ui.activity.FeedBackActivity;
import cn.valvario.pms.ui.activity.HotelManagementActivity;
import cn.valvario.pms.ui.activity.MenuActivity;
import cn.valvario.pms.ui.activity.MenuMessageActivity;
import cn.valvario.pms.ui.activity.PersonalInformationActivity;
import cn.valvario.pms.ui.activity.SingleDayRoomStateActivity;
import cn.valvario.pms.ui.service.PermissionService;
import cn.valvario.pms.web.client.ApiRetrofitHolder;

import q.rorbin.badgeview.QBadgeView;

/** The home screen's three tabs and its socket, signed in on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private TestBackend backend;
    /**
     * Stays null if a test fails before menu() runs, which is why tearDown checks for null.
     */
    private ActivityController<MenuActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        backend.signIn();
    }

    @After
    public void tearDown() throws Exception {
        // leaving the home screen unregisters its presenters, as the app does
        if (controller != null) controller.destroy();
        backend.close();
    }

    static void idle() {
        // Robolectric queues main-thread work until the looper is idled, so this runs everything
        // that has been posted so far.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks and then idles, so any handlers the click posts have run before the next assertion.
     */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static RecyclerView.ViewHolder row(RecyclerView rv, int i) {
        // Measures with an unspecified spec and lays the list out at 480 by 2000. Without a layout
        // pass no view holders are bound, and findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 2000);
        return rv.findViewHolderForAdapterPosition(i);
    }

    private static String opened(Activity activity) {
        // Each call takes the next queued start, so successive calls return successive screens.
        // The result is null when nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private MenuActivity menu() {
        controller = Robolectric.buildActivity(MenuActivity.class).setup();
        idle();
        return controller.get();
    }

    /** Runs the PermissionService the home tab started, as the system would. */
    private static void runStartedService() {
        // Takes the service intent that MenuActivity queued, keeping its extras, and runs
        // PermissionService with it, since the service is otherwise never started in the test.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(PermissionService.class, started).create().startCommand(0, 1);
    }

    private void message(Store.Hotel hotel, String content, int type) {
        JsonObject m = new JsonObject();
        m.addProperty("hotelId", hotel.id);
        m.addProperty("userId", backend.user.id);
        m.addProperty("operateType", type);
        m.addProperty("content", content);
        m.addProperty("isRead", 0);
        m.addProperty("createdAt", "2024-05-01 10:00:00");
        m.addProperty("updatedAt", "2024-05-01 10:00:00");
        // Stores an unread message (isRead 0) for the given hotel and the signed-in user, keyed by
        // msg_id.
        backend.server.store().insert("messages", "msg_id", m);
    }

    @Test
    public void homeTabShowsThePermittedFeaturesEachOpeningItsScreen() {
        backend.createHotel("海景酒店");
        MenuActivity menu = menu();
        RecyclerView grid = menu.findViewById(R.id.rv_main_menu);
        runStartedService();
        // The grid fills only after the permission service has run, and is expected to show 8
        // features.
        waitFor(() -> grid.getAdapter().getItemCount() == 8);
        assertEquals("海景酒店", ((TextView) menu.findViewById(R.id.tv_main_main)).getText().toString());
        assertTrue(grid.getHeight() > 0);
        // Clears the starts made during setup, so opened() sees only the screen opened by the tile
        // click.
        shadowOf(menu).clearNextStartedActivities();
        click(row(grid, 0).itemView);
        assertEquals(SingleDayRoomStateActivity.class.getName(), opened(menu));
    }

    @Test
    public void withNoHotelAFeatureAsksToCreateTheHotelFirst() {
        // Grants one permission straight in the prefs, since without a hotel the service is not
        // run here.
        PermissionPrefs.putBoolean("100300", true);
        MenuActivity menu = menu();
        // A hotel id of -1 means the session has no hotel.
        waitFor(() -> UserSession.getHotelId() == -1);
        shadowOf(menu).clearNextStartedActivities();
        click(row(menu.findViewById(R.id.rv_main_menu), 0).itemView);
        assertEquals(menu.getString(R.string.please_create_the_hotel_first), ShadowToast.getTextOfLatestToast());
        assertEquals(CreateHotelActivity.class.getName(), opened(menu));
    }

    @Test
    public void hotelPopupListsCreatedAndJoinedHotelsAndSwitches() {
        backend.createHotel("海景酒店");
        // Another user owns a second hotel. Adding the signed-in user to its userIds makes it show
        // up as a joined hotel.
        Store.User owner = backend.server.store().addUser("13900000009", "x", "老板");
        Store.Hotel joined = backend.server.store().addHotel(owner, "山景酒店");
        joined.userIds.add(backend.user.id);
        MenuActivity menu = menu();
        click(menu.findViewById(R.id.ll_main_main));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        RecyclerView created = content.findViewById(R.id.rv_pop_create_net_nets);
        RecyclerView joinedList = content.findViewById(R.id.rv_pop_join_net_nets);
        waitFor(() -> created.getAdapter().getItemCount() == 1 && joinedList.getAdapter().getItemCount() == 1);
        click(row(joinedList, 0).itemView);
        // Picking the joined hotel switches both the session's hotel id and the title shown.
        assertEquals(joined.id, UserSession.getHotelId());
        assertEquals("山景酒店", ((TextView) menu.findViewById(R.id.tv_main_main)).getText().toString());
    }

    @Test
    public void messagesAreCountedOnTheBadgeListedAndViewed() {
        Store.Hotel hotel = backend.createHotel("海景酒店");
        message(hotel, "房间已打扫", 1);
        message(hotel, "明日有团队入住", 1);
        MenuActivity menu = menu();
        // The badge is a private field, read by reflection. Two unread messages should give a
        // count of 2.
        QBadgeView badge = ReflectionHelpers.getField(menu, "messageBadge");
        waitFor(() -> badge.getBadgeNumber() == 2);
        RecyclerView types = menu.findViewById(R.id.rv_menu_message_message_types);
        // Both messages have type 1, so the type list holds one row.
        waitFor(() -> types.getAdapter().getItemCount() == 1);
        shadowOf(menu).clearNextStartedActivities();
        click(row(types, 0).itemView);
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(MenuMessageActivity.class.getName(), next.getComponent().getClassName());

        MenuMessageActivity list = Robolectric.buildActivity(MenuMessageActivity.class, next).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_menu_message_messages);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // The list shows the newest first, so row 0 is the message inserted second.
        assertEquals("明日有团队入住", ((TextView) row(rv, 0).itemView.findViewById(R.id.tv_menu_message_item_content)).getText().toString());
        click(row(rv, 0).itemView);
        // Index 1 is the second inserted message, the one clicked, so its stored isRead should
        // turn to 1.
        JsonObject newest = backend.server.store().ofHotel("messages", hotel.id).get(1);
        waitFor(() -> newest.get("isRead").getAsInt() == 1);
    }

    @Test
    public void myTabOpensEachEntryAndLogsOut() {
        backend.createHotel("海景酒店");
        String token = UserSession.getToken();
        MenuActivity menu = menu();
        // The user name loads asynchronously, so the test waits for it before clearing the queued
        // starts.
        waitFor(() -> "前台".equals(((TextView) menu.findViewById(R.id.tv_menu_my_user_name)).getText().toString()));
        shadowOf(menu).clearNextStartedActivities();
        // entries and screens are matched by index: each entry row must open the screen at the
        // same position.
        int[] entries = {R.id.ll_menu_my_user, R.id.ll_menu_my_net_management, R.id.ll_menu_my_account_security,
                R.id.ll_menu_my_about_us, R.id.ll_menu_my_feedback};
        Class<?>[] screens = {PersonalInformationActivity.class, HotelManagementActivity.class, AccountSecurityActivity.class,
                AboutUsActivity.class, FeedBackActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(menu.findViewById(entries[i]));
            assertEquals(screens[i].getName(), opened(menu));
        }
        click(menu.findViewById(R.id.ll_menu_my_contact_customer_service));
        // Logging out must finish the home screen, open the start page, clear the local token and
        // make the server no longer know that token.
        click(menu.findViewById(R.id.tv_menu_my_retreat_safely));
        waitFor(menu::isFinishing);
        assertEquals(StartPageActivity.class.getName(), opened(menu));
        assertEquals("", UserSession.getToken());
        assertEquals(null, backend.server.store().userByToken(token));
    }

    @Test
    public void choosingTheApiRootSendsTheNextRequestsThere() {
        MenuActivity menu = menu();
        // A long click on the API-root label opens a dialog that lists the base URLs to choose
        // from.
        menu.findViewById(R.id.tv_menu_my_http_root).performLongClick();
        idle();
        RecyclerView urls = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog_http_root_url_urls);
        // Picking row 1 switches the shared Retrofit base URL, clears the token and finishes the
        // home screen.
        click(row(urls, 1).itemView);
        assertEquals("http://backup.example:5200/", ApiRetrofitHolder.getRetrofit().baseUrl().toString());
        assertEquals("", UserSession.getToken());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void theSocketAuthenticatesAndAKickSendsTheUserToLogin() {
        backend.createHotel("海景酒店");
        MenuActivity menu = menu();
        // Waits until the home screen's socket has authenticated for this user. kick then reports
        // that one connection received the message.
        waitFor(() -> backend.server.sockets().authenticatedCount() == 1);
        assertEquals(1, backend.server.sockets().kick(backend.user, "账号在其他设备登录"));
        waitFor(menu::isFinishing);
        // The kick's reason is shown as a toast, and the user is logged out and sent to the start
        // page.
        assertEquals("账号在其他设备登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", UserSession.getToken());
        assertEquals(StartPageActivity.class.getName(), opened(menu));
    }
}
