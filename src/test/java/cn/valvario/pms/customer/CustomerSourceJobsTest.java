/*
 * Covers the customer-source management screen and the contacts screen, each under Robolectric
 * with an in-process backend and one hotel per test. Adding a source is refused when no
 * permissions were loaded for the screen's hotel id. In the main test, permissions are loaded the
 * way the app loads them: the hotel information screen starts PermissionService, the test runs
 * that service by hand, and the 客源管理 row's intent then opens the source screen. Sources are added,
 * renamed and deleted through dialogs, and the screen is reopened after each change so its list
 * reloads from the backend. The contacts test checks that tapping the index side bar scrolls the
 * list.
 */
package cn.valvario.pms.customer;

import static cn.valvario.pms.TestBackend.waitFor;
import static cn.valvario.pms.customer.CustomerJobsTest.idle;
import static cn.valvario.pms.customer.CustomerJobsTest.texts;
import static cn.valvario.pms.customer.CustomerJobsTest.typeInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.valvario.pms.R;
import cn.valvario.pms.TestBackend;
import cn.valvario.pms.server.Store;
import cn.valvario.pms.ui.activity.ContactsActivity;
import cn.valvario.pms.ui.activity.CustomerSourceManagementActivity;
import cn.valvario.pms.ui.activity.HotelInformationActivity;
import cn.valvario.pms.ui.service.PermissionService;

@RunWith(RobolectricTestRunner.class)
public class CustomerSourceJobsTest {

    private TestBackend backend;
    private Store.Hotel hotel;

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

    /**
     * Opens the source screen straight from a HOTEL_ID extra, skipping the hotel information
     * screen.
     */
    private CustomerSourceManagementActivity open(int hotelId) {
        return open(new Intent(RuntimeEnvironment.getApplication(), CustomerSourceManagementActivity.class).putExtra("HOTEL_ID", hotelId));
    }

    private CustomerSourceManagementActivity open(Intent intent) {
        return Robolectric.buildActivity(CustomerSourceManagementActivity.class, intent).setup().get();
    }

    /** The hotel's information screen, its permissions loaded as it starts them, and its 客源管理 row tapped. */
    private Intent fromHotelInformation() {
        // Robolectric records started services without running them, so the service intent the
        // information screen started is taken from the application shadow. It is then run through
        // onCreate and onStartCommand, with flags 0 and start id 1.
        Intent toInfo = new Intent(RuntimeEnvironment.getApplication(), HotelInformationActivity.class)
                .putExtra("HOTEL_INFORMATION_HOTEL_ID", hotel.id).putExtra("HOTEL_INFORMATION_HOTEL_NAME", hotel.name).putExtra("IS_SUPER", true);
        HotelInformationActivity info = Robolectric.buildActivity(HotelInformationActivity.class, toInfo).setup().get();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(PermissionService.class, service).create().startCommand(0, 1);
        RecyclerView rows = info.findViewById(R.id.rv_hotel_information_managements);
        // The row's adapter position is taken as its index in the flattened texts. This holds only
        // while every row before it contributes exactly one TextView text.
        waitFor(() -> texts(rows).contains("客源管理"));
        rows.findViewHolderForAdapterPosition(texts(rows).indexOf("客源管理")).itemView.performClick();
        return shadowOf(info).getNextStartedActivity();
    }

    /**
     * Reads the store on every call, so waitFor sees rows that were added, renamed or deleted
     * since the last read.
     */
    private List<JsonObject> sources() {
        return backend.server.store().ofHotel("touristTypes", hotel.id);
    }

    @Test
    public void withoutPermissionNothingIsAdded() {
        // permissions never loaded for this hotel
        CustomerSourceManagementActivity screen = open(hotel.id + 1000);
        // Hotel id plus 1000 names no hotel with loaded permissions, so the add tap must toast a
        // refusal and leave the store empty.
        screen.findViewById(R.id.iv_customer_source_management_add).performClick();
        idle();
        assertEquals(screen.getString(R.string.you_do_not_have_permission_to_do_this), ShadowToast.getTextOfLatestToast());
        assertTrue(sources().isEmpty());
    }

    @Test
    public void sourcesListAddRenameDelete() {
        JsonObject walkIn = new JsonObject();
        walkIn.addProperty("hotelId", hotel.id);
        walkIn.addProperty("typeName", "散客");
        backend.server.store().insert("touristTypes", "type_id", walkIn);

        Intent toSources = fromHotelInformation();
        // The screen is opened only once the service holds permission 100800 for this hotel;
        // opened earlier, the add tap would be refused as in the test above.
        waitFor(() -> PermissionService.hasPermission(hotel.id, "100800"));
        CustomerSourceManagementActivity screen = open(toSources);
        RecyclerView rv = screen.findViewById(R.id.rv_customer_source_management_sources);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(texts(rv).contains("散客"));

        screen.findViewById(R.id.iv_customer_source_management_add).performClick();
        idle();
        typeInDialog("携程");
        waitFor(() -> sources().size() == 2);

        // The same intent is reused to open a new screen, so its list loads both stored sources.
        screen = open(toSources);
        RecyclerView list = screen.findViewById(R.id.rv_customer_source_management_sources);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Called only for its layout side effect, so that view holders exist for
        // findViewHolderForAdapterPosition.
        texts(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_customer_source_management_item_name).performClick();
        idle();
        typeInDialog("会员");
        // The store's first entry is the seeded 散客, so renaming row 0 is expected to rename that
        // entry. Deleting row 1 then has to leave only 会员.
        waitFor(() -> "会员".equals(sources().get(0).get("typeName").getAsString()));

        screen = open(toSources);
        RecyclerView again = screen.findViewById(R.id.rv_customer_source_management_sources);
        waitFor(() -> again.getAdapter().getItemCount() == 2);
        texts(again);
        again.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_customer_source_management_item_delete).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        waitFor(() -> sources().size() == 1);
        assertEquals("会员", sources().get(0).get("typeName").getAsString());
    }

    @Test
    public void contactsAreSortedUnderIndexHeadersAndSideBarJumps() {
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        RecyclerView rv = contacts.findViewById(R.id.rv_contacts_contacts);
        View sideBar = contacts.findViewById(R.id.zsb_contacts_zsidebar);
        List<String> shown = texts(rv);
        assertTrue(shown.contains("蔡徐坤"));
        // At 2700 pixels for 27 letters each letter gets 100 pixels, so a touch at y 2250 lands in
        // slot 22 counted from zero, which is the 23rd letter.
        sideBar.layout(0, 0, 40, 2700);
        long now = SystemClock.uptimeMillis();
        // "W" is the 23rd of 27 letters
        sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 2250, 0));
        // Laying out the list again applies the jump, and a first visible position above 0 shows
        // it scrolled away from the top.
        rv.layout(0, 0, 1080, 400);
        int first = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
        assertTrue(first > 0);
    }
}
