/*
 * Shared setup and UI helpers for the room-type tests. Before each test a new backend is started
 * and signed in, a hotel is created, and the app's PermissionService runs for it until permission
 * 101001 is held; the backend is closed afterwards. Seeding helpers call the app's own API
 * interfaces, block on the first response, and then look the new row up in the store by name. The
 * view helpers click, lay out RecyclerViews and answer dialogs, idling the main looper after each
 * click so that handlers have run before the next assertion.
 */
package cn.valvario.pms.roomtype;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.valvario.pms.TestBackend;
import cn.valvario.pms.entity.room.RoomAdd;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.server.Store;
import cn.valvario.pms.ui.service.PermissionService;
import cn.valvario.pms.web.api.BedApi;
import cn.valvario.pms.web.api.RoomTypeApi;
import cn.valvario.pms.web.request.bed.BedTypeNewRequest;
import cn.valvario.pms.web.request.roomtype.RoomTypeNewRequest;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Signs in to a hotel on the stand-in server, with the owner's permissions loaded by the app's PermissionService. */
public abstract class RoomTypeTestBase {

    /**
     * Created anew for each test: signIn assigns it and close shuts it down.
     */
    TestBackend backend;
    /**
     * Id of the hotel made in signIn; it is sent as the HOTEL_ID extra and used to filter store
     * rows.
     */
    int hotelId;

    @Before
    public void signIn() throws Exception {
        backend = TestBackend.start();
        backend.signIn();
        hotelId = backend.createHotel("海景酒店").id;
        Intent intent = new Intent().putExtra("HOTEL_ID", hotelId);
        // Runs the service's create and start directly, and the wait below lets its permission
        // load finish before any activity checks permissions.
        Robolectric.buildService(PermissionService.class, intent).create().startCommand(0, 1);
        TestBackend.waitFor(() -> PermissionService.hasPermission(hotelId, "101001"));
    }

    @After
    public void close() throws Exception {
        backend.close();
    }

    Intent hotelIntent() {
        return new Intent().putExtra("HOTEL_ID", hotelId);
    }

    List<JsonObject> table(String name) {
        // Copies the hotel's rows into a new ArrayList, so later inserts or removals in the store
        // don't change the returned list, though the JsonObjects inside are shared with the store.
        List<JsonObject> rows = new ArrayList<>(backend.server.store().ofHotel(name, hotelId));
        return rows;
    }

    int bedType(String name) {
        BedTypeNewRequest request = new BedTypeNewRequest();
        request.setName(name);
        // Blocks on the first response so the new row exists before the lookup below.
        TestBackend.ok(TestBackend.api(BedApi.class).bedTypeNew(UserSession.getToken(), hotelId, request).blockingFirst());
        // Looks the id up by name, so with two bed types of the same name the first one listed
        // wins; no match throws an AssertionError carrying the name.
        for (JsonObject b : table("bedTypes")) if (name.equals(b.get("name").getAsString())) return b.get("id").getAsInt();
        throw new AssertionError(name);
    }

    /** A room type with rooms start..end made through the app's own RoomTypeApi; returns its id. */
    int roomType(String name, int bedTypeId, int start, int end) {
        RoomTypeNewRequest request = new RoomTypeNewRequest();
        request.setName(name);
        request.setBedTypeId(bedTypeId);
        // Price, deposit, live number and hourly price are fixed here; callers choose only the
        // name, bed type and room range.
        request.setPrice(188.0);
        request.setDeposit(100.0);
        request.setLiveNo(2);
        request.setHourRoomPrice(0.0);
        RoomAdd range = new RoomAdd();
        range.setStartValue(start);
        range.setEndValue(end);
        // One inclusive range, so start 101 with end 102 makes two rooms, and an equal start and
        // end make one.
        request.setRoomCollections(Collections.singletonList(range));
        TestBackend.ok(TestBackend.api(RoomTypeApi.class).roomTypeNew(UserSession.getToken(), hotelId, request).blockingFirst());
        for (JsonObject t : table("roomTypes")) if (name.equals(t.get("name").getAsString())) return t.get("id").getAsInt();
        throw new AssertionError(name);
    }

    static void click(View view) {
        view.performClick();
        // Idles the main looper so the click handler and anything it posts have run before
        // returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The item view of a RecyclerView row, after a layout pass. */
    static View row(RecyclerView rv, int position) {
        // Measures and lays out at a fixed 1080×4000 so the view holders exist; a position that
        // doesn't fit or lies past the adapter's count gives a null holder and a
        // NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(RecyclerView rv) {
        // Counts adapter items, not laid-out children.
        return rv.getAdapter().getItemCount();
    }

    /** Types into the latest input dialog's edit text and taps its view with sureId. */
    static void enterInLatestDialog(int editId, int sureId, String text) {
        // Acts on whichever dialog was shown last, so it must be called right after the click that
        // opens the input dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(editId)).setText(text);
        click(dialog.findViewById(sureId));
    }

    static void confirmLatestAlert() {
        // Casts to the androidx AlertDialog; framework dialogs need confirmLatestPicker, and using
        // the wrong helper throws a ClassCastException.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The picker stand-ins show an android AlertDialog. */
    static void confirmLatestPicker() {
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    Store store() {
        return backend.server.store();
    }
}
