package cn.valvario.pms.staff;

import static cn.valvario.pms.TestBackend.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.valvario.pms.R;
import cn.valvario.pms.TestBackend;
import cn.valvario.pms.dialog.TextInputDialog;
import cn.valvario.pms.server.Store;
import cn.valvario.pms.ui.service.PermissionService;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Signed in as the owner of a hotel, its permissions loaded by the app's PermissionService. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public abstract class StaffTestBase {

    TestBackend backend;
    Store.Hotel hotel;

    @Before
    public void setUpBackend() throws Exception {
        backend = TestBackend.start();
        backend.signIn();
        hotel = backend.createHotel("测试酒店");
        loadPermissions();
    }

    @After
    public void tearDownBackend() throws Exception {
        backend.close();
    }

    /** What HotelInformationActivity starts: PermissionService loads the signed-in user's permissions in the hotel. */
    void loadPermissions() {
        Intent intent = new Intent().putExtra("HOTEL_ID", hotel.id);
        Robolectric.buildService(PermissionService.class, intent).create().startCommand(0, 1);
        boolean owner = hotel.ownerId == backend.user.id;
        waitFor(() -> PermissionService.hasPermission(hotel.id, "100500") == owner && PermissionService.hasPermission(hotel.id, "100600") == owner);
    }

    /** A user who has joined the hotel. */
    Store.User join(String phone, String nickname) {
        Store.User user = backend.server.store().addUser(phone, "secret2", nickname);
        hotel.userIds.add(user.id);
        return user;
    }

    /** Signs in as a new user working in the hotel with no role, and loads that user's permissions. */
    Store.User signInClerk() {
        backend.signIn("13800000009", "secret9");
        hotel.userIds.add(backend.user.id);
        loadPermissions();
        return backend.user;
    }

    /** The text input dialog was confirmed empty: it closed and no loading (so no request) followed. */
    static void inputEmpty() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        input("");
        assertTrue(ShadowDialog.getLatestDialog() == dialog && !dialog.isShowing());
    }

    static void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The user's employee record in the hotel (as the server keeps it), put in when not there yet. */
    JsonObject employee(Store.User user) {
        for (JsonObject e : backend.server.store().ofHotel("employees", hotel.id)) {
            if (e.get("user_id").getAsInt() == user.id) return e;
        }
        JsonObject e = new JsonObject();
        e.addProperty("hotelId", hotel.id);
        e.addProperty("hotel_id", hotel.id);
        e.addProperty("user_id", user.id);
        e.addProperty("remarkName", user.nickname);
        e.addProperty("disabled", 0);
        return backend.server.store().insert("employees", "user_hotel_id", e);
    }

    JsonObject record(String table, int id) {
        return backend.server.store().table(table).get(id);
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.putExtra("HOTEL_ID", hotel.id)).setup().get();
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The row view at the position, laid out. */
    static View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1600);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types into the shown text input dialog and confirms it. */
    static void input(String text) {
        TextInputDialog dialog = (TextInputDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.met_dialog_text_input_content)).setText(text);
        click(dialog.findViewById(R.id.tv_dialog_text_input_sure));
    }

    /** Presses the positive button of the shown confirmation. */
    static void confirm() {
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Turns the shown picker's wheel to the item and confirms. */
    static void pick(int index) {
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        wheel(dialog.getWindow().getDecorView()).setValue(index);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
