/*
 * Runs the service group management screen against the test backend, covering list, add, rename
 * and delete, and the refusals along the way. The tests seed rows straight into the backend store
 * and then drive the screen through its views and dialogs. They compare both the RecyclerView rows
 * and the server rows. Each click is followed by idling the main looper, and each network result
 * is awaited with TestBackend.waitFor. Permission code 100900 is loaded through PermissionService
 * before the screen may add groups. The refusal test first caches it as not selected and expects a
 * permission toast. Two helpers, loadPermissions and group, are static so RoomServiceTest can
 * reuse them.
 */
package cn.valvario.pms.roomservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.valvario.pms.R;
import cn.valvario.pms.TestBackend;
import cn.valvario.pms.entity.permission.Permission;
import cn.valvario.pms.server.Store;
import cn.valvario.pms.ui.activity.RoomServiceGroupManagementActivity;
import cn.valvario.pms.ui.activity.RoomServiceManagementActivity;
import cn.valvario.pms.ui.service.PermissionService;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Service groups as the hotel screen opens them: list, add, rename, delete. */
@RunWith(RobolectricTestRunner.class)
public class RoomServiceGroupTest {

    private TestBackend backend;
    private Store.Hotel hotel;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        backend.signIn();
        hotel = backend.createHotel("江南客栈");
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    /** Loads the signed-in user's permissions as the hotel screen does (PermissionService.startForHotel). */
    static void loadPermissions(int hotelId) {
        // Starts the service with the hotel id, as the hotel screen would, and then blocks until
        // code 100900 is cached as granted.
        Robolectric.buildService(PermissionService.class, new Intent().putExtra("HOTEL_ID", hotelId)).create().startCommand(0, 1);
        TestBackend.waitFor(() -> PermissionService.hasPermission(hotelId, "100900"));
    }

    static JsonObject group(Store.Hotel hotel, Store store, String name) {
        JsonObject group = new JsonObject();
        group.addProperty("hotelId", hotel.id);
        group.addProperty("name", name);
        // Returns the stored row, including its generated "id", which tests use as the group id.
        return store.insert("serviceGroups", "id", group);
    }

    private RoomServiceGroupManagementActivity open() {
        Intent intent = new Intent().putExtra("HOTEL_ID", hotel.id).putExtra("HOTEL_NAME", hotel.name);
        return Robolectric.buildActivity(RoomServiceGroupManagementActivity.class, intent).setup().get();
    }

    private static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        // Measuring and laying out at 480x2000 makes the RecyclerView bind its rows. Only rows
        // that are laid out are read.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 2000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            names.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_room_service_group_management_item_name)).getText().toString());
        }
        return names;
    }

    private List<String> serverNames() {
        List<String> names = new ArrayList<>();
        for (JsonObject g : backend.server.store().ofHotel("serviceGroups", hotel.id)) names.add(g.get("name").getAsString());
        return names;
    }

    private static void confirmName(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.met_dialog_text_input_content)).setText(name);
        dialog.findViewById(R.id.tv_dialog_text_input_sure).performClick();
        // Runs the confirm handler so the request is sent before the caller starts polling.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(RecyclerView rv, int row, int id) {
        // Called for its layout side effect, so that getChildAt(row) returns a bound child.
        names(rv);
        rv.getChildAt(row).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listAddRenameAndDeleteGroups() {
        group(hotel, backend.server.store(), "餐饮");
        loadPermissions(hotel.id);
        RoomServiceGroupManagementActivity activity = open();
        RecyclerView rv = activity.findViewById(R.id.rv_room_service_group_management_groups);
        TestBackend.waitFor(() -> names(rv).size() == 1);
        assertEquals("餐饮", names(rv).get(0));

        activity.findViewById(R.id.iv_room_service_group_management_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Surrounding spaces are stripped, as the next assertion expects the plain name.
        confirmName(" 洗衣 ");
        TestBackend.waitFor(() -> names(rv).size() == 2);
        assertEquals(Arrays.asList("餐饮", "洗衣"), names(rv));
        // Adding a group keeps the screen open.
        assertFalse(activity.isFinishing());

        click(rv, 1, R.id.tv_room_service_group_management_item_edit);
        // The rename dialog opens prefilled with the row's current name.
        assertEquals("洗衣", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.met_dialog_text_input_content)).getText().toString());
        confirmName("洗衣熨烫");
        TestBackend.waitFor(() -> names(rv).contains("洗衣熨烫"));
        // The rename must reach the server, not only the list.
        assertEquals(Arrays.asList("餐饮", "洗衣熨烫"), serverNames());

        // Deletes row 0, the first group, after the positive button of the confirmation dialog.
        click(rv, 0, R.id.tv_room_service_group_management_item_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> names(rv).size() == 1);
        assertEquals(Arrays.asList("洗衣熨烫"), serverNames());

        // a tap on a row opens its services
        click(rv, 0, R.id.ll_room_service_group_management_item_content);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoomServiceManagementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(hotel.id, next.getIntExtra("HOTEL_ID", -1));
        assertEquals("洗衣熨烫", next.getStringExtra("ROOM_SERVICE_MANAGEMENT_SERVICE_GROUP_NAME"));
        // With one group left, index 0 of the store is the group whose row was tapped.
        assertEquals(backend.server.store().ofHotel("serviceGroups", hotel.id).get(0).get("id").getAsInt(),
                next.getIntExtra("ROOM_SERVICE_MANAGEMENT_SERVICE_GROUP_ID", -1));
    }

    @Test
    public void refusalsOfTheGroupScreen() {
        // without the permission nothing opens
        new PermissionService().cacheHotelPermissions(hotel.id, Arrays.asList(new Gson().fromJson("{\"code\":\"100900\",\"select\":false}", Permission.class)));
        RoomServiceGroupManagementActivity activity = open();
        activity.findViewById(R.id.iv_room_service_group_management_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.you_do_not_have_permission_to_do_this), ShadowToast.getTextOfLatestToast());

        // After loading the real permissions the add dialog opens.
        loadPermissions(hotel.id);
        activity.findViewById(R.id.iv_room_service_group_management_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A name of spaces only is dropped without creating a group.
        confirmName("  ");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(serverNames().isEmpty());

        // a group still holding services is refused with the server's message
        JsonObject group = group(hotel, backend.server.store(), "餐饮");
        JsonObject service = new JsonObject();
        service.addProperty("hotelId", hotel.id);
        // "cat_id" ties the service to the group, which makes the server refuse to delete the
        // group.
        service.addProperty("cat_id", group.get("id").getAsInt());
        service.addProperty("serviceName", "早餐");
        backend.server.store().insert("roomServices", "s_id", service);
        RecyclerView rv = activity.findViewById(R.id.rv_room_service_group_management_groups);
        // The group was inserted behind the screen's back, so the list is reloaded explicitly.
        activity.reloadServiceGroups();
        TestBackend.waitFor(() -> names(rv).size() == 1);
        click(rv, 0, R.id.tv_room_service_group_management_item_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> "该分组下还有服务，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        // The refused delete leaves the group row in the server store.
        assertTrue(backend.server.store().table("serviceGroups").containsKey(group.get("id").getAsInt()));
    }
}
