/*
 * Opens the operation log screen with no extras against a backend that holds a second employee,
 * logs written straight into the orderLogs table, and one check-in made through OrderApi. The main
 * test works the filters in order on the check-in tab. It shows the full list with paging, then a
 * date chosen on ChooseTimeActivity and fed back as its result, then one operator. Last, it opens
 * an order from its log row. The failure test drops the user's token before a tab loads and
 * expects the server's message and an empty list.
 */
package cn.valvario.pms.reportlog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.valvario.pms.R;
import cn.valvario.pms.TestBackend;
import cn.valvario.pms.entity.order.OrderType;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.server.Store;
import cn.valvario.pms.ui.activity.ChooseTimeActivity;
import cn.valvario.pms.ui.activity.LogManagementActivity;
import cn.valvario.pms.ui.activity.OrderDetailActivity;
import cn.valvario.pms.web.api.OrderApi;
import cn.valvario.pms.web.request.order.SubmitOrderRequest;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The operation logs as the home menu opens them (no extras): by type, date and employee, paged; an order opened. */
@RunWith(RobolectricTestRunner.class)
public class LogManagementTest {

    /**
     * Milliseconds in one day, used to place logs three days in the past.
     */
    private static final long DAY = 86400000L;

    private TestBackend backend;
    private Store.Hotel hotel;
    /**
     * A second hotel member, so the operator filter has someone other than the signed-in user to
     * choose from.
     */
    private Store.User clerk;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        backend.signIn();
        hotel = backend.createHotel("江南客栈");
        Store store = backend.server.store();
        clerk = store.addUser("13800000002", "secret2", "小李");
        // Adds the clerk to the hotel's member ids.
        hotel.userIds.add(clerk.id);
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    /** A check-in log written by the clerk (type 2, 入住) at the given time. */
    private void clerkLog(Date at) {
        // The same formatted local time is used for both occurrenceTime and createdAt.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(at);
        JsonObject log = new JsonObject();
        log.addProperty("hotelId", hotel.id);
        log.addProperty("operator_id", clerk.id);
        log.addProperty("operator", clerk.nickname);
        // Type 2 named "入住" is the kind shown on the tab at index 1, which the test selects.
        log.addProperty("type", 2);
        log.addProperty("name", "入住");
        log.addProperty("desc", "入住 201");
        log.addProperty("occurrenceTime", time);
        log.addProperty("createdAt", time);
        backend.server.store().insert("orderLogs", "id", log);
    }

    /** The signed-in user checks a guest in through OrderApi, which logs it; returns the order's id. */
    private int checkIn() {
        JsonObject type = new JsonObject();
        type.addProperty("hotelId", hotel.id);
        type.addProperty("name", "大床房");
        type.addProperty("wholeDayRoomPrice", 200);
        int typeId = backend.server.store().insert("roomTypes", "id", type).get("id").getAsInt();
        JsonObject room = new JsonObject();
        room.addProperty("hotelId", hotel.id);
        room.addProperty("roomTypeId", typeId);
        room.addProperty("roomNo", "101");
        SubmitOrderRequest request = new SubmitOrderRequest();
        request.setContacter("张三");
        request.setMobilePhone("13900000000");
        request.setTouristTypeId(1);
        SubmitOrderRequest.RoomsBean bean = new SubmitOrderRequest.RoomsBean();
        bean.setRoom_id(backend.server.store().insert("rooms", "id", room).get("id").getAsInt());
        bean.setCt_id(1);
        bean.setDays(1);
        bean.setPreArrivedTime(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        request.setRooms(Collections.singletonList(bean));
        // Checks in with the signed-in user's token, so the log this writes belongs to that user;
        // blockingFirst waits for the answer and ok checks that it succeeded.
        TestBackend.ok(TestBackend.api(OrderApi.class).checkIn(UserSession.getToken(), hotel.id, request).blockingFirst());
        // The check-in above is the only order created, so the first order of the hotel is that
        // order.
        return backend.server.store().ofHotel("orders", hotel.id).get(0).get("id").getAsInt();
    }

    private static RecyclerView page(LogManagementActivity activity) {
        ViewPager pager = activity.findViewById(R.id.vp_log_management_viewpager);
        // The page's fragment is found by the pager's current index in the fragment manager's
        // list, which takes the fragments to be listed in page order.
        View page = activity.getSupportFragmentManager().getFragments().get(pager.getCurrentItem()).getView();
        return page.findViewById(R.id.rv_log_logs);
    }

    private static int count(RecyclerView rv) {
        // Returns -1 when no adapter is set yet, so a wait for a count cannot pass before the page
        // has loaded.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NumberPicker wheel(View view, int[] nth) {
        // nth counts down across NumberPickers in depth-first order, and the decrement runs only
        // on pickers; new int[]{1} returns the second picker found.
        if (view instanceof NumberPicker && nth[0]-- == 0) return (NumberPicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = wheel(((ViewGroup) view).getChildAt(i), nth);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void logsByTypeDateAndEmployeePagedAndAnOrderOpened() {
        // 11 logs three days ago plus 10 today; with the check-in's own log, the 入住 tab holds 22
        // entries, 11 of them from today.
        for (int i = 0; i < 11; i++) clerkLog(new Date(System.currentTimeMillis() - 3 * DAY));
        for (int i = 0; i < 10; i++) clerkLog(new Date());
        int orderId = checkIn();

        LogManagementActivity activity = Robolectric.buildActivity(LogManagementActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tl_log_management_table);
        TestBackend.waitFor(() -> tabs.getTabCount() == 8);
        assertEquals("入住", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = page(activity);
        // The first page holds 20 of the 22 entries.
        TestBackend.waitFor(() -> count(rv) == 20);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1500);
        // Row 0 must be the signed-in user's check-in log.
        assertEquals("前台", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_log_management_item_operator)).getText().toString());

        // scrolled to the end: the next page is added
        rv.scrollToPosition(19);
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling to the last of the 20 rows loads the next page, which adds the other 2 for 22.
        TestBackend.waitFor(() -> count(rv) == 22);

        // today only
        View page = (View) rv.getParent().getParent();
        // The list's grandparent is the page view that holds the time and operator filter bars.
        click(page.findViewById(R.id.ll_log_time));
        Intent choose = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ChooseTimeActivity.class.getName(), choose.getComponent().getClassName());
        ChooseTimeActivity chooser = Robolectric.buildActivity(ChooseTimeActivity.class, choose).setup().get();
        RecyclerView times = chooser.findViewById(R.id.rv_choose_time_times);
        times.measure(0, 0);
        times.layout(0, 0, 1080, 4000);
        // Position 0 of the chooser is the choice that leaves 11 entries: the 10 logs written
        // today plus the check-in.
        click(times.getLayoutManager().findViewByPosition(0));
        // The chooser's result is handed back by hand, since the two activities are built
        // separately here.
        shadowOf(activity).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        TestBackend.waitFor(() -> count(rv) == 11);

        // and only the signed-in user's
        click(page.findViewById(R.id.ll_log_operator));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The second picker in the dialog is the employee list.
        NumberPicker employees = wheel(dialog.getWindow().getDecorView(), new int[]{1});
        // Selects the signed-in user by displayed name rather than by a fixed index.
        employees.setValue(Arrays.asList(employees.getDisplayedValues()).indexOf("前台"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Of today's 11 entries, only the check-in was written by the signed-in user.
        TestBackend.waitFor(() -> count(rv) == 1);
        assertEquals("前台", ((TextView) page.findViewById(R.id.tv_log_operator)).getText().toString());

        // the order opened from its log
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1500);
        // The list is laid out again before the click, because the filtered reload replaced its
        // rows.
        click(rv.getChildAt(0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The order opened from the log is the one created by checkIn, passed as an ORDER.
        assertEquals(orderId, detail.getIntExtra("ORDER_DETAIL_ORDER_ID", -1));
        assertEquals(OrderType.ORDER, detail.getSerializableExtra(OrderType.class.getName()));
    }

    @Test
    public void aFailedLogListShowsItsMessage() {
        LogManagementActivity activity = Robolectric.buildActivity(LogManagementActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tl_log_management_table);
        TestBackend.waitFor(() -> tabs.getTabCount() == 8);
        // The token is dropped after the tabs have loaded, so the list request of the tab is what
        // fails.
        backend.server.store().dropToken(backend.user);
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        TestBackend.waitFor(() -> "请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // 0 rather than -1: the adapter exists, but the failed load left it empty.
        assertEquals(0, count(page(activity)));
    }
}
