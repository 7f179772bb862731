/*
 * Runs the services of one group against the test backend, through the list screen and the detail
 * screen it starts for add and edit. setUp creates a hotel, one group and the loaded permissions,
 * using RoomServiceGroupTest's helpers. openGroup returns the ActivityController so tests can
 * pause and resume the list to make it reload after the detail screen finishes. The add test picks
 * a picture through the popup and album intent, waits for the compressed local copy, and saves. It
 * then checks the stored fields and fetches the uploaded picture from the backend over HTTP. The
 * other tests cover edit with price and enable switch, delete, and refusals: no name, a blank
 * name, and a group removed on the server.
 */
package cn.valvario.pms.roomservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import cn.valvario.pms.R;
import cn.valvario.pms.TestBackend;
import cn.valvario.pms.entity.order.OrderRoomService;
import cn.valvario.pms.server.Store;
import cn.valvario.pms.ui.activity.RoomServiceDetailActivity;
import cn.valvario.pms.ui.activity.RoomServiceManagementActivity;
import cn.valvario.pms.util.StoragePaths;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.kyleduo.switchbutton.SwitchButton;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Services of one group: the list, add with price and picture, edit, delete (RoomServiceDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class RoomServiceTest {

    private TestBackend backend;
    private Store.Hotel hotel;
    /**
     * The group row every test's services belong to; its "id" is sent as the group id extra.
     */
    private JsonObject group;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        backend.signIn();
        hotel = backend.createHotel("江南客栈");
        group = RoomServiceGroupTest.group(hotel, backend.server.store(), "餐饮");
        RoomServiceGroupTest.loadPermissions(hotel.id);
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    /** The services screen as the group screen opens it. */
    private ActivityController<RoomServiceManagementActivity> openGroup() {
        Intent intent = new Intent().putExtra("HOTEL_ID", hotel.id)
                .putExtra("ROOM_SERVICE_MANAGEMENT_SERVICE_GROUP_ID", group.get("id").getAsInt())
                .putExtra("ROOM_SERVICE_MANAGEMENT_SERVICE_GROUP_NAME", "餐饮");
        // setup() drives the screen through create, start and resume, so the first load is
        // triggered.
        return Robolectric.buildActivity(RoomServiceManagementActivity.class, intent).setup();
    }

    private static RecyclerView.ViewHolder row(RecyclerView rv, int i) {
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 2000);
        // Layout first, or the holder for an adapter position may not exist yet.
        return rv.findViewHolderForAdapterPosition(i);
    }

    private static String text(RecyclerView rv, int i, int id) {
        return ((TextView) row(rv, i).itemView.findViewById(id)).getText().toString();
    }

    private static void click(android.view.View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The detail screen the services screen starts. */
    private static RoomServiceDetailActivity detailStartedBy(Activity caller) {
        Intent next = shadowOf(caller).getNextStartedActivity();
        assertEquals(RoomServiceDetailActivity.class.getName(), next.getComponent().getClassName());
        // Starts the detail screen from the exact intent the list built, so its extras are tested
        // too.
        return Robolectric.buildActivity(RoomServiceDetailActivity.class, next).setup().get();
    }

    private JsonObject onlyService() {
        List<JsonObject> services = backend.server.store().ofHotel("roomServices", hotel.id);
        // Fails the test when anything other than exactly one service is stored.
        assertEquals(1, services.size());
        return services.get(0);
    }

    private JsonObject service(String name, double price) {
        JsonObject s = new JsonObject();
        s.addProperty("hotelId", hotel.id);
        // Both "hotelId" and "hotel_id" are stored on the seeded row.
        s.addProperty("hotel_id", hotel.id);
        s.addProperty("cat_id", group.get("id").getAsInt());
        s.addProperty("serviceName", name);
        s.addProperty("servicePrice", price);
        s.addProperty("desc", "每日供应");
        s.addProperty("disabled", false);
        return backend.server.store().insert("roomServices", "s_id", s);
    }

    @Test
    public void addAServiceWithItsPriceAndPicture() throws Exception {
        ActivityController<RoomServiceManagementActivity> list = openGroup();
        // The title comes from the group name extra.
        assertEquals("餐饮", ((TextView) list.get().findViewById(R.id.tv_room_service_management_title)).getText().toString());
        click(list.get().findViewById(R.id.iv_room_service_management_add));
        RoomServiceDetailActivity detail = detailStartedBy(list.get());
        // Started from the add button, the detail screen shows the add title.
        assertEquals(detail.getString(R.string.add_other_expense), ((TextView) detail.findViewById(R.id.tv_room_service_detail_title)).getText().toString());

        ((EditText) detail.findViewById(R.id.et_room_service_detail_service_name)).setText("早餐");
        ((EditText) detail.findViewById(R.id.et_room_service_detail_service_price)).setText("12.50");
        ((EditText) detail.findViewById(R.id.et_room_service_detail_remark)).setText("每日供应");

        // the picture: cover -> album -> the picked image comes back
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted up front so the picture flow can reach the album pick.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(detail.findViewById(R.id.iv_room_service_detail_cover_picture));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        RecyclerView behaviors = popup.getContentView().findViewById(R.id.rv_pop_image_behavior_behaviors);
        // Row 1 of the behavior popup is the album entry.
        assertEquals(detail.getString(R.string.album), text(behaviors, 1, R.id.tv_image_behavior_item_name));
        click(row(behaviors, 1).itemView);
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File image = new File(detail.getCacheDir(), "breakfast.jpg");
        // A 64x64 RGB image written as a JPEG serves as the file the album returns.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", image);
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // the picked image is compressed off the main thread into the app's folder, then kept for the upload
        TestBackend.waitFor(() -> ReflectionHelpers.getField(detail, "localPicPath") != null);
        // The compressed copy lives under external storage in StoragePaths.ROOM_TYPE_IMAGE_DIR.
        assertTrue(ReflectionHelpers.<String>getField(detail, "localPicPath").startsWith(Environment.getExternalStorageDirectory().getPath() + StoragePaths.ROOM_TYPE_IMAGE_DIR));
        // a blank name is refused once the picture is uploaded, and the loading box closes again
        EditText name = detail.findViewById(R.id.et_room_service_detail_service_name);
        name.setText("");
        click(detail.findViewById(R.id.tv_room_service_detail_sure));
        TestBackend.waitFor(() -> detail.getString(R.string.please_input_service_name).equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog is expected to be closed after the refusal.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        name.setText("早餐");

        click(detail.findViewById(R.id.tv_room_service_detail_sure));
        // The screen finishes only once the save has gone through.
        TestBackend.waitFor(detail::isFinishing);
        JsonObject saved = onlyService();
        assertEquals("早餐", saved.get("serviceName").getAsString());
        // The text "12.50" is stored as the number 12.5.
        assertEquals(12.5, saved.get("servicePrice").getAsDouble(), 0);
        assertEquals("每日供应", saved.get("desc").getAsString());
        String picUrl = saved.get("servicePicUrl").getAsString();
        // The stored picture URL points at the test backend, so it can be fetched below.
        assertTrue(picUrl, picUrl.startsWith(backend.server.url()));
        try (Response got = new OkHttpClient().newCall(new Request.Builder().url(picUrl).build()).execute()) {
            assertEquals(200, got.code());
            // A 200 response with a non-empty body shows that the picture bytes were uploaded.
            assertTrue(got.body().bytes().length > 0);
        }

        // back on the list, the new service shows with its price
        list.pause().resume();
        RecyclerView rv = list.get().findViewById(R.id.rv_room_service_management_services);
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("早餐", text(rv, 0, R.id.tv_room_service_management_item_name));
        // The price shows with two decimals after the currency symbol.
        assertEquals(detail.getString(R.string.currency_symbol) + "12.50", text(rv, 0, R.id.tv_room_service_management_item_price));
    }

    @Test
    public void editAndDeleteAService() {
        service("早餐", 12.5);
        ActivityController<RoomServiceManagementActivity> list = openGroup();
        RecyclerView rv = list.get().findViewById(R.id.rv_room_service_management_services);
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 1);

        click(row(rv, 0).itemView.findViewById(R.id.ll_room_service_management_item_content));
        RoomServiceDetailActivity detail = detailStartedBy(list.get());
        EditText price = detail.findViewById(R.id.et_room_service_detail_service_price);
        assertEquals("早餐", ((EditText) detail.findViewById(R.id.et_room_service_detail_service_name)).getText().toString());
        // A seeded 12.5 is shown as "12.50" in the edit form.
        assertEquals("12.50", price.getText().toString());
        price.setText("15");
        ((SwitchButton) detail.findViewById(R.id.sb_room_service_detail_enable)).setChecked(false);
        click(detail.findViewById(R.id.tv_room_service_detail_sure));
        TestBackend.waitFor(detail::isFinishing);
        assertEquals(15, onlyService().get("servicePrice").getAsDouble(), 0);
        assertTrue(onlyService().get("disabled").getAsBoolean());

        list.pause().resume();
        // The reloaded row shows 15 with two decimals; the prefix is not checked.
        TestBackend.waitFor(() -> text(rv, 0, R.id.tv_room_service_management_item_price).endsWith("15.00"));
        click(row(rv, 0).itemView.findViewById(R.id.tv_room_service_management_item_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 0);
        assertTrue(backend.server.store().ofHotel("roomServices", hotel.id).isEmpty());
    }

    @Test
    public void refusalsOfTheDetailScreen() {
        JsonObject breakfast = service("早餐", 12.5);
        ActivityController<RoomServiceManagementActivity> list = openGroup();
        click(list.get().findViewById(R.id.iv_room_service_management_add));
        RoomServiceDetailActivity add = detailStartedBy(list.get());
        // no name: refused before any request
        ((EditText) add.findViewById(R.id.et_room_service_detail_service_price)).setText("8");
        click(add.findViewById(R.id.tv_room_service_detail_sure));
        // The check runs before any request, so the toast is already there without waiting.
        assertEquals(add.getString(R.string.please_input_service_name), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Only the service seeded at the start of this test exists.
        assertEquals(1, backend.server.store().ofHotel("roomServices", hotel.id).size());

        // the group is gone meanwhile: the server's refusal is shown and the screen stays
        backend.server.store().table("serviceGroups").clear();
        ((EditText) add.findViewById(R.id.et_room_service_detail_service_name)).setText("午餐");
        click(add.findViewById(R.id.tv_room_service_detail_sure));
        TestBackend.waitFor(() -> "请选择服务分组".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());

        // editing: an emptied name is refused too
        Intent edit = new Intent().putExtra("HOTEL_ID", hotel.id).putExtra("ROOM_SERVICE_DETAIL_TYPE", 2)
                .putExtra("ROOM_SERVICE_DETAIL", new Gson().fromJson(breakfast, OrderRoomService.class))
                .putExtra("ROOM_SERVICE_DETAIL_SERVICE_GROUP_ID", group.get("id").getAsInt());
        RoomServiceDetailActivity detail = Robolectric.buildActivity(RoomServiceDetailActivity.class, edit).setup().get();
        ((EditText) detail.findViewById(R.id.et_room_service_detail_service_name)).setText(" ");
        // Clears the earlier toast of the same text, so the assertion below sees only this click's
        // toast.
        ShadowToast.reset();
        click(detail.findViewById(R.id.tv_room_service_detail_sure));
        assertEquals(add.getString(R.string.please_input_service_name), ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
        // The refused edit leaves the stored name unchanged.
        assertEquals("早餐", onlyService().get("serviceName").getAsString());
    }
}
