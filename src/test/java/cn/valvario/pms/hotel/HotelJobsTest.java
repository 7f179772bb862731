/*
 * Drives the hotel screens end to end under Robolectric, then checks the server's Store for what
 * each flow changed. Each test opens an activity from an Intent, acts on its views through
 * HotelTestBase's click, text and openPicker helpers, takes the Intent that screen started with
 * next(), and opens the following screen from it. Server replies arrive asynchronously, so any
 * step that depends on a reply first waits with waitFor on a visible condition or on isFinishing
 * before it asserts. The fixture hotel "海景酒店" belongs to the signed-in user, and othersHotel adds
 * a second hotel owned by another account.
 */
package cn.valvario.pms.hotel;

import static cn.valvario.pms.TestBackend.waitFor;
import static cn.valvario.pms.customer.CustomerJobsTest.idle;
import static cn.valvario.pms.customer.CustomerJobsTest.pick;
import static cn.valvario.pms.customer.CustomerJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.server.Store;
import cn.valvario.pms.ui.activity.ApplyJoinHotelActivity;
import cn.valvario.pms.ui.activity.ChangeNameActivity;
import cn.valvario.pms.ui.activity.ChooseCountryActivity;
import cn.valvario.pms.ui.activity.CreateHotelActivity;
import cn.valvario.pms.ui.activity.HotelChangeAddressActivity;
import cn.valvario.pms.ui.activity.HotelInformationActivity;
import cn.valvario.pms.ui.activity.HotelInformationChangeActivity;
import cn.valvario.pms.ui.activity.HotelInformationOfMyActivity;
import cn.valvario.pms.ui.activity.HotelManagementActivity;
import cn.valvario.pms.ui.activity.HotelNumberActivity;
import cn.valvario.pms.ui.activity.HotelQrCodeActivity;
import cn.valvario.pms.ui.activity.InviteColleaguesActivity;
import cn.valvario.pms.ui.activity.JoinHotelActivity;
import cn.valvario.pms.ui.activity.MenuActivity;
import cn.valvario.pms.util.StoragePaths;

@RunWith(RobolectricTestRunner.class)
public class HotelJobsTest extends HotelTestBase {

    @Test
    public void createHotelWithTypeAndAddress() {
        // The type and address pickers load their entries asynchronously, which is why openPicker
        // keeps tapping the row until a dialog appears instead of clicking once.
        CreateHotelActivity activity = open(CreateHotelActivity.class, new Intent());
        ((EditText) activity.findViewById(R.id.et_create_hotel_name)).setText("山景酒店");
        openPicker(activity, R.id.ll_create_hotel_type);
        // pick(1) takes the second row of the type picker, and the label must then read 商务酒店.
        pick(1);
        assertEquals("商务酒店", text(activity, R.id.tv_create_hotel_type));
        // The country row opens no picker; it starts ChooseCountryActivity, which the test only
        // checks through the started Intent and never opens.
        click(activity, R.id.ll_create_hotel_country);
        assertEquals(ChooseCountryActivity.class.getName(), next(activity).getComponent().getClassName());
        openPicker(activity, R.id.ll_create_hotel_address);
        // pick(0) takes the first entry at every level, so the label shows the three parts of
        // province, city and district.
        pick(0);
        assertEquals("北京市 市辖区 东城区", text(activity, R.id.tv_create_hotel_address));
        click(activity, R.id.btn_create_hotel_create);
        // The screen finishes only after the server accepts the create request, so once this wait
        // passes the hotel is already in the store.
        waitFor(activity::isFinishing);
        Store.Hotel created = null;
        // Finds the new hotel by name among the user's hotels; the fixture hotel has a different
        // name and cannot match.
        for (Store.Hotel h : backend.server.store().hotelsOf(backend.user)) if (h.name.equals("山景酒店")) created = h;
        assertNotNull(created);
        // Type and area are read from the hotel's hotelDetails record, not from the Store.Hotel
        // object.
        assertEquals("商务酒店", detail(created).get("type").getAsString());
        assertEquals("东城区", detail(created).get("areaName").getAsString());
    }

    @Test
    public void joinHotelByNumber() {
        // Not joined, so the signed-in user is not yet a member and may apply.
        Store.Hotel other = othersHotel("湖畔酒店", false);
        JoinHotelActivity join = open(JoinHotelActivity.class, new Intent());
        click(join, R.id.ll_join_hotel_by_hotel_number);
        HotelNumberActivity numberScreen = open(HotelNumberActivity.class, next(join));
        // The hotel number a user types is 100000 plus the store id, so a hotel with id 2 is
        // entered as "100002".
        String hotelNo = String.valueOf(100000 + other.id);
        ((EditText) numberScreen.findViewById(R.id.et_hotel_number_netnumber)).setText(hotelNo);
        click(numberScreen, R.id.tv_hotel_number_next);
        ApplyJoinHotelActivity apply = open(ApplyJoinHotelActivity.class, next(numberScreen));
        // The hotel name appears only after the lookup by number returns.
        waitFor(() -> text(apply, R.id.tv_apply_join_hotel_name).equals("湖畔酒店"));
        click(apply, R.id.btn_apply_join_hotel_apply);
        waitFor(apply::isFinishing);
        Store store = backend.server.store();
        // Applying stores exactly one application for the hotel and a message addressed to its
        // owner; messages.get(0) expects that message to be the first one stored for the new
        // hotel.
        assertEquals(1, store.ofHotel("applies", other.id).size());
        List<JsonObject> messages = store.ofHotel("messages", other.id);
        assertEquals(other.ownerId, messages.get(0).get("userId").getAsInt());
    }

    /**
     * Returns a view from the latest PopupWindow Robolectric recorded for the application, so call
     * it only after the tap that opens the popup.
     */
    static View popup(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    @Test
    public void hotelManagementListsOffersCreateJoinAndDissolves() {
        // Joined, so the join list gets one row while the create list holds the fixture hotel.
        othersHotel("湖畔酒店", true);
        HotelManagementActivity activity = open(HotelManagementActivity.class, new Intent());
        RecyclerView creates = activity.findViewById(R.id.rv_hotel_management_creates);
        RecyclerView joins = activity.findViewById(R.id.rv_hotel_management_joins);
        // Both lists are filled from server replies; the test waits on the join list before
        // reading either list.
        waitFor(() -> joins.getAdapter().getItemCount() == 1);
        assertEquals("海景酒店", texts(creates).get(0));
        assertEquals("湖畔酒店", texts(joins).get(0));
        // The add row is tapped again before the second choice so that a fresh popup is the latest
        // one popup() reads.
        click(activity, R.id.ll_hotel_management_add);
        popup(R.id.tv_pop_management_create_net_create).performClick();
        assertEquals(CreateHotelActivity.class.getName(), next(activity).getComponent().getClassName());
        click(activity, R.id.ll_hotel_management_add);
        popup(R.id.tv_pop_management_create_net_join).performClick();
        assertEquals(JoinHotelActivity.class.getName(), next(activity).getComponent().getClassName());

        // Tapping the owned hotel opens its information screen in owner mode, where leave is
        // hidden and dissolve is offered.
        creates.findViewHolderForAdapterPosition(0).itemView.performClick();
        HotelInformationActivity own = open(HotelInformationActivity.class, next(activity));
        assertEquals(View.GONE, own.findViewById(R.id.tv_hotel_information_hotel_leave).getVisibility());
        click(own, R.id.tv_hotel_information_hotel_dissolve);
        // The dissolve request is sent only after the confirmation dialog's positive button is
        // pressed.
        confirm();
        waitFor(own::isFinishing);
        assertFalse(backend.server.store().hotels.containsKey(hotel.id));
    }

    @Test
    public void switchCurrentHotelThenLeaveIt() {
        Store.Hotel joined = othersHotel("湖畔酒店", true);
        ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class, new Intent()).setup();
        TextView current = menu.get().findViewById(R.id.tv_main_main);
        // The menu title shows the current hotel, which starts as the fixture hotel.
        assertEquals("海景酒店", current.getText().toString());
        click(menu.get(), R.id.ll_main_main);
        // Tapping the title row opens a popup whose list holds the hotels the user has joined.
        RecyclerView joins = (RecyclerView) popup(R.id.rv_pop_join_net_nets);
        waitFor(() -> joins.getAdapter().getItemCount() == 1);   // the hotels' answer has filled the list
        assertEquals("湖畔酒店", texts(joins).get(0));
        joins.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs the posted work of the switch so that UserSession and the title have changed before
        // they are asserted.
        idle();
        assertEquals(joined.id, UserSession.getHotelId());
        assertEquals("湖畔酒店", current.getText().toString());

        HotelManagementActivity management = open(HotelManagementActivity.class, new Intent());
        RecyclerView rows = management.findViewById(R.id.rv_hotel_management_joins);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // Called only for its side effect: without a layout pass findViewHolderForAdapterPosition
        // returns null and the click below would throw.
        texts(rows); // lays the rows out
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toJoined = next(management);
        // A joined hotel's row must start the info screen with IS_SUPER false; the default of true
        // makes a missing extra fail the assert.
        assertFalse(toJoined.getBooleanExtra("IS_SUPER", true));
        HotelInformationActivity info = open(HotelInformationActivity.class, toJoined);
        click(info, R.id.tv_hotel_information_hotel_leave);
        confirm();
        waitFor(info::isFinishing);
        // Leaving removes the user's id from the hotel's member set in the store.
        assertFalse(joined.userIds.contains(backend.user.id));
        // Pause and resume make the menu reload; because the current hotel was left, the session
        // and title must fall back to the fixture hotel.
        menu.pause().resume();
        waitFor(() -> UserSession.getHotelId() == hotel.id && current.getText().toString().equals("海景酒店"));
    }

    @Test
    public void hotelInformationRenameAndAddress() {
        // Builds the Intent by hand with the extras the info screen reads: the name, the id, and
        // IS_SUPER true for the owner.
        Intent intent = new Intent().putExtra("HOTEL_INFORMATION_HOTEL_NAME", hotel.name)
                .putExtra("HOTEL_INFORMATION_HOTEL_ID", hotel.id).putExtra("IS_SUPER", true);
        HotelInformationActivity info = open(HotelInformationActivity.class, intent);
        // The net number row shows 100000 plus the id once the hotel details have loaded.
        waitFor(() -> text(info, R.id.tv_hotel_information_net_number).equals(String.valueOf(100000 + hotel.id)));

        click(info, R.id.ll_hotel_information_netname);
        ChangeNameActivity rename = open(ChangeNameActivity.class, next(info));
        ((EditText) rename.findViewById(R.id.et_change_name_name)).setText("海景大酒店");
        click(rename, R.id.iv_change_name_finish);
        // Waits on the in-memory Hotel object, which the store updates when the rename request
        // arrives.
        waitFor(() -> hotel.name.equals("海景大酒店"));

        click(info, R.id.ll_hotel_information_address);
        HotelChangeAddressActivity address = open(HotelChangeAddressActivity.class, next(info));
        openPicker(address, R.id.ll_hotel_change_address_address);
        // The first address entry; the area code asserted below is the one this pick must save.
        pick(0);
        ((EditText) address.findViewById(R.id.et_network_change_address_address_detail)).setText("长安街1号");
        click(address, R.id.btn_hotel_change_address_save);
        waitFor(address::isFinishing);
        assertEquals("长安街1号", detail(hotel).get("address").getAsString());
        assertEquals("110101", detail(hotel).get("areaCode").getAsString());
    }

    @Test
    public void myInformationInHotelAndItsChangeScreen() {
        // Only HOTEL_ID is passed, so the role comes from the server; it reads 创建者 because the
        // user created the fixture hotel.
        HotelInformationOfMyActivity activity = open(HotelInformationOfMyActivity.class, new Intent().putExtra("HOTEL_ID", hotel.id));
        waitFor(() -> text(activity, R.id.tv_hotel_information_of_my_role).equals("创建者"));
        click(activity, R.id.tv_hotel_information_of_my_work_address);
        // The work-address row opens the shared change screen with its title set to 工作地点.
        HotelInformationChangeActivity change = open(HotelInformationChangeActivity.class, next(activity));
        assertEquals("工作地点", text(change, R.id.tv_hotel_information_change_title));
        ((EditText) change.findViewById(R.id.et_hotel_information_change_name)).setText("北京");
        // The clear icon is shown only while the field has text and is hidden again once the field
        // is emptied.
        assertEquals(View.VISIBLE, change.findViewById(R.id.iv_hotel_information_change_clear).getVisibility());
        click(change, R.id.iv_hotel_information_change_clear);
        assertEquals("", text(change, R.id.et_hotel_information_change_name));
        assertEquals(View.GONE, change.findViewById(R.id.iv_hotel_information_change_clear).getVisibility());
    }

    @Test
    public void qrCodeShownSavedAndShared() {
        String hotelNo = String.valueOf(100000 + hotel.id);
        Intent intent = new Intent().putExtra("HOTEL_ID", hotel.id).putExtra("HOTEL_NO", hotelNo).putExtra("HOTEL_NAME", hotel.name);
        InviteColleaguesActivity invite = open(InviteColleaguesActivity.class, intent);
        click(invite, R.id.ll_invite_colleagues_by_qr_code_invite);
        // Storage permissions are granted before the QR screen opens so that sharing saves the
        // image without a permission request; HotelRulesTest covers the refusal.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HotelQrCodeActivity qr = open(HotelQrCodeActivity.class, next(invite));
        assertEquals(hotelNo, text(qr, R.id.tv_hotel_qr_code_net_number));
        assertEquals(hotel.name, text(qr, R.id.tv_hotel_qr_code_net_name));
        ImageView image = qr.findViewById(R.id.iv_hotel_qr_code_qr_code);
        // The QR image is generated asynchronously, and the placeholder stays until it is done.
        waitFor(() -> !showsPlaceholder(image));
        click(qr, R.id.iv_hotel_qr_code_share);
        // A one-element array lets the lambda keep the Intent it found, because next() removes
        // each started Intent and cannot be called again after the wait.
        Intent[] chooser = new Intent[1];
        waitFor(() -> (chooser[0] = next(qr)) != null);
        // The started Intent is a chooser whose EXTRA_INTENT holds the actual SEND Intent.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.getLastPathSegment().endsWith(hotelNo + ".png"));
        // The shared file, named after the hotel number, must exist and be non-empty under
        // external storage plus StoragePaths.ROOM_TYPE_IMAGE_DIR.
        assertTrue(new File(Environment.getExternalStorageDirectory().getPath() + StoragePaths.ROOM_TYPE_IMAGE_DIR, hotelNo + ".png").length() > 0);
    }
}
