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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import cn.valvario.pms.R;
import cn.valvario.pms.TestBackend;
import cn.valvario.pms.server.Store;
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

    private TestBackend backend;
    private Store.Hotel hotel;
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
        JsonObject type = new JsonObject();
        type.addProperty("hotelId", hotel.id);
        type.addProperty("name", name);
        type.addProperty("wholeDayRoomPrice", price);
        type.addProperty("hourRoomPrice", 60);
        type.addProperty("deposit", deposit);
        type.addProperty("hourRoomEnabled", true);
        type.addProperty("schemeType", 0);
        return store.insert("roomTypes", "id", type);
    }

    private Intent hotelIntent(Class<?> screen) {
        return new Intent().setClassName("cn.valvario.pms", screen.getName()).putExtra("HOTEL_ID", hotel.id);
    }

    /** The hotel's permissions, loaded the way the app loads them. */
    private void loadPermissions() {
        Robolectric.buildService(PermissionService.class, new Intent().putExtra("HOTEL_ID", hotel.id)).create().startCommand(0, 1);
        waitFor(() -> PermissionService.hasPermission(hotel.id, "101101"));
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type) {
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
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        find(dialog.getWindow().getDecorView(), NumberPicker.class).setValue(index);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void pickTime(int hour, int minute) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TimePicker picker = find(dialog.getWindow().getDecorView(), TimePicker.class);
        picker.setHour(hour);
        picker.setMinute(minute);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void fullDayPriceIsEditedAndSaved() {
        JsonObject type = roomType("大床房", 188, 100);
        loadPermissions();
        PriceTagFullRoomManagementActivity list = Robolectric.buildActivity(PriceTagFullRoomManagementActivity.class,
                hotelIntent(PriceTagFullRoomManagementActivity.class)).setup().get();
        RecyclerView rooms = list.findViewById(R.id.rv_price_tag_full_room_rooms);
        waitFor(() -> rooms.getAdapter().getItemCount() == 1);
        list.onLook();   // the bottom popup's basic room rate option
        PriceTagFullRoomDetailActivity detail = Robolectric.buildActivity(PriceTagFullRoomDetailActivity.class,
                next(list, PriceTagFullRoomDetailActivity.class)).setup().get();
        assertEquals("大床房", text(detail, R.id.tv_price_tag_full_room_detail_room_type));
        ((EditText) detail.findViewById(R.id.et_price_tag_full_room_detail_type_price)).setText("218");
        ((EditText) detail.findViewById(R.id.et_price_tag_full_room_detail_cash_pledge)).setText("150");
        click(detail, R.id.tv_price_tag_full_room_detail_sure);
        waitFor(detail::isFinishing);
        assertEquals(218, type.get("wholeDayRoomPrice").getAsDouble(), 0);
        assertEquals(150, type.get("deposit").getAsDouble(), 0);
    }
}
