/*
 * Robolectric tests that drive the single-day grid and the calendar room-state screens against a
 * TestBackend server. Each test seeds bed types, room types, orders and maintenance records
 * through the app's own API interfaces. It then taps through the screens and checks both the
 * rendered views and the records in the server's store. setUp signs in, creates a hotel and runs
 * PermissionService for it, waiting until a permission is granted before any screen opens. Clicks
 * always idle the main looper, and anything that depends on a network answer is awaited with
 * TestBackend.waitFor, because those answers arrive asynchronously.
 */
package cn.valvario.pms.roomstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.valvario.pms.R;
import cn.valvario.pms.TestBackend;
import cn.valvario.pms.entity.order.OrderType;
import cn.valvario.pms.entity.room.RoomAdd;
import cn.valvario.pms.entity.room.RoomStateChange;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.server.Store;
import cn.valvario.pms.ui.activity.OrderDetailActivity;
import cn.valvario.pms.ui.activity.RoomStateActivity;
import cn.valvario.pms.ui.activity.RoomStateChangeActivity;
import cn.valvario.pms.ui.activity.SingleDayRoomStateActivity;
import cn.valvario.pms.ui.service.PermissionService;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.web.api.BedApi;
import cn.valvario.pms.web.api.OrderApi;
import cn.valvario.pms.web.api.ReservationOrderApi;
import cn.valvario.pms.web.api.RoomApi;
import cn.valvario.pms.web.api.RoomTypeApi;
import cn.valvario.pms.web.request.bed.BedTypeNewRequest;
import cn.valvario.pms.web.request.order.SubmitOrderRequest;
import cn.valvario.pms.web.request.room.MaintainBatchAddRequest;
import cn.valvario.pms.web.request.roomtype.RoomTypeNewRequest;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RoomStateJobsTest {

    /**
     * Per-test server, started in setUp and closed in tearDown; its store is read directly to see
     * what the screens actually sent.
     */
    private TestBackend backend;
    /**
     * A fresh hotel for each test; its id scopes every API call and every store lookup below.
     */
    private Store.Hotel hotel;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        backend.signIn();
        hotel = backend.createHotel("望湖酒店");
        Intent perms = new Intent();
        perms.putExtra("HOTEL_ID", hotel.id);
        // Starts the service with the hotel id as its extra, so it loads the permissions for this
        // hotel.
        Robolectric.buildService(PermissionService.class, perms).create().startCommand(0, 1);
        // Blocks until the permission check passes for this hotel, so the screens built afterwards
        // find it already loaded.
        TestBackend.waitFor(() -> PermissionService.hasPermission(hotel.id, "100301"));
    }

    @After
    public void tearDown() throws Exception {
        // Closing the server here lets the next test start from an empty store.
        backend.close();
    }

    // ---- data through the app's own API ----

    private void roomType(String name, int from, int to) {
        // Creates a bed type named after the room type plus a suffix, then a room type on that bed
        // with rooms numbered from..to inclusive: 101..102 gives two rooms and 201..201 gives one.
        String token = UserSession.getToken();
        BedTypeNewRequest bed = new BedTypeNewRequest();
        bed.setName(name + "床");
        TestBackend.ok(TestBackend.api(BedApi.class).bedTypeNew(token, hotel.id, bed).blockingFirst());
        RoomTypeNewRequest type = new RoomTypeNewRequest();
        type.setName(name);
        type.setPrice(200.0);
        type.setDeposit(100.0);
        // The create call's answer is not used for the id, so the bed type is found in the store
        // by the name just sent; findFirst().get() throws and fails the test if it is missing.
        type.setBedTypeId(backend.server.store().ofHotel("bedTypes", hotel.id).stream()
                .filter(b -> (name + "床").equals(b.get("name").getAsString())).findFirst().get().get("id").getAsInt());
        type.setLiveNo(2);
        RoomAdd range = new RoomAdd();
        range.setStartValue(from);
        range.setEndValue(to);
        type.setRoomCollections(Collections.singletonList(range));
        TestBackend.ok(TestBackend.api(RoomTypeApi.class).roomTypeNew(token, hotel.id, type).blockingFirst());
    }

    private JsonObject room(String no) {
        // Throws if no room has this number, so call it only after roomType has created the room.
        return backend.server.store().ofHotel("rooms", hotel.id).stream().filter(r -> no.equals(r.get("roomNo").getAsString())).findFirst().get();
    }

    private static String day(int plus) {
        // Adds the offset to the local calendar's today, so day(0) is today and day(5) is five
        // days later, formatted the way requests send dates and the screens show them.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plus);
        return DateUtils.formatDate(c.getTime(), "yyyy-MM-dd");
    }

    /** Checks a guest in (book false) or books (true) the room from the day for two nights; returns the parent id. */
    private int order(boolean book, String no, String guest, int fromDay) {
        SubmitOrderRequest.RoomsBean r = new SubmitOrderRequest.RoomsBean();
        r.setRoom_id(room(no).get("id").getAsInt());
        r.setCt_id(1);
        r.setDays(2);
        r.setPreArrivedTime(day(fromDay));
        SubmitOrderRequest req = new SubmitOrderRequest();
        req.setTouristTypeId(1);
        req.setContacter(guest);
        req.setMobilePhone("13900000000");
        req.setRooms(Collections.singletonList(r));
        String token = UserSession.getToken();
        // The book flag picks the reservation endpoint or the check-in endpoint; ok fails the test
        // on a refused answer.
        TestBackend.ok(book ? TestBackend.api(ReservationOrderApi.class).book(token, hotel.id, req).blockingFirst()
                : TestBackend.api(OrderApi.class).checkIn(token, hotel.id, req).blockingFirst());
        // The id is read back from bookOrders or orders by matching the contact name, so guest
        // names must differ within a test; the first match wins.
        return backend.server.store().ofHotel(book ? "bookOrders" : "orders", hotel.id).stream()
                .filter(o -> guest.equals(o.get("contacter").getAsString())).findFirst().get().get("id").getAsInt();
    }

    private void maintain(String no, int type) {
        // Puts one room under maintenance of the given type from today to tomorrow.
        MaintainBatchAddRequest req = new MaintainBatchAddRequest();
        req.setRoomIds(Collections.singletonList(room(no).get("id").getAsInt()));
        req.setType(type);
        req.setStartDate(day(0));
        req.setEndDate(day(1));
        req.setReason("水管");
        TestBackend.ok(TestBackend.api(RoomApi.class).maintainBatchAdd(UserSession.getToken(), hotel.id, req).blockingFirst());
    }

    // ---- driving the screens ----

    private static void click(View v) {
        // Idling the main looper runs whatever the click posted, so popups, dialogs and started
        // activities exist before the next line looks for them.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View popup() {
        // Asserting isShowing keeps a popup that was already dismissed from being used by mistake.
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(w.isShowing());
        return w.getContentView();
    }

    private static String cellNo(RecyclerView grid, int i) {
        // findViewByPosition returns null for positions that are not laid out, so callers first
        // wait through singleDayGrid.
        return ((TextView) grid.getLayoutManager().findViewByPosition(i).findViewById(R.id.tv_single_day_room_state_item_room_number)).getText().toString();
    }

    private static RecyclerView singleDayGrid(Activity a, int count) {
        RecyclerView grid = a.findViewById(R.id.rv_single_day_state_states);
        // Waits for both the item count and the last position to be laid out, so every index below
        // count can be read with findViewByPosition.
        TestBackend.waitFor(() -> grid.getAdapter().getItemCount() == count && grid.getLayoutManager().findViewByPosition(count - 1) != null);
        return grid;
    }

    private static void pickDate(String yyyyMMdd) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Searches the latest alert dialog's view tree for its date picker.
        DatePicker picker = find(dialog.getWindow().getDecorView(), DatePicker.class);
        String[] p = yyyyMMdd.split("-");
        // DatePicker months count from zero, so a month of "03" is passed as 2.
        picker.updateDate(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2]));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Depth-first search that returns the first view of the requested type, or null if the tree
     * has none.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    // ---- job 1: single-day room state, filtered through the popup, with the legend ----

    @Test
    public void singleDayShowsTheRoomsFilteredByTypeAndStateWithTheLegend() {
        roomType("大床房", 101, 102);
        roomType("双床房", 201, 201);
        // Rooms 102 and 201 go under maintenance, which leaves 101 as the only room without a
        // record.
        maintain("102", 1);
        maintain("201", 1);
        Activity a = Robolectric.buildActivity(SingleDayRoomStateActivity.class, new Intent()).setup().get();
        // Three rooms: 101 and 102 of the first type and 201 of the second.
        RecyclerView grid = singleDayGrid(a, 3);
        assertFalse(a.isFinishing());
        // Position 0 (101) hides the state image, while position 1 (102, under maintenance) shows
        // it.
        assertEquals(View.GONE, grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_single_day_room_state_item_image).getVisibility());
        assertEquals(View.VISIBLE, grid.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_single_day_room_state_item_image).getVisibility());

        click(a.findViewById(R.id.ll_single_day_state_top_select));
        View filter = popup();
        ViewGroup types = filter.findViewById(R.id.tfl_pop_single_day_room_select_room_type);
        // Waits for the type tags to load: three children, and index 1 is the first room type.
        TestBackend.waitFor(() -> types.getChildCount() == 3);
        assertEquals("大床房", ((TextView) types.getChildAt(1)).getText().toString());
        click(types.getChildAt(1));
        click(((ViewGroup) filter.findViewById(R.id.tfl_pop_single_day_room_select_room_state)).getChildAt(1)); // 维修房
        // With the first type and the state at index 1 selected, only 102 matches, because 101 of
        // that type has no maintenance record.
        click(filter.findViewById(R.id.tv_pop_single_day_room_select_sure));
        singleDayGrid(a, 1);
        assertEquals("102", cellNo(grid, 0));

        // Reuses the popup content found above; reset, then the state at index 4, leaves 101 as
        // the only match.
        click(filter.findViewById(R.id.tv_pop_single_day_room_select_reset));
        click(((ViewGroup) filter.findViewById(R.id.tfl_pop_single_day_room_select_room_state)).getChildAt(4)); // 空房
        click(filter.findViewById(R.id.tv_pop_single_day_room_select_sure));
        TestBackend.waitFor(() -> grid.getAdapter().getItemCount() == 1 && "101".equals(cellNo(grid, 0)));

        click(a.findViewById(R.id.tv_single_day_state_help));
        Dialog legend = ShadowDialog.getLatestDialog();
        RecyclerView states = legend.findViewById(R.id.rv_dialog_single_room_state_states);
        // The legend lists six states, and position 3 is the maintenance one.
        assertEquals(6, states.getAdapter().getItemCount());
        assertEquals(a.getString(R.string.maintain_room), ((TextView) states.getLayoutManager().findViewByPosition(3).findViewById(R.id.tv_help_legend_item_name)).getText().toString());
    }

    // ---- job 2: calendar room state, its date picked, the orders in their cells; job 4 from a booked cell ----

    private static View cell(RecyclerView rows, int row, int column) {
        View r = rows.getLayoutManager().findViewByPosition(row);
        return ((ViewGroup) r.findViewById(R.id.ll_room_state_item_room_days)).getChildAt(column);
    }

    @Test
    public void calendarShowsTheOrdersOfThePickedDatesAndOpensABooking() {
        roomType("大床房", 101, 102);
        // A stay in 101 starting today and a booking of 102 starting five days from now, each two
        // nights long.
        order(false, "101", "张三", 0);
        int booking = order(true, "102", "李四", 5);
        RoomStateActivity a = Robolectric.buildActivity(RoomStateActivity.class, new Intent()).setup().get();
        RecyclerView rows = a.findViewById(R.id.rv_room_state_content_right);
        // Waits for both room rows, with row 1 laid out, before any cell is read.
        TestBackend.waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.getLayoutManager().findViewByPosition(1) != null);
        assertFalse(a.isFinishing());
        // today is the third column; the stay's two nights make one cell twice as wide
        View stay = cell(rows, 0, 2);
        assertEquals("张三", ((TextView) stay.findViewById(R.id.tv_room_state_layout_name)).getText().toString());
        // One day column is this dimension wide; 2 * unit for the stay, and width 0 for the next
        // column, show that the stay's cell covers both nights.
        int unit = a.getResources().getDimensionPixelSize(R.dimen.room_state_height_width);
        assertEquals(2 * unit, stay.getLayoutParams().width);
        assertEquals(0, cell(rows, 0, 3).getLayoutParams().width);

        click(a.findViewById(R.id.ll_room_state_title_left));
        // After picking day(5), that date takes the column today had, so the booking shows at
        // column 2 of row 1.
        pickDate(day(5));
        TestBackend.waitFor(() -> "李四".equals(((TextView) cell(rows, 1, 2).findViewById(R.id.tv_room_state_layout_name)).getText().toString()));
        // The title shows the day of the month without a leading zero: substring(8) of the date
        // gives "05", parseInt makes it 5, and the expected text is "5".
        assertEquals(String.valueOf(Integer.parseInt(day(5).substring(8))), ((TextView) a.findViewById(R.id.tv_room_state_title_left_day)).getText().toString());

        click(a.findViewById(R.id.tv_room_state_help));
        assertEquals(6, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog_calendar_room_state_states)).getAdapter().getItemCount());
        // The legend dialog is dismissed before the calendar cell is tapped.
        ShadowDialog.getLatestDialog().dismiss();

        // Tapping the booked cell starts OrderDetailActivity; the -1 default makes a missing id
        // extra fail the assertion.
        click(cell(rows, 1, 2));
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(booking, opened.getIntExtra("ORDER_DETAIL_ORDER_ID", -1));
        assertEquals(OrderType.RESERVATION_ORDER, opened.getSerializableExtra(OrderType.class.getName()));
    }

    // ---- job 3: dirty/clean, maintenance over a date range, cancelling it ----

    @Test
    public void singleDayMarksARoomDirtyAndPutsItUnderMaintenance() {
        roomType("大床房", 101, 102);
        SingleDayRoomStateActivity a = Robolectric.buildActivity(SingleDayRoomStateActivity.class, new Intent()).setup().get();
        RecyclerView grid = singleDayGrid(a, 2);
        // Selects 101, then marks it dirty from the more popup.
        click(grid.getLayoutManager().findViewByPosition(0));
        click(a.findViewById(R.id.tv_single_day_room_state_bottom_more));
        click(popup().findViewById(R.id.tv_popup_room_state_dirty));
        // Waits for the stored flag and for the re-bound row to show the dirty marker; the null
        // check covers the moment the grid has no view at that position.
        TestBackend.waitFor(() -> room("101").get("isDirty").getAsBoolean()
                && grid.getLayoutManager().findViewByPosition(0) != null
                && grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_single_day_room_state_item_dirty).getVisibility() == View.VISIBLE);

        // Selects 102 and picks the keep action, which starts the change screen with ROOM_STATE
        // 11.
        click(grid.getLayoutManager().findViewByPosition(1));
        click(a.findViewById(R.id.tv_single_day_room_state_bottom_more));
        click(popup().findViewById(R.id.tv_popup_room_state_keep));
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(11, started.getIntExtra("ROOM_STATE", 0));
        // The change screen is built from the exact intent the grid started, so it receives the
        // same extras the app passes.
        RoomStateChangeActivity change = Robolectric.buildActivity(RoomStateChangeActivity.class, started).setup().get();
        assertEquals(change.getString(R.string.to_keep_room), ((TextView) change.findViewById(R.id.tv_room_state_change_title)).getText().toString());
        // The room name shows the type name and the room number joined with no separator.
        assertEquals("大床房102", ((TextView) change.findViewById(R.id.tv_room_state_change_room_name)).getText().toString());
        ((TextView) change.findViewById(R.id.et_room_state_change_cause)).setText("留给团队");
        click(change.findViewById(R.id.ll_room_state_change_end_time));
        pickDate(day(2));
        click(change.findViewById(R.id.btn_room_state_change_sure));
        // Waits for the screen to finish on the server's answer, then checks its result code.
        TestBackend.waitFor(change::isFinishing);
        assertEquals(20, shadowOf(change).getResultCode());
        // The first maintains record holds type 2, the room, the reason typed in, a start of today
        // and the end picked.
        JsonObject m = backend.server.store().ofHotel("maintains", hotel.id).get(0);
        assertEquals(2, m.get("type").getAsInt());
        assertEquals(room("102").get("id").getAsInt(), m.get("roomId").getAsInt());
        assertEquals("留给团队", m.get("reason").getAsString());
        // Only the first ten characters, the yyyy-MM-dd part, are compared, since the stored value
        // may carry more after the date.
        assertEquals(day(0), m.get("startDate").getAsString().substring(0, 10));
        assertEquals(day(2), m.get("endDate").getAsString().substring(0, 10));
    }

    @Test
    public void singleDayCancelsAMaintenanceAndOpensAnOccupiedRoomsOrder() {
        roomType("大床房", 101, 102);
        // 102 goes under maintenance of type 3 while 101 gets a stay, so the grid shows one
        // maintained room and one occupied room.
        maintain("102", 3);
        int order = order(false, "101", "张三", 0);
        SingleDayRoomStateActivity a = Robolectric.buildActivity(SingleDayRoomStateActivity.class, new Intent()).setup().get();
        RecyclerView grid = singleDayGrid(a, 2);
        assertEquals("张三", ((TextView) grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_single_day_room_state_item_customer_name)).getText().toString());

        // Tapping a maintained room opens a popup that offers to cancel its record.
        click(grid.getLayoutManager().findViewByPosition(1));
        click(popup().findViewById(R.id.tv_pop_room_state_bottom_cancel_record));
        // Waits for the server to set the record's status to 1 and for the grid to hide 102's
        // state image again.
        TestBackend.waitFor(() -> backend.server.store().ofHotel("maintains", hotel.id).get(0).get("status").getAsInt() == 1
                && grid.getLayoutManager().findViewByPosition(1) != null
                && grid.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_single_day_room_state_item_image).getVisibility() == View.GONE);

        click(grid.getLayoutManager().findViewByPosition(0));
        // The occupied room's popup opens the stay as an order of type ORDER with its id.
        click(popup().findViewById(R.id.tv_pop_room_state_bottom_look_check_in));
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(order, opened.getIntExtra("ORDER_DETAIL_ORDER_ID", -1));
        assertEquals(OrderType.ORDER, opened.getSerializableExtra(OrderType.class.getName()));
    }

    // ---- the rules these jobs rest on ----

    @Test
    public void calendarSelectionGivesTheMaintenanceRangeAndRoomNameFlipsDirty() {
        roomType("大床房", 101, 102);
        RoomStateActivity a = Robolectric.buildActivity(RoomStateActivity.class, new Intent()).setup().get();
        RecyclerView rows = a.findViewById(R.id.rv_room_state_content_right);
        TestBackend.waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.getLayoutManager().findViewByPosition(1) != null);
        View more = a.findViewById(R.id.tv_room_state_bottom_more);
        // cells not side by side: no state change offered
        click(cell(rows, 0, 3));
        click(cell(rows, 0, 5));
        TestBackend.waitFor(() -> a.findViewById(R.id.ll_room_state_bottom).getVisibility() == View.VISIBLE && more.getVisibility() == View.GONE);
        // Adding column 4 makes 3..5 contiguous, and the more button appears.
        click(cell(rows, 0, 4));
        TestBackend.waitFor(() -> more.getVisibility() == View.VISIBLE);
        click(more);
        click(popup().findViewById(R.id.tv_popup_room_state_maintain));
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(RoomStateChangeActivity.class.getName(), started.getComponent().getClassName());
        // With today at column 2, columns 3..5 are day(1)..day(3), so the maintenance starts at
        // day(1) and ends at day(3), the last selected date.
        assertEquals(10, started.getIntExtra("ROOM_STATE", 0));
        assertEquals(day(1), started.getStringExtra("ROOM_STATE_START_TIME"));
        assertEquals(day(3), started.getStringExtra("ROOM_STATE_END_TIME"));

        // Tapping row 1 of the room-name list (102) opens the popup that flips dirty and clean.
        click(((RecyclerView) a.findViewById(R.id.rv_room_state_content_left)).getLayoutManager().findViewByPosition(1));
        click(popup().findViewById(R.id.tv_pop_room_state_room_cancel_to_dirty_clean));
        TestBackend.waitFor(() -> room("102").get("isDirty").getAsBoolean());
        // 101 staying clean shows that only the tapped room changed.
        assertFalse(room("101").get("isDirty").getAsBoolean());
    }

    @Test
    public void maintenanceOverAnOccupiedRoomShowsTheServersMessageAndStaysOpen() {
        // A single room, occupied from today.
        roomType("大床房", 101, 101);
        order(false, "101", "张三", 0);
        SingleDayRoomStateActivity a = Robolectric.buildActivity(SingleDayRoomStateActivity.class, new Intent()).setup().get();
        singleDayGrid(a, 1);
        // an occupied room is not offered for selection
        click(((RecyclerView) a.findViewById(R.id.rv_single_day_state_states)).getLayoutManager().findViewByPosition(0));
        assertEquals(View.GONE, a.findViewById(R.id.ll_single_day_room_state_bottom).getVisibility());

        // The change screen is built by hand with the same extras the calendar sends (ROOM_STATE
        // 10, one room, start and end today), because the grid offers no selection for an occupied
        // room.
        ArrayList<RoomStateChange> rooms = new ArrayList<>();
        RoomStateChange r = new RoomStateChange();
        r.setId(room("101").get("id").getAsInt());
        r.setRoomType("大床房");
        r.setRoomNumber("101");
        rooms.add(r);
        Intent intent = new Intent().putParcelableArrayListExtra("ROOM_STATE_ROOMS", rooms).putExtra("ROOM_STATE", 10)
                .putExtra("ROOM_STATE_START_TIME", day(0)).putExtra("ROOM_STATE_END_TIME", day(0));
        RoomStateChangeActivity change = Robolectric.buildActivity(RoomStateChangeActivity.class, intent).setup().get();
        click(change.findViewById(R.id.btn_room_state_change_sure));
        // The server refuses the request and its message is shown as a toast; the screen does not
        // finish, and no record is stored.
        TestBackend.waitFor(() -> "101房间已入住".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        assertTrue(backend.server.store().ofHotel("maintains", hotel.id).isEmpty());
    }
}
