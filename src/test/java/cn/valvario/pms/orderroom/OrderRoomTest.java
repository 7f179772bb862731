/*
 * Robolectric tests that drive the order-room screens against a TestBackend. Before every test,
 * setUp starts a new backend, signs in and creates a hotel. The tests then seed rows straight into
 * the server store or through RoomServiceApi, build each screen from an intent carrying parcelable
 * extras, click through its views and check the result code and extras it finishes with. The
 * longer tests hand that result back to SubmitOrderActivity with receiveResult and check the room
 * row there. The click, row, pick and wheel helpers drain the main looper and force layout so that
 * views and dialogs exist before they are read.
 */
package cn.valvario.pms.orderroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.valvario.pms.R;
import cn.valvario.pms.TestBackend;
import cn.valvario.pms.entity.discount.OrderRoomDiscount;
import cn.valvario.pms.entity.order.OrderRoomPrice;
import cn.valvario.pms.server.Store;
import cn.valvario.pms.entity.order.OrderRoomService;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.activity.ChooseRoomActivity;
import cn.valvario.pms.ui.activity.OrderRoomExpenseActivity;
import cn.valvario.pms.ui.activity.OrderRoomOtherExpenseActivity;
import cn.valvario.pms.ui.activity.SubmitOrderActivity;
import cn.valvario.pms.ui.adapter.OrderRoomAdapter;
import cn.valvario.pms.web.api.RoomServiceApi;
import cn.valvario.pms.web.request.roomservice.AddServiceGroupRequest;
import cn.valvario.pms.web.request.roomservice.AddServiceRequest;
import cn.valvario.pms.ui.activity.OrderRoomDiscountActivity;
import cn.valvario.pms.ui.activity.OrderRoomPriceDetailActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderRoomTest {

    /**
     * Replaced in setUp before every test and closed in tearDown.
     */
    private TestBackend backend;
    /**
     * The hotel that every test seeds rows under. Its id goes into each inserted row's hotelId and
     * into the service API calls, and hotel.id + 1000 is used as an id the server answers with a
     * refusal.
     */
    private Store.Hotel hotel;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        backend.signIn();
        hotel = backend.createHotel("测试酒店");
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    /**
     * Clicks, then drains the main looper, so that work the click posts has run before the caller
     * asserts: dialogs, toasts, adapter refreshes and finishing with a result.
     */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measures the RecyclerView and lays it out at 1080 by 10000 so the layout manager binds child
     * views. findViewByPosition returns null for a position that was not laid out. Callers call
     * this again after each change, because a rebind can replace the view at a position.
     */
    static View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 10000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** Picks the service at index on the screen's picker (the stand-in's wheel in an AlertDialog). */
    static void pick(OrderRoomOtherExpenseActivity a, int index) {
        click(a.findViewById(R.id.ll_submit_order_room_other_expense_add_service));
        // The picker is whatever dialog ShadowDialog saw last, so it has to be the one the click
        // above opened.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        wheel(picker.getWindow().getDecorView()).setValue(index);
        // The idle after the positive button lets the picked service reach the chosen list before
        // the caller reads it.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the view tree depth first and returns the first NumberPicker it meets, or null when
     * there is none. If it returns null, the setValue call in pick throws.
     */
    static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker w = wheel(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    @Test
    public void dayPricesAreShownAndOneIsRetyped() {
        // Two nights at 200 each. Only the second is retyped below, so the first must come back at
        // 200.
        ArrayList<OrderRoomPrice> prices = new ArrayList<>();
        for (String day : new String[]{"2030-01-01", "2030-01-02"}) {
            OrderRoomPrice p = new OrderRoomPrice();
            p.setTime(day);
            p.setRoomPrice(200);
            p.setPrice(200);
            prices.add(p);
        }
        // SubmitOrderActivity.onRoomPriceDetailClick
        Intent intent = new Intent().putParcelableArrayListExtra("ORDER_ROOM_PRICE_DETAIL_PRICES", prices);
        // The screen reads the nights from the same extra key that it later returns them under.
        OrderRoomPriceDetailActivity a = Robolectric.buildActivity(OrderRoomPriceDetailActivity.class, intent).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_order_room_price_detail_prices);
        // One row per night passed in.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("2030-01-02", ((TextView) row(rv, 1).findViewById(R.id.tv_order_room_price_item_time)).getText().toString());
        // Clicking a row's price opens the number-input dialog, which is the latest dialog read
        // next.
        click(row(rv, 1).findViewById(R.id.ll_order_room_price_item_price));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.met_dialog_number_input_content)).setText("150");
        click(input.findViewById(R.id.tv_dialog_number_input_sure));
        // Confirming finishes with result code 234 and the edited list, in which only row 1 has
        // moved from 200 to 150.
        click(a.findViewById(R.id.tv_order_room_price_detail_sure));
        assertEquals(234, shadowOf(a).getResultCode());
        ArrayList<OrderRoomPrice> back = shadowOf(a).getResultIntent().getParcelableArrayListExtra("ORDER_ROOM_PRICE_DETAIL_PRICES");
        assertEquals(200, back.get(0).getPrice(), 0.001);
        assertEquals(150, back.get(1).getPrice(), 0.001);
    }

    @Test
    public void availableDiscountsAreOfferedAfterNoDiscount() {
        // One enabled and one disabled discount are inserted. The list settles at two rows, the
        // no-discount row at position 0 plus the enabled one, which shows that the disabled
        // discount is left out.
        for (boolean enabled : new boolean[]{true, false}) {
            JsonObject d = new JsonObject();
            d.addProperty("hotelId", hotel.id);
            d.addProperty("name", enabled ? "会员八折" : "停用折扣");
            d.addProperty("discount", 8);
            d.addProperty("ratio", 0.8);
            d.addProperty("enabled", enabled);
            backend.server.store().insert("discounts", "id", d);
        }
        OrderRoomDiscountActivity a = Robolectric.buildActivity(OrderRoomDiscountActivity.class, new Intent()).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_order_room_discount_discouts);
        // The discounts load asynchronously, so the count is polled rather than read at once.
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(a.getString(R.string.no_discount), ((TextView) row(rv, 0).findViewById(R.id.tv_order_room_discount_item_name)).getText().toString());
        // Row 1 is the enabled discount. Tapping it finishes with 252 and the parcelled discount,
        // whose name and ratio are checked.
        click(row(rv, 1));
        assertEquals(252, shadowOf(a).getResultCode());
        OrderRoomDiscount chosen = shadowOf(a).getResultIntent().getParcelableExtra("ORDER_ROOM_DISCOUNT_DISCOUNT");
        assertEquals("会员八折", chosen.getName());
        assertEquals(0.8, chosen.getRatio(), 0.001);
    }

    /** A group "饮品" with the services (name, price) given, through the app's RoomServiceApi. */
    private void addServices(String... namePrices) {
        // The arguments are name and price pairs, so an odd count makes namePrices[i + 1] throw.
        // Each request carries the signed-in token and is awaited with blockingFirst, so the rows
        // exist when this returns.
        RoomServiceApi api = TestBackend.api(RoomServiceApi.class);
        AddServiceGroupRequest group = new AddServiceGroupRequest();
        group.setName("饮品");
        TestBackend.ok(api.addServiceGroup(UserSession.getToken(), hotel.id, group).blockingFirst());
        // Reads the group id back as the hotel's first service group in the store. That is the
        // group just added only when a test calls this method once.
        int catId = backend.server.store().ofHotel("serviceGroups", hotel.id).get(0).get("id").getAsInt();
        for (int i = 0; i < namePrices.length; i += 2) {
            AddServiceRequest s = new AddServiceRequest();
            s.setCat_id(catId);
            s.setServiceName(namePrices[i]);
            s.setServicePrice(Double.parseDouble(namePrices[i + 1]));
            TestBackend.ok(api.addService(UserSession.getToken(), hotel.id, s).blockingFirst());
        }
    }

    @Test
    public void servicesAreCountedFromTheGroupsAndReturned() {
        // Water at 3, then beer at 8, so row 1 of the hotel's roomServices is the beer.
        addServices("矿泉水", "3", "啤酒", "8");
        // SubmitOrderActivity.onOtherExpenseClick: the room's services so far (one beer)
        OrderRoomService beer = new OrderRoomService();
        // The room starts with one beer, matched to the server's service by its s_id.
        beer.setS_id(backend.server.store().ofHotel("roomServices", hotel.id).get(1).get("s_id").getAsInt());
        beer.setActualNum(1);
        ArrayList<OrderRoomService> had = new ArrayList<>();
        had.add(beer);
        Intent intent = new Intent().putParcelableArrayListExtra("SUBMIT_ORDER_ROOM_EXPENSE_SERVICES", had);
        OrderRoomExpenseActivity a = Robolectric.buildActivity(OrderRoomExpenseActivity.class, intent).setup().get();
        RecyclerView services = a.findViewById(R.id.rv_order_room_expense_sevice);
        TextView amount = a.findViewById(R.id.tv_order_room_expense_amount);
        // The list shows both services of the group, and the opening total is ￥8.00 for the one
        // beer.
        TestBackend.waitFor(() -> services.getAdapter().getItemCount() == 2);
        assertEquals("￥8.00", amount.getText().toString());
        // Two adds on the water row give 8 + 2 × 3 = 14.
        click(row(services, 0).findViewById(R.id.iv_submit_order_room_service_item_add));
        click(row(services, 0).findViewById(R.id.iv_submit_order_room_service_item_add));
        assertEquals("￥14.00", amount.getText().toString());
        // the popup of what is chosen: the beer taken out there, then sent back from the popup
        click(a.findViewById(R.id.ll_order_room_expense_bottom));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView chosen = pop.findViewById(R.id.rv_pop_order_room_expense_services);
        assertEquals(2, chosen.getAdapter().getItemCount());
        // Row 1 of the popup is the beer, because only water is returned after this. One minus
        // takes its count from 1 to 0, which drops the row, and both totals fall to 2 × 3 = 6.
        click(row(chosen, 1).findViewById(R.id.iv_submit_order_room_service_item_minus));
        assertEquals(1, chosen.getAdapter().getItemCount());
        assertEquals("￥6.00", ((TextView) pop.findViewById(R.id.tv_pop_order_room_expense_amount)).getText().toString());
        assertEquals("￥6.00", amount.getText().toString());
        // Confirming from the popup finishes with 564 and only the services still chosen, here
        // water with a count of 2.
        click(pop.findViewById(R.id.tv_pop_order_room_expense_sure));
        assertEquals(564, shadowOf(a).getResultCode());
        ArrayList<OrderRoomService> back = shadowOf(a).getResultIntent().getParcelableArrayListExtra("SUBMIT_ORDER_ROOM_EXPENSE_SERVICES");
        assertEquals(1, back.size());
        assertEquals("矿泉水", back.get(0).getServiceName());
        assertEquals(2, back.get(0).getActualNum());
    }

    /** Joined: a long press on a room's other-expense row of SubmitOrderActivity opens the typed-in list. */
    @Test
    public void otherExpensesArePickedTypedAndShownOnTheRoom() {
        addServices("矿泉水", "3", "啤酒", "8");
        // A type 0 order screen already has a room row at position 0 before any room is chosen.
        SubmitOrderActivity order = Robolectric.buildActivity(SubmitOrderActivity.class,
                new Intent().putExtra("SUBMIT_ORDER_TYPE", 0)).setup().get();
        RecyclerView rooms = order.findViewById(R.id.rv_submit_order_rooms);
        // A long press, not a click, starts the other-expense screen. The started intent both
        // builds that screen and carries its result back below.
        row(rooms, 0).findViewById(R.id.ll_submit_order_room_item_ohter_expense).performLongClick();
        Intent started = shadowOf(order).getNextStartedActivity();
        assertEquals(OrderRoomOtherExpenseActivity.class.getName(), started.getComponent().getClassName());
        OrderRoomOtherExpenseActivity a = Robolectric.buildActivity(OrderRoomOtherExpenseActivity.class, started).setup().get();
        // The loaded services are read from a private field by reflection. The test waits for both
        // services of the group before it opens the picker.
        List<?> services = ReflectionHelpers.getField(a, "services");
        TestBackend.waitFor(() -> services.size() == 2);
        // Wheel index 1 is the beer at 8.
        pick(a, 1);
        RecyclerView chosen = a.findViewById(R.id.rv_submit_order_room_other_expense_services);
        assertEquals(1, chosen.getAdapter().getItemCount());
        // the count is typed in, kept within 1..100
        click(row(chosen, 0).findViewById(R.id.ll_submit_order_room_service_item_content));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.met_dialog_number_input_content)).setText("3");
        click(input.findViewById(R.id.tv_dialog_number_input_sure));
        assertEquals("3", ((TextView) row(chosen, 0).findViewById(R.id.tv_submit_order_room_service_item_num)).getText().toString());
        click(a.findViewById(R.id.iv_submit_order_room_other_expense_sure));
        // receiveResult passes the other-expense screen's result to the order screen, and the idle
        // lets the room row rebind: 3 × 8 = ￥24.00.
        shadowOf(order).receiveResult(started, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("￥24.00", ((TextView) row(rooms, 0).findViewById(R.id.tv_submit_order_room_item_ohter_expense)).getText().toString());
    }

    @Test
    public void expenseCountsStopAt99AndFailuresAreShown() {
        // One water at a count of 99, the highest the add button reaches here.
        addServices("矿泉水", "3");
        OrderRoomService water = new OrderRoomService();
        water.setS_id(backend.server.store().ofHotel("roomServices", hotel.id).get(0).get("s_id").getAsInt());
        water.setActualNum(99);
        ArrayList<OrderRoomService> had = new ArrayList<>();
        had.add(water);
        OrderRoomExpenseActivity a = Robolectric.buildActivity(OrderRoomExpenseActivity.class,
                new Intent().putParcelableArrayListExtra("SUBMIT_ORDER_ROOM_EXPENSE_SERVICES", had)).setup().get();
        RecyclerView services = a.findViewById(R.id.rv_order_room_expense_sevice);
        TestBackend.waitFor(() -> services.getAdapter().getItemCount() == 1);
        // The add past 99 only shows the maximum-quantity toast, and the count stays at 99.
        click(row(services, 0).findViewById(R.id.iv_submit_order_room_service_item_add));
        assertEquals(a.getString(R.string.the_maximum_quantity_has_been_reached), ShadowToast.getTextOfLatestToast());
        assertEquals("99", ((TextView) row(services, 0).findViewById(R.id.tv_submit_order_room_service_item_num)).getText().toString());
        // nothing chosen: no popup
        OrderRoomExpenseActivity none = Robolectric.buildActivity(OrderRoomExpenseActivity.class,
                new Intent().putParcelableArrayListExtra("SUBMIT_ORDER_ROOM_EXPENSE_SERVICES", new ArrayList<OrderRoomService>())).setup().get();
        RecyclerView noneServices = none.findViewById(R.id.rv_order_room_expense_sevice);
        // Even with an empty list passed in, the server's one service still appears as a row.
        // Nothing is chosen, so the bottom click opens no popup.
        TestBackend.waitFor(() -> noneServices.getAdapter().getItemCount() == 1);
        click(none.findViewById(R.id.ll_order_room_expense_bottom));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // the server's refusal is shown
        UserSession.setHotelId(hotel.id + 1000);
        Robolectric.buildActivity(OrderRoomExpenseActivity.class, new Intent()).setup();
        TestBackend.waitFor(() -> "酒店不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void otherExpensesRefuseRepeatsAndKeepCountsIn1To100() {
        // Built before the hotel has any service, so the add-service row shows a toast instead of
        // a picker.
        OrderRoomOtherExpenseActivity empty = Robolectric.buildActivity(OrderRoomOtherExpenseActivity.class, new Intent()).setup().get();
        click(empty.findViewById(R.id.ll_submit_order_room_other_expense_add_service));
        assertEquals(empty.getString(R.string.please_go_to_the_hotel_management_to_add_hotel_room_service), ShadowToast.getTextOfLatestToast());
        addServices("矿泉水", "3");
        OrderRoomOtherExpenseActivity a = Robolectric.buildActivity(OrderRoomOtherExpenseActivity.class, new Intent()).setup().get();
        List<?> services = ReflectionHelpers.getField(a, "services");
        TestBackend.waitFor(() -> services.size() == 1);
        // Picking the same service a second time gives the already-added toast and still leaves a
        // single row.
        pick(a, 0);
        pick(a, 0);
        assertEquals(a.getString(R.string.the_other_expense_has_been_added), ShadowToast.getTextOfLatestToast());
        RecyclerView chosen = a.findViewById(R.id.rv_submit_order_room_other_expense_services);
        assertEquals(1, chosen.getAdapter().getItemCount());
        // Each pair is the typed input and the count expected on screen: 250 is held at 100, and 0
        // is raised to 1.
        for (String[] typed : new String[][]{{"250", "100"}, {"0", "1"}}) {
            click(row(chosen, 0).findViewById(R.id.ll_submit_order_room_service_item_content));
            Dialog input = ShadowDialog.getLatestDialog();
            ((EditText) input.findViewById(R.id.met_dialog_number_input_content)).setText(typed[0]);
            click(input.findViewById(R.id.tv_dialog_number_input_sure));
            assertEquals(typed[1], ((TextView) row(chosen, 0).findViewById(R.id.tv_submit_order_room_service_item_num)).getText().toString());
        }
        // The same refusal path as in the expense screen test, here for the other-expense screen.
        UserSession.setHotelId(hotel.id + 1000);
        Robolectric.buildActivity(OrderRoomOtherExpenseActivity.class, new Intent()).setup();
        TestBackend.waitFor(() -> "酒店不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** On SubmitOrderActivity's room row: a chosen discount re-prices the days; a typed-in price marks it custom. */
    @Test
    public void aChosenDiscountAndATypedPriceRepriceTheRoom() {
        // A room type at 200 for a whole day with a 100 deposit, plus one room of that type. The
        // order total counts the night and the deposit: 200 + 100 = 300.
        JsonObject type = new JsonObject();
        type.addProperty("hotelId", hotel.id);
        type.addProperty("name", "大床房");
        type.addProperty("wholeDayRoomPrice", 200);
        type.addProperty("deposit", 100);
        int typeId = backend.server.store().insert("roomTypes", "id", type).get("id").getAsInt();
        JsonObject room = new JsonObject();
        room.addProperty("hotelId", hotel.id);
        room.addProperty("roomTypeId", typeId);
        room.addProperty("roomType", "大床房");
        room.addProperty("roomNo", "101");
        backend.server.store().insert("rooms", "id", room);
        // The one enabled discount, with ratio 0.8.
        JsonObject d = new JsonObject();
        d.addProperty("hotelId", hotel.id);
        d.addProperty("name", "会员八折");
        d.addProperty("discount", 8);
        d.addProperty("ratio", 0.8);
        d.addProperty("enabled", true);
        backend.server.store().insert("discounts", "id", d);

        SubmitOrderActivity order = Robolectric.buildActivity(SubmitOrderActivity.class,
                new Intent().putExtra("SUBMIT_ORDER_TYPE", 0)).setup().get();
        RecyclerView rooms = order.findViewById(R.id.rv_submit_order_rooms);
        TextView amount = order.findViewById(R.id.tv_submit_order_order_amount);
        // Tapping the room-type number starts ChooseRoomActivity. Once its list has loaded two
        // rows, row 1 is tapped and the result is passed back.
        click(row(rooms, 0).findViewById(R.id.tv_submit_order_room_item_room_type_number));
        Intent chooser = shadowOf(order).getNextStartedActivity();
        ChooseRoomActivity choose = Robolectric.buildActivity(ChooseRoomActivity.class, chooser).setup().get();
        RecyclerView list = choose.findViewById(R.id.rv_choose_room_rooms);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 2);
        click(row(list, 1));
        shadowOf(order).receiveResult(chooser, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        // Pricing the chosen room is asynchronous, so the total is polled until it reads ￥300.00.
        TestBackend.waitFor(() -> amount.getText().toString().equals("￥300.00"));

        // The discount row starts OrderRoomDiscountActivity. Its row 1, the enabled discount, is
        // chosen and returned the same way as the room.
        click(row(rooms, 0).findViewById(R.id.ll_submit_order_room_item_discount));
        Intent discounts = shadowOf(order).getNextStartedActivity();
        OrderRoomDiscountActivity a = Robolectric.buildActivity(OrderRoomDiscountActivity.class, discounts).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_order_room_discount_discouts);
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        click(row(rv, 1));
        shadowOf(order).receiveResult(discounts, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // 200 × 0.8 = 160 for the night.
        assertEquals("￥160.00", ((TextView) row(rooms, 0).findViewById(R.id.tv_submit_order_room_item_room_new_price)).getText().toString());
        assertEquals("￥260.00", amount.getText().toString());   // the discounted night and the deposit
        TextView discount = row(rooms, 0).findViewById(R.id.tv_submit_order_room_item_discount);
        // The label is the discount name, three spaces, the discount value 8 printed as a double,
        // and the discount symbol.
        assertEquals("会员八折   8.0" + order.getString(R.string.discount_symbol), discount.getText().toString());
        // A phone of no member resets the source and re-prices the room, which keeps its discount.
        OrderRoomAdapter adapter = (OrderRoomAdapter) rooms.getAdapter();
        // Keeps the current night object so the wait below can detect, by identity, that it has
        // been replaced.
        OrderRoomPrice night = adapter.getItem(0).getRoomPrices().get(0);
        ((EditText) order.findViewById(R.id.et_submit_order_phone)).setText("13800000000");
        // Once the new night is in place, the total still reads 160 + 100 = 260.
        TestBackend.waitFor(() -> adapter.getItem(0).getRoomPrices().get(0) != night);
        assertEquals("￥260.00", amount.getText().toString());

        // A typed 150 replaces the discounted 160, giving 150 + 100 = 250, and the discount label
        // changes to the custom-price text.
        click(row(rooms, 0).findViewById(R.id.ll_submit_order_room_item_room_price));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.met_dialog_number_input_content)).setText("150");
        click(input.findViewById(R.id.tv_dialog_number_input_sure));
        assertEquals("￥150.00", ((TextView) row(rooms, 0).findViewById(R.id.tv_submit_order_room_item_room_new_price)).getText().toString());
        assertEquals("￥250.00", amount.getText().toString());
        assertEquals(order.getString(R.string.custom_price), ((TextView) row(rooms, 0).findViewById(R.id.tv_submit_order_room_item_discount)).getText().toString());
    }
}
