/*
 * Covers the room price, billing plan and check-out setting screens in Robolectric. Each screen is
 * opened from the intent that its list or menu started, the way the app opens it. Each test gets a
 * fresh backend with a signed-in user and one hotel. Room types and plan rows are inserted
 * straight into the Store tables, and the assertions read those same JsonObject rows back, so an
 * edit made through a screen shows up on an object the test already holds. The helpers click and
 * then idle the main looper, lay out RecyclerViews so their rows exist, and work the picker,
 * number and confirm dialogs the screens raise. The price screens are opened only after
 * PermissionService has loaded the hotel's permissions.
 */
package cn.valvario.pms.pricing;

import static cn.valvario.pms.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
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
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import cn.valvario.pms.R;
import cn.valvario.pms.TestBackend;
import cn.valvario.pms.server.Store;
import cn.valvario.pms.ui.activity.BillingFullRoomActivity;
import cn.valvario.pms.ui.activity.BillingFullRoomDetailActivity;
import cn.valvario.pms.ui.activity.BillingHourlyRoomActivity;
import cn.valvario.pms.ui.activity.BillingHourlyRoomDetailActivity;
import cn.valvario.pms.ui.activity.BillingPlanDetailActivity;
import cn.valvario.pms.ui.activity.BillingStandardManagementActivity;
import cn.valvario.pms.ui.activity.PriceTagFullRoomDetailActivity;
import cn.valvario.pms.ui.activity.PriceTagFullRoomManagementActivity;
import cn.valvario.pms.ui.activity.PriceTagHourlyRoomDetailActivity;
import cn.valvario.pms.ui.activity.PriceTagHourlyRoomManagementActivity;
import cn.valvario.pms.ui.service.PermissionService;

/** The jobs of the price, billing plan and check-out time screens, started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class PricingJobsTest {

    /**
     * Started in setUp and closed in tearDown for every test.
     */
    private TestBackend backend;
    /**
     * The single hotel of each test; its id goes into every HOTEL_ID extra and every row the test
     * inserts.
     */
    private Store.Hotel hotel;
    /**
     * Kept from the backend so tests can seed rows and read saved ones directly, without going
     * through the app.
     */
    private Store store;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        backend.signIn();
        hotel = backend.createHotel("悦来客栈");
        store = backend.server.store();
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    /** A room type in the catalogue's table, in its entity shape. */
    private JsonObject roomType(String name, double price, double deposit) {
        // Each room type gets hourRoomPrice 60, hourRoomEnabled true and schemeType 0; only the
        // name, whole-day price and deposit vary from call to call.
        JsonObject type = new JsonObject();
        type.addProperty("hotelId", hotel.id);
        type.addProperty("name", name);
        type.addProperty("wholeDayRoomPrice", price);
        type.addProperty("hourRoomPrice", 60);
        type.addProperty("deposit", deposit);
        type.addProperty("hourRoomEnabled", true);
        type.addProperty("schemeType", 0);
        // The tests read "id" from the returned object, and after a save they read changed prices
        // from that same object, so they depend on it being the row the table holds.
        return store.insert("roomTypes", "id", type);
    }

    private Intent hotelIntent(Class<?> screen) {
        // The component is set by the app's package name and class name, so the intent has the
        // same shape as one the app builds; HOTEL_ID is its only extra.
        return new Intent().setClassName("cn.valvario.pms", screen.getName()).putExtra("HOTEL_ID", hotel.id);
    }

    /** The hotel's permissions, loaded the way the app loads them. */
    private void loadPermissions() {
        // Creates the service and delivers one start command with the hotel id, start id 1, as a
        // real start would.
        Robolectric.buildService(PermissionService.class, new Intent().putExtra("HOTEL_ID", hotel.id)).create().startCommand(0, 1);
        // Blocks until the hotel's permissions have been loaded, detected by the code "101101"
        // being granted.
        waitFor(() -> PermissionService.hasPermission(hotel.id, "101101"));
    }

    /**
     * Same click-then-idle pattern as elsewhere, so posted work from the handler runs before the
     * next check.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * For views outside an activity's own layout, such as dialog buttons, popup entries and list
     * rows.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops the next started intent and checks its target, so a wrong screen fails here rather than
     * later, when the activity is built.
     */
    private static Intent next(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView creates no row views until it is measured and laid out; the 1000 by 3000
        // box is tall enough for the few rows these tests use, and findViewByPosition returns null
        // for a row that is not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first search that returns the first view of the given type, the root itself
        // included, or null when there is none.
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks in the latest picker dialog and confirms it. */
    private static void pickOption(int index) {
        // The latest AlertDialog is the picker that the previous click opened, so this helper must
        // be called right after that click.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // setValue picks by index, so pickOption(4) chooses the fifth entry.
        find(dialog.getWindow().getDecorView(), NumberPicker.class).setValue(index);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void pickTime(int hour, int minute) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TimePicker picker = find(dialog.getWindow().getDecorView(), TimePicker.class);
        // setHour takes a 24-hour value, so pickTime(21, 0) means 21:00.
        picker.setHour(hour);
        picker.setMinute(minute);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Confirms the latest 确定删除吗？ dialog. */
    private static void confirm() {
        // The delete confirmation is an androidx AlertDialog, which is not an
        // android.app.AlertDialog, so it is taken from ShadowDialog and cast rather than from
        // ShadowAlertDialog.
        click(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The price list of the hotel's one room type: a long press on it shows the bottom popup, whose basic room rate option opens the editor. */
    private PriceTagFullRoomDetailActivity basicRateEditor() {
        // Permissions come first, because the list is opened only after the hotel's permissions
        // have loaded.
        loadPermissions();
        PriceTagFullRoomManagementActivity list = Robolectric.buildActivity(PriceTagFullRoomManagementActivity.class,
                hotelIntent(PriceTagFullRoomManagementActivity.class)).setup().get();
        RecyclerView rooms = list.findViewById(R.id.rv_price_tag_full_room_rooms);
        waitFor(() -> rooms.getAdapter().getItemCount() == 1);
        // A long press opens the bottom popup; a plain click on the same row opens the billing
        // plan screen instead, as the plan test shows.
        row(rooms, 0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_pop_room_price_tag_bottom_basic_room_rate_setting));
        // The editor is built from the intent the popup's option started, so it arrives on the
        // same room type.
        return Robolectric.buildActivity(PriceTagFullRoomDetailActivity.class, next(list, PriceTagFullRoomDetailActivity.class)).setup().get();
    }

    @Test
    public void fullDayPriceIsEditedAndSaved() {
        JsonObject type = roomType("大床房", 188, 100);
        PriceTagFullRoomDetailActivity detail = basicRateEditor();
        assertEquals("大床房", text(detail, R.id.tv_price_tag_full_room_detail_room_type));
        ((EditText) detail.findViewById(R.id.et_price_tag_full_room_detail_type_price)).setText(".");   // no number: refused, not saved as 0
        // A lone "." holds no number, so the save is refused with a toast instead of storing 0.
        click(detail, R.id.tv_price_tag_full_room_detail_sure);
        assertEquals(detail.getString(R.string.please_input_room_type_price), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.et_price_tag_full_room_detail_type_price)).setText("218");
        ((EditText) detail.findViewById(R.id.et_price_tag_full_room_detail_cash_pledge)).setText("150");
        click(detail, R.id.tv_price_tag_full_room_detail_sure);
        waitFor(detail::isFinishing);
        // The price and the deposit are read from the row object the test inserted, which the save
        // has updated in the store.
        assertEquals(218, type.get("wholeDayRoomPrice").getAsDouble(), 0);
        assertEquals(150, type.get("deposit").getAsDouble(), 0);
    }

    @Test
    public void hourlyPriceIsEditedAndSaved() {
        JsonObject type = roomType("钟点房", 188, 100);
        loadPermissions();
        PriceTagHourlyRoomManagementActivity list = Robolectric.buildActivity(PriceTagHourlyRoomManagementActivity.class,
                hotelIntent(PriceTagHourlyRoomManagementActivity.class)).setup().get();
        RecyclerView rooms = list.findViewById(R.id.rv_price_tag_hourly_management_rooms);
        waitFor(() -> rooms.getAdapter().getItemCount() == 1);
        click(row(rooms, 0));
        PriceTagHourlyRoomDetailActivity detail = Robolectric.buildActivity(PriceTagHourlyRoomDetailActivity.class,
                next(list, PriceTagHourlyRoomDetailActivity.class)).setup().get();
        assertEquals("钟点房", text(detail, R.id.tv_price_tag_hourly_room_detail_room_type));
        ((EditText) detail.findViewById(R.id.et_price_tag_hourly_room_detail_the_start_price)).setText("50");
        ((EditText) detail.findViewById(R.id.et_price_tag_hourly_room_detail_the_unit_of_price)).setText("20");
        ((EditText) detail.findViewById(R.id.et_price_tag_hourly_room_detail_the_largest_time)).setText("4");
        click(detail, R.id.tv_price_tag_hourly_room_detail_start_open_time);
        pickTime(9, 30);
        click(detail, R.id.tv_price_tag_hourly_room_detail_end_open_time);
        pickTime(21, 0);
        click(detail, R.id.tv_price_tag_hourly_room_detail_sure);
        waitFor(detail::isFinishing);
        // The hourly tag is keyed by the room type's id in priceTagHourlyRooms, one tag per room
        // type.
        JsonObject tag = store.table("priceTagHourlyRooms").get(type.get("id").getAsInt());
        assertEquals(50, tag.get("startPrice").getAsDouble(), 0);
        assertEquals(20, tag.get("price").getAsDouble(), 0);
        assertEquals(4, tag.get("maxHours").getAsInt());
        // Picked times are stored as zero-padded HH:mm: hour 9 and minute 30 become "09:30".
        assertEquals("09:30", tag.get("startPoint").getAsString());
        assertEquals("21:00", tag.get("endPoint").getAsString());

        // Calling onResume directly stands in for coming back to the list; the wait below shows
        // that the row reloaded with the new start time.
        list.onResume();   // back on the list, which reloads
        waitFor(() -> "09:30".equals(((TextView) row(rooms, 0).findViewById(R.id.tv_price_tag_hourly_room_management_item_start_open_time)).getText().toString()));
    }

    @Test
    public void billingPlanIsCreatedWithWeekPricesAndCustomDates() {
        JsonObject type = roomType("标准间", 200, 100);
        // Set on the inserted row itself, so the plan screen loads as custom (2) along with the
        // one schemeTimes row seeded next.
        type.addProperty("schemeType", 2);   // a custom plan saved before
        JsonObject before = new JsonObject();
        before.addProperty("hotelId", hotel.id);
        before.addProperty("roomTypeId", type.get("id").getAsInt());
        before.addProperty("sDate", "2029-10-01");
        before.addProperty("eDate", "2029-10-07");
        before.addProperty("price", 300);
        store.insert("schemeTimes", "id", before);
        loadPermissions();
        PriceTagFullRoomManagementActivity list = Robolectric.buildActivity(PriceTagFullRoomManagementActivity.class,
                hotelIntent(PriceTagFullRoomManagementActivity.class)).setup().get();
        RecyclerView rooms = list.findViewById(R.id.rv_price_tag_full_room_rooms);
        waitFor(() -> rooms.getAdapter().getItemCount() == 1);
        click(row(rooms, 0));
        Intent planIntent = next(list, BillingPlanDetailActivity.class);
        BillingPlanDetailActivity plan = Robolectric.buildActivity(BillingPlanDetailActivity.class, planIntent).setup().get();
        // Both the plan type and the seeded custom row arrive from the server, so the test waits
        // for them before changing anything.
        waitFor(() -> plan.getPlanType() == 2 && plan.getCustomPlans().size() == 1);
        assertEquals("自定义", text(plan, R.id.tv_billing_plan_detail_full_room_price_plan));

        click(plan, R.id.tv_billing_plan_detail_full_room_price_plan);
        // Option index 1 is the week cycle; reopening the plan later reports plan type 1.
        pickOption(1);   // week cycle
        click(plan, R.id.ll_billing_plan_detail_week_add);
        RecyclerView weeks = plan.findViewById(R.id.rv_billing_plan_detail_weeks);
        click(row(weeks, 0).findViewById(R.id.tv_billing_plan_week_item_week));
        // The week picker shows up asynchronously, so the test waits for it before using
        // pickOption.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Index 4 is saved as type 5: the stored week type is one more than the picker index.
        pickOption(4);   // Friday
        click(row(weeks, 0).findViewById(R.id.tv_billing_plan_week_item_price));
        // The price cell opens a plain dialog with a number field, not an AlertDialog, so it is
        // found through ShadowDialog.
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.met_dialog_number_input_content)).setText("258");
        click(price.findViewById(R.id.tv_dialog_number_input_sure));
        click(plan, R.id.tv_billing_plan_detail_sure);
        waitFor(plan::isFinishing);
        List<JsonObject> saved = store.ofHotel("schemeWeeks", hotel.id);
        // Exactly one week row is saved for the one row added.
        assertEquals(1, saved.size());
        assertEquals(5, saved.get(0).get("type").getAsInt());
        assertEquals(258, saved.get(0).get("price").getAsDouble(), 0);

        // Custom dates on the same room type; the plan screen shows what was saved when opened again.
        BillingPlanDetailActivity custom = Robolectric.buildActivity(BillingPlanDetailActivity.class, planIntent).setup().get();
        waitFor(() -> custom.getPlanType() == 1 && custom.getWeekPlans().size() == 1);
        click(custom, R.id.tv_billing_plan_detail_full_room_price_plan);
        // Index 2 is the custom-dates option, matching the schemeType of 2 checked after saving.
        pickOption(2);
        click(custom, R.id.ll_billing_plan_detail_custom_add);
        RecyclerView customs = custom.findViewById(R.id.rv_billing_plan_detail_customs);
        click(row(customs, 0).findViewById(R.id.tv_billing_plan_custom_item_end_time));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // DatePicker months start at zero: updateDate(2030, 0, 5) is January 5, shown as
        // "2030-01-05".
        find(dialog.getWindow().getDecorView(), android.widget.DatePicker.class).updateDate(2030, 0, 5);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2030-01-05", ((TextView) row(customs, 0).findViewById(R.id.tv_billing_plan_custom_item_end_time)).getText().toString());
        click(custom, R.id.tv_billing_plan_detail_sure);
        waitFor(custom::isFinishing);
        assertEquals(2, type.get("schemeType").getAsInt());
        List<JsonObject> times = store.ofHotel("schemeTimes", hotel.id);
        // The seeded row ending "2029-10-07" is gone: one row remains, and it carries the new end
        // date.
        assertEquals(1, times.size());
        assertEquals("2030-01-05", times.get(0).get("eDate").getAsString());
        // After switching to custom dates, the earlier week row no longer exists.
        assertTrue(store.ofHotel("schemeWeeks", hotel.id).isEmpty());

        list.onResume();   // the room type list shows the new plan kind
        // The room type list reloads on resume and shows the new plan kind on its row.
        waitFor(() -> "自定义".equals(((TextView) row(rooms, 0).findViewById(R.id.tv_price_tag_full_room_management_item_full_room_price_plan)).getText().toString()));
    }

    @Test
    public void wholeDayCheckOutSettingsAreListedAddedEditedAndDeleted() {
        BillingStandardManagementActivity menu = Robolectric.buildActivity(BillingStandardManagementActivity.class,
                hotelIntent(BillingStandardManagementActivity.class)).setup().get();
        click(menu, R.id.ll_billing_standard_management_full_room_billing_setting);
        BillingFullRoomActivity list = Robolectric.buildActivity(BillingFullRoomActivity.class,
                next(menu, BillingFullRoomActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_billing_full_room_full_rooms);
        // One row is listed before anything is added; it ends at "12:00:00".
        waitFor(() -> rows.getAdapter().getItemCount() == 1);   // the hotel's default setting
        assertEquals("12:00:00", ((TextView) row(rows, 0).findViewById(R.id.tv_billing_full_room_item_check_out_time)).getText().toString());

        click(list, R.id.iv_billing_full_room_add);
        BillingFullRoomDetailActivity add = Robolectric.buildActivity(BillingFullRoomDetailActivity.class,
                next(list, BillingFullRoomDetailActivity.class)).setup().get();
        click(add, R.id.ll_billing_full_room_detail_check_out_time);
        // 13:00 is stored with seconds as "13:00:00", while the editor shows it as "13:00".
        pickTime(13, 0);
        ((EditText) add.findViewById(R.id.et_billing_full_room_detail_least_time)).setText("45");
        click(add, R.id.tv_billing_full_room_detail_sure);
        // Waits for the screen to close and for the second row; the new row comes after the
        // existing one, at index 1.
        waitFor(() -> add.isFinishing() && store.ofHotel("settingWholeDays", hotel.id).size() == 2);
        JsonObject created = store.ofHotel("settingWholeDays", hotel.id).get(1);
        assertEquals("13:00:00", created.get("checkOutTime").getAsString());
        assertEquals(45, created.get("startMinutes").getAsInt());

        list.onResume();
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // Row 1 is the row just created, so the editor opens on it with its saved time.
        click(row(rows, 1).findViewById(R.id.ll_billing_full_room_item_content));
        BillingFullRoomDetailActivity edit = Robolectric.buildActivity(BillingFullRoomDetailActivity.class,
                next(list, BillingFullRoomDetailActivity.class)).setup().get();
        assertEquals("13:00", text(edit, R.id.tv_billing_full_room_detail_check_out_time));
        ((EditText) edit.findViewById(R.id.et_billing_full_room_detail_least_time)).setText("50");
        // Choosing half day stores type 1 on the row, as the assertion after the save checks.
        click(edit, R.id.rb_billing_full_room_detail_half_day);
        click(edit, R.id.tv_billing_full_room_detail_sure);
        // The save runs asynchronously, so the test waits until the held row shows the new start
        // minutes.
        waitFor(() -> edit.isFinishing() && created.get("startMinutes").getAsInt() == 50);
        assertEquals(1, created.get("type").getAsInt());

        // Deleting row 0, the one that was there first, should leave the created row as the only
        // one.
        click(row(rows, 0).findViewById(R.id.tv_billing_full_room_item_delete));
        confirm();
        waitFor(() -> store.ofHotel("settingWholeDays", hotel.id).size() == 1 && rows.getAdapter().getItemCount() == 1);
        // Ids are compared to prove the surviving row is the created one and not the original.
        assertEquals(created.get("id"), store.ofHotel("settingWholeDays", hotel.id).get(0).get("id"));
    }

    @Test
    public void hourlyCheckOutSettingsAreListedCreatedAndUpdated() {
        BillingStandardManagementActivity menu = Robolectric.buildActivity(BillingStandardManagementActivity.class,
                hotelIntent(BillingStandardManagementActivity.class)).setup().get();
        click(menu, R.id.ll_billing_standard_management_hourly_room_billing_setting);
        BillingHourlyRoomActivity list = Robolectric.buildActivity(BillingHourlyRoomActivity.class,
                next(menu, BillingHourlyRoomActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_billing_hourly_room_hourly_rooms);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);   // the hotel's default setting

        click(list, R.id.iv_billing_hourly_room_add);
        BillingHourlyRoomDetailActivity add = Robolectric.buildActivity(BillingHourlyRoomDetailActivity.class,
                next(list, BillingHourlyRoomDetailActivity.class)).setup().get();
        click(add, R.id.tv_billing_hourly_room_detail_start_time);
        pickTime(10, 0);
        click(add, R.id.tv_billing_hourly_room_detail_end_time);
        pickTime(20, 30);
        ((EditText) add.findViewById(R.id.et_billing_hourly_room_detail_half_price_time)).setText("20");
        ((EditText) add.findViewById(R.id.et_billing_hourly_room_detail_all_price_time)).setText("40");
        ((EditText) add.findViewById(R.id.et_billing_hourly_room_detail_balance_remind)).setText("25");
        click(add, R.id.tv_billing_hourly_room_detail_sure);
        // The save is observed through the store before the screen's close is checked, because the
        // second row is what the next assertions read.
        waitFor(() -> store.ofHotel("settingHourlies", hotel.id).size() == 2);
        JsonObject created = store.ofHotel("settingHourlies", hotel.id).get(1);
        // Picked times are stored with seconds: 10:00 becomes "10:00:00" and 20:30 becomes
        // "20:30:00".
        assertEquals("10:00:00", created.get("sDate").getAsString());
        assertEquals("20:30:00", created.get("eDate").getAsString());
        assertEquals(20, created.get("startMinutes").getAsInt());
        assertEquals(25, created.get("balanceRemindMinutes").getAsInt());
        // The setting just added carries isDefault true, as the test expects of the newest one.
        assertTrue(created.get("isDefault").getAsBoolean());   // the newest becomes the default
        waitFor(add::isFinishing);

        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = list.findViewById(R.id.srl_billing_hourly_room_hourly_rooms);
        // The spinner is turned on by hand before the reload, so the wait below proves that the
        // reload turns it off.
        refresh.setRefreshing(true);   // as a pull would, the reload then ends the spinner
        list.onResume();
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && !refresh.isRefreshing());
        click(row(rows, 1).findViewById(R.id.ll_billing_hourly_room_item_content));
        BillingHourlyRoomDetailActivity edit = Robolectric.buildActivity(BillingHourlyRoomDetailActivity.class,
                next(list, BillingHourlyRoomDetailActivity.class)).setup().get();
        assertEquals("10:00", text(edit, R.id.tv_billing_hourly_room_detail_start_time));
        ((EditText) edit.findViewById(R.id.et_billing_hourly_room_detail_overtime_fee)).setText("15");
        click(edit, R.id.tv_billing_hourly_room_detail_sure);
        // Only the overtime field was changed; the end time staying "20:30:00" shows that the edit
        // keeps the fields it loaded.
        waitFor(() -> created.get("moreThenMinutes").getAsInt() == 15);
        assertEquals("20:30:00", created.get("eDate").getAsString());

        // Deleting the first row should leave only the setting created above.
        click(row(rows, 0).findViewById(R.id.tv_billing_hourly_room_item_delete));
        confirm();
        waitFor(() -> store.ofHotel("settingHourlies", hotel.id).size() == 1 && rows.getAdapter().getItemCount() == 1);
        assertEquals(created.get("id"), store.ofHotel("settingHourlies", hotel.id).get(0).get("id"));
    }

    @Test
    public void billingPlanRowsAreRequiredBeforeAnyRequest() {
        JsonObject type = roomType("标准间", 200, 100);
        type.addProperty("schemeType", 2);   // a saved custom plan with no dates, so its arrival shows
        // Opened directly with the room type id extra instead of through the list, so this test
        // needs no permissions.
        Intent intent = hotelIntent(BillingPlanDetailActivity.class).putExtra("BILLING_PLAN_DETAIL_ROOM_TYPE_ID", type.get("id").getAsInt());
        BillingPlanDetailActivity plan = Robolectric.buildActivity(BillingPlanDetailActivity.class, intent).setup().get();
        // Waiting on the label ensures the saved plan has arrived before the type is switched
        // below.
        waitFor(() -> text(plan, R.id.tv_billing_plan_detail_full_room_price_plan).equals(plan.getString(R.string.custom)));
        click(plan, R.id.tv_billing_plan_detail_full_room_price_plan);
        pickOption(1);
        // A week plan with no rows is refused with a toast before any request.
        click(plan, R.id.tv_billing_plan_detail_sure);
        assertEquals(plan.getString(R.string.please_add_billing_plan), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The added row has no week chosen, so the next save is refused for that reason instead.
        click(plan, R.id.ll_billing_plan_detail_week_add);   // a row with no week chosen
        click(plan, R.id.tv_billing_plan_detail_sure);
        assertEquals(plan.getString(R.string.please_choose_week), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!plan.isFinishing() && store.ofHotel("schemeWeeks", hotel.id).isEmpty());
        // Both refusals leave the room type's scheme as it was.
        assertEquals(2, type.get("schemeType").getAsInt());
    }

    @Test
    public void failedSaveShowsTheServersMessage() {
        JsonObject type = roomType("大床房", 188, 100);
        PriceTagFullRoomDetailActivity detail = basicRateEditor();
        // The row is removed after the editor has loaded it, so the save fails on the server and
        // the toast carries the server's message.
        store.table("roomTypes").remove(type.get("id").getAsInt());   // removed meanwhile elsewhere
        click(detail, R.id.tv_price_tag_full_room_detail_sure);
        waitFor(() -> "房型不存在".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // A failed save keeps the editor open.
        assertTrue(!detail.isFinishing());
    }
}
