/*
 * Tests the screens that create and edit orders, using its own setup: one room type with hour
 * rooms enabled and rooms 101 and 102, without OrderTestBase's permission grants. It drives the
 * time and room choosers, fills the submit screen for a reservation or an immediate check-in, and
 * picks the guest source and an enterprise. It also edits a reservation and checks the validation
 * and server refusals. Robolectric does not run a started screen or return its result, so each
 * chooser is built from the intent the caller started, and its result is handed back with
 * receiveResult.
 */
package cn.valvario.pms.ordernew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.order.OrderRoomPrice;
import cn.valvario.pms.ui.adapter.OrderRoomAdapter;
import cn.valvario.pms.TestBackend;
import cn.valvario.pms.entity.choose.ChooseTime;
import cn.valvario.pms.entity.order.ChooseRoom;
import cn.valvario.pms.entity.order.Order;
import cn.valvario.pms.entity.order.OrderType;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.server.Store;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.web.api.ReservationOrderApi;
import cn.valvario.pms.web.request.order.SubmitOrderRequest;
import cn.valvario.pms.ui.activity.ChooseRoomActivity;
import cn.valvario.pms.ui.activity.ChooseTimeActivity;
import cn.valvario.pms.ui.activity.CustomerSourceChooseActivity;
import cn.valvario.pms.ui.activity.EnterpriseChooseActivity;
import cn.valvario.pms.ui.activity.SubmitOrderActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class NewBookingTest {

    private TestBackend backend;
    private Store.Hotel hotel;
    private int roomTypeId;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        backend.signIn();
        hotel = backend.createHotel("测试酒店");
        JsonObject type = new JsonObject();
        type.addProperty("hotelId", hotel.id);
        type.addProperty("name", "大床房");
        type.addProperty("wholeDayRoomPrice", 200);
        type.addProperty("hourRoomPrice", 50);
        type.addProperty("deposit", 100);
        type.addProperty("hourRoomEnabled", true);
        roomTypeId = backend.server.store().insert("roomTypes", "id", type).get("id").getAsInt();
        for (String no : new String[]{"101", "102"}) {
            JsonObject room = new JsonObject();
            room.addProperty("hotelId", hotel.id);
            room.addProperty("roomTypeId", roomTypeId);
            // Unlike OrderTestBase's rooms, these rooms also carry the room type's name.
            room.addProperty("roomType", "大床房");
            room.addProperty("roomNo", no);
            backend.server.store().insert("rooms", "id", room);
        }
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View v) {
        v.performClick();
        idle();
    }

    static View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 10000);
        // Unlike OrderTestBase.row, the view comes from the layout manager after a layout 10000 px
        // tall, so long lists have more rows bound; a position that is not laid out gives null.
        return rv.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void chooseTimeReturnsPresetAndCustomRange() {
        Intent intent = new Intent().putExtra("CHOOSE_TIME_TYPE", ChooseTime.Type.TODAY);
        ChooseTimeActivity a = Robolectric.buildActivity(ChooseTimeActivity.class, intent).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_choose_time_times);
        // The last row is the custom range entry, so count - 1 selects it.
        int count = rv.getAdapter().getItemCount();
        // custom range: end before start is refused, start then end returns the range
        click(row(rv, count - 1));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_choose_time_start_end_time).getVisibility());
        click(a.findViewById(R.id.ll_choose_time_end_time));
        // Picking the end first is refused with the please-select-start toast, so the order of
        // picks matters.
        assertEquals(a.getString(R.string.please_select_start_time), ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.ll_choose_time_start_time));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(a.findViewById(R.id.ll_choose_time_end_time));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Once both ends are picked, the screen finishes with its result at once.
        assertTrue(a.isFinishing());
        assertEquals(124, shadowOf(a).getResultCode());
        ChooseTime custom = shadowOf(a).getResultIntent().getParcelableExtra("CHOOSE_TIME");
        assertEquals(ChooseTime.Type.CUSTOMIZE_TIME, custom.getType());

        // A fresh screen from the same intent, because the first one has finished.
        ChooseTimeActivity b = Robolectric.buildActivity(ChooseTimeActivity.class, intent).setup().get();
        RecyclerView rv2 = b.findViewById(R.id.rv_choose_time_times);
        click(row(rv2, 0));
        ChooseTime today = shadowOf(b).getResultIntent().getParcelableExtra("CHOOSE_TIME");
        assertEquals(ChooseTime.Type.TODAY, today.getType());
        // The TODAY preset starts on the current day of the month.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), today.getStartTime().get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void chooseRoomListsFreeRoomsByTypeAndReturnsOne() {
        Intent intent = new Intent().putExtra("CHOOSE_ROOM_START_TIME", "2030-01-01").putExtra("CHOOSE_ROOM_DAYS", 2);
        ChooseRoomActivity a = Robolectric.buildActivity(ChooseRoomActivity.class, intent).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_choose_room_rooms);
        // Three rows: a header for the room type followed by its two free rooms.
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("大床房", ((TextView) row(rv, 0).findViewById(R.id.tv_choose_room_item_name)).getText().toString());
        assertEquals("102", ((TextView) row(rv, 2).findViewById(R.id.tv_choose_room_item_name)).getText().toString());
        // a header hides its rooms
        click(row(rv, 0));
        // Clicking the header collapses its rooms, leaving only the header.
        assertEquals(1, rv.getAdapter().getItemCount());
        click(row(rv, 0));
        // Re-expanding and clicking row 1 picks room 101; the result carries its number and the
        // type's whole-day price of 200.
        click(row(rv, 1));
        assertEquals(102, shadowOf(a).getResultCode());
        ChooseRoom room = shadowOf(a).getResultIntent().getParcelableExtra("CHOOSE_ROOM");
        assertEquals("101", room.getRoomNumber());
        assertEquals(200, room.getPrice(), 0.001);
    }

    /** Quick reservation (RoomStateActivity: SUBMIT_ORDER_TYPE 0): a room from ChooseRoomActivity, one guest, the contact. */
    private SubmitOrderActivity fillNewOrder(String phone) {
        SubmitOrderActivity a = Robolectric.buildActivity(SubmitOrderActivity.class,
                new Intent().putExtra("SUBMIT_ORDER_TYPE", 0)).setup().get();
        RecyclerView rooms = a.findViewById(R.id.rv_submit_order_rooms);
        // Tapping the room field of the first room row starts ChooseRoomActivity.
        click(row(rooms, 0).findViewById(R.id.tv_submit_order_room_item_room_type_number));
        Intent chooser = shadowOf(a).getNextStartedActivity();
        ChooseRoomActivity choose = Robolectric.buildActivity(ChooseRoomActivity.class, chooser).setup().get();
        RecyclerView list = choose.findViewById(R.id.rv_choose_room_rooms);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 3);
        click(row(list, 1));
        // Hands the chooser's result back to the submit screen, as the platform would on return.
        shadowOf(a).receiveResult(chooser, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        TextView amount = a.findViewById(R.id.tv_submit_order_order_amount);
        // one night at 200 plus the type's deposit of 100
        TestBackend.waitFor(() -> amount.getText().toString().equals("￥300.00"));
        View room = row(rooms, 0);
        // Adds a guest row to the room, which is then filled through the name dialog and the ID
        // type dialog.
        click(room.findViewById(R.id.ll_submit_order_room_item_add_customer));
        View guest = row(room.findViewById(R.id.rv_submit_order_room_item_customers), 0);
        click(guest.findViewById(R.id.tv_submit_order_room_coustomer_item_name));
        android.app.Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.tiet_dialog_name_number_name)).setText("张三");
        ((EditText) input.findViewById(R.id.tiet_dialog_name_number_id_number)).setText("E1234567");
        click(input.findViewById(R.id.tv_dialog_name_number_sure));
        click(row(room.findViewById(R.id.rv_submit_order_room_item_customers), 0).findViewById(R.id.rl_submit_order_room_coustomer_item_id_type));
        android.app.Dialog types = ShadowDialog.getLatestDialog();
        RecyclerView typeList = types.findViewById(R.id.rv_dialog_id_type_types);
        // The ID type dialog loads its five types asynchronously; index 1 is the type that
        // bookReservation later finds stored as the guest's idType.
        TestBackend.waitFor(() -> typeList.getAdapter().getItemCount() == 5);
        click(row(typeList, 1));
        ((EditText) a.findViewById(R.id.et_submit_order_customer)).setText("张三");
        typePhone(a, phone);
        return a;
    }

    /** Types the contact's phone and waits for the re-pricing its member lookup brings, so no answer outlives the test. */
    private static void typePhone(SubmitOrderActivity a, String phone) {
        // The price object is captured before the phone is typed; the wait ends when the member
        // lookup puts a different object in its place, compared by identity rather than by value.
        OrderRoomAdapter rooms = (OrderRoomAdapter) ((RecyclerView) a.findViewById(R.id.rv_submit_order_rooms)).getAdapter();
        OrderRoomPrice priced = rooms.getItem(0).getRoomPrices().get(0);
        ((EditText) a.findViewById(R.id.et_submit_order_phone)).setText(phone);
        TestBackend.waitFor(() -> rooms.getItem(0).getRoomPrices().get(0) != priced);
    }

    @Test
    public void bookReservation() {
        SubmitOrderActivity a = fillNewOrder("13812345678");
        click(a.findViewById(R.id.tv_submit_order_finish_reservation));
        // The screen finishes once the server has accepted the reservation.
        TestBackend.waitFor(() -> a.isFinishing());
        JsonObject book = backend.server.store().ofHotel("bookOrders", hotel.id).get(0);
        assertEquals("张三", book.get("contacter").getAsString());
        assertEquals("13812345678", book.get("mobilePhone").getAsString());
        JsonObject child = backend.server.store().ofHotel("bookChildOrders", hotel.id).get(0);
        assertEquals("101", child.get("roomNo").getAsString());
        assertEquals("护照", child.getAsJsonArray("consumers").get(0).getAsJsonObject().get("idType").getAsString());
        // After saving, the screen opens the new reservation's detail screen with its id.
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(book.get("id").getAsInt(), detail.getIntExtra("ORDER_DETAIL_ORDER_ID", 0));
    }

    @Test
    public void checkInAtOnce() {
        SubmitOrderActivity a = fillNewOrder("13812345678");
        click(a.findViewById(R.id.tv_submit_order_confirm_check_in));
        TestBackend.waitFor(() -> a.isFinishing());
        JsonObject child = backend.server.store().ofHotel("childOrders", hotel.id).get(0);
        assertEquals("101", child.get("roomNo").getAsString());
        // The child order's preRoomAmount is the one night at the type's whole-day price.
        assertEquals(200, child.get("preRoomAmount").getAsDouble(), 0.001);
    }

    /** Starts the screen the click starts, with the caller's extras. */
    private Intent started;

    /**
     * Clicks the trigger, checks that the started intent targets the expected screen, and builds
     * that screen. The intent is kept in started so that returnTo can answer this request; a later
     * open replaces it.
     */
    private <T extends Activity> T open(Activity caller, Class<T> screen, View trigger) {
        click(trigger);
        Intent intent = started = shadowOf(caller).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void guestSourceEnterpriseAndMember() {
        JsonObject member = new JsonObject();
        member.addProperty("hotelId", hotel.id);
        member.addProperty("name", "李四");
        member.addProperty("mobilePhone", "13900000002");
        backend.server.store().insert("members", "id", member);
        JsonObject enterprise = new JsonObject();
        enterprise.addProperty("hotelId", hotel.id);
        enterprise.addProperty("name", "华北贸易公司");
        enterprise.addProperty("disabled", false);
        backend.server.store().insert("enterprises", "id", enterprise);
        // A deep copy, so the second enterprise is a separate record with the same hotel and
        // disabled flag but its own name.
        JsonObject other = enterprise.deepCopy();
        other.addProperty("name", "南方物流");
        backend.server.store().insert("enterprises", "id", other);

        SubmitOrderActivity a = Robolectric.buildActivity(SubmitOrderActivity.class,
                new Intent().putExtra("SUBMIT_ORDER_TYPE", 0)).setup().get();
        TextView source = a.findViewById(R.id.tv_submit_order_customer_source);
        EditText name = a.findViewById(R.id.et_submit_order_customer);
        // a phone of no member leaves a plain guest, who may not pick the member source
        ((EditText) a.findViewById(R.id.et_submit_order_phone)).setText("13900000003");
        // The phone of no member leaves the source at the plain guest value.
        TestBackend.waitFor(() -> a.getString(R.string.customer_source_customer).equals(source.getText().toString()));
        CustomerSourceChooseActivity plain = open(a, CustomerSourceChooseActivity.class, a.findViewById(R.id.ll_submit_order_customer_source));
        RecyclerView plainList = plain.findViewById(R.id.rv_customer_source_choose_sources);
        // A plain guest is offered two sources, one fewer than a member below.
        TestBackend.waitFor(() -> plainList.getAdapter().getItemCount() == 2);
        // Closed without a result, so the form keeps its source.
        plain.finish();
        // a member's phone is looked up and fills the name
        ((EditText) a.findViewById(R.id.et_submit_order_phone)).setText("13900000002");
        TestBackend.waitFor(() -> "李四".equals(name.getText().toString()));
        assertEquals(a.getString(R.string.customer_source_member), source.getText().toString());

        // a member may pick every source; the enterprise one shows the enterprise row
        CustomerSourceChooseActivity sources = open(a, CustomerSourceChooseActivity.class, a.findViewById(R.id.ll_submit_order_customer_source));
        RecyclerView list = sources.findViewById(R.id.rv_customer_source_choose_sources);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Index 2 is the third source, the enterprise.
        click(row(list, 2));
        returnTo(a, sources);
        assertEquals(a.getString(R.string.customer_source_enterpri), source.getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_submit_order_enterprise).getVisibility());

        // an enterprise searched by keyword
        EnterpriseChooseActivity enterprises = open(a, EnterpriseChooseActivity.class, a.findViewById(R.id.ll_submit_order_enterprise));
        RecyclerView found = enterprises.findViewById(R.id.rv_enterprise_choose_enterprises);
        // With no keyword, both enterprises of the hotel are listed.
        TestBackend.waitFor(() -> found.getAdapter().getItemCount() == 2);
        ((EditText) enterprises.findViewById(R.id.et_enterprise_choose_search)).setText("物流");
        // The keyword filters the list to the one enterprise whose name contains it.
        TestBackend.waitFor(() -> found.getAdapter().getItemCount() == 1);
        click(row(found, 0));
        returnTo(a, enterprises);
        assertEquals("南方物流", ((TextView) a.findViewById(R.id.tv_submit_order_enterprise)).getText().toString());

    }

    /**
     * Checks that the chooser has finished, then gives its result code and intent to the caller
     * for the last opened intent and idles so the caller's handling runs.
     */
    private void returnTo(Activity caller, Activity screen) {
        assertTrue(screen.isFinishing());
        shadowOf(caller).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /** Books room 101 for one night from the day through the app's API; returns the book_id. */
    private int bookThroughApi(String day) {
        SubmitOrderRequest.RoomsBean room = new SubmitOrderRequest.RoomsBean();
        // The hotel's first stored room, which is room 101, the same room fillNewOrder picks.
        room.setRoom_id(backend.server.store().ofHotel("rooms", hotel.id).get(0).get("id").getAsInt());
        room.setCt_id(1);
        room.setDays(1);
        room.setPreArrivedTime(day);
        SubmitOrderRequest request = new SubmitOrderRequest();
        request.setTouristTypeId(1);
        request.setContacter("王五");
        request.setMobilePhone("13812345678");
        request.setRooms(java.util.Collections.singletonList(room));
        // The hotel id is passed directly, not read from the session.
        return TestBackend.ok(TestBackend.api(ReservationOrderApi.class).book(UserSession.getToken(), hotel.id, request).blockingFirst()).getData().getId();
    }

    @Test
    public void editReservationThroughTheSameScreen() {
        int bookId = bookThroughApi("2030-01-01");
        String token = UserSession.getToken();
        // The reservation is fetched through the API, as the detail screen holds it, and then
        // passed as the submit screen's order extra.
        Order order = TestBackend.ok(TestBackend.api(ReservationOrderApi.class).getOrder(token, hotel.id, bookId).blockingFirst()).getData();

        // OrderDetailActivity.onEdit
        Intent intent = new Intent().putExtra("SUBMIT_ORDER_TYPE", 3).putExtra("SUBMIT_ORDER_ORDER", order)
                .putExtra(OrderType.class.getName(), OrderType.RESERVATION_ORDER);
        SubmitOrderActivity a = Robolectric.buildActivity(SubmitOrderActivity.class, intent).setup().get();
        EditText name = a.findViewById(R.id.et_submit_order_customer);
        // In edit mode the form is prefilled from the order passed in.
        assertEquals("王五", name.getText().toString());
        name.setText("王六");
        ((EditText) a.findViewById(R.id.et_submit_order_remark)).setText("晚到");
        click(a.findViewById(R.id.tv_submit_order_title_finish));
        JsonObject book = backend.server.store().table("bookOrders").get(bookId);
        // The stored record is read once and polled until the saved contacter appears.
        TestBackend.waitFor(() -> "王六".equals(book.get("contacter").getAsString()));
        assertEquals("晚到", book.get("remark").getAsString());
        // Still one child order: the edit changed the contact and remark without adding rooms.
        assertEquals(1, backend.server.store().ofHotel("bookChildOrders", hotel.id).size());
    }

    @Test
    public void submitRefusesIncompleteFormsAndShowsFailures() {
        SubmitOrderActivity a = fillNewOrder("13812345678");
        EditText name = a.findViewById(R.id.et_submit_order_customer);
        EditText phone = a.findViewById(R.id.et_submit_order_phone);
        name.setText("");
        // An empty customer name is refused before any request.
        click(a.findViewById(R.id.tv_submit_order_finish_reservation));
        assertEquals(a.getString(R.string.please_input_customer_name), ShadowToast.getTextOfLatestToast());
        name.setText("张三");
        // A five-digit phone number is refused by the check-in button's validation as well.
        phone.setText("12345");
        click(a.findViewById(R.id.tv_submit_order_confirm_check_in));
        assertEquals(a.getString(R.string.please_input_customer_phone), ShadowToast.getTextOfLatestToast());
        // Neither refusal stored a reservation or a check-in.
        assertTrue(backend.server.store().ofHotel("bookOrders", hotel.id).isEmpty());
        assertTrue(backend.server.store().ofHotel("childOrders", hotel.id).isEmpty());
        // the room is booked meanwhile: the server's refusal is shown and nothing more is booked
        typePhone(a, "13812345678");
        // Books room 101 for the current date through the API, the same room and day the form
        // holds, so the form's reservation collides with it.
        bookThroughApi(DateUtils.formatDate(new java.util.Date(), "yyyy-MM-dd"));
        click(a.findViewById(R.id.tv_submit_order_finish_reservation));
        TestBackend.waitFor(() -> "101房间已被预订".equals(ShadowToast.getTextOfLatestToast()));
        // Only the API booking is stored; the refused form added nothing.
        assertEquals(1, backend.server.store().ofHotel("bookOrders", hotel.id).size());
    }
}
