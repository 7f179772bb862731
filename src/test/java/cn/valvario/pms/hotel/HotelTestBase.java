/*
 * Shared fixture and helpers for the hotel tests: before each test a backend is started, the user
 * signs in and a hotel owned by that user is created, and after each test the backend is closed.
 * The static helpers open activities through Robolectric, take started Intents, click and then
 * idle the main looper, and answer dialogs. The instance helpers reach the backend's Store to add
 * another user's hotel or read a hotel's detail record.
 */
package cn.valvario.pms.hotel;

import static cn.valvario.pms.TestBackend.waitFor;
import static cn.valvario.pms.customer.CustomerJobsTest.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import cn.valvario.pms.R;
import cn.valvario.pms.TestBackend;
import cn.valvario.pms.server.Store;

/** Signs in with a hotel of one's own on the stand-in server; the hotel screens' shared steps. */
abstract class HotelTestBase {

    TestBackend backend;
    /**
     * The signed-in user's own hotel, created fresh for every test.
     */
    Store.Hotel hotel;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        backend.signIn();
        hotel = backend.createHotel("海景酒店");
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    /** A hotel of another user; the signed-in user works there when joined. */
    Store.Hotel othersHotel(String name, boolean joined) {
        Store store = backend.server.store();
        // The owner account is looked up before it is added, so a second call in the same test
        // reuses it instead of adding a duplicate user.
        Store.User owner = store.user("13900000009");
        if (owner == null) owner = store.addUser("13900000009", "secret9", "店长");
        Store.Hotel other = store.addHotel(owner, name);
        // Joining only adds the user's id to the member set; no application or message is stored.
        if (joined) other.userIds.add(backend.user.id);
        return other;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume until it is visible, so its
        // first requests are already sent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent next(Activity activity) {
        // Removes and returns the earliest Intent the activity started that has not yet been
        // taken, or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs posted main-thread work so the click's direct effects show; answers from the
        // server may still need waitFor.
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the row until its picker (loaded asynchronously) opens. */
    static void openPicker(Activity activity, int row) {
        // Remembers the current dialog so that only a new one counts as the picker opening, and
        // each retry taps the row again.
        Object before = ShadowAlertDialog.getLatestAlertDialog();
        waitFor(() -> {
            click(activity, row);
            return ShadowAlertDialog.getLatestAlertDialog() != before;
        });
    }

    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** True while the image still shows the layout's placeholder art. */
    static boolean showsPlaceholder(ImageView image) {
        // Drawables loaded from the same resource share one ConstantState, so equal states mean
        // the placeholder is still set.
        return image.getDrawable().getConstantState() == image.getContext().getDrawable(R.drawable.placeholder_image).getConstantState();
    }

    JsonObject detail(Store.Hotel h) {
        // Returns null when the hotel has no detail record yet.
        return backend.server.store().table("hotelDetails").get(h.id);
    }
}
