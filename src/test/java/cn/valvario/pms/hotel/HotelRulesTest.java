/*
 * Checks the hotel screens' refusals: input checks that stop a request before anything is sent,
 * and server refusals whose message is shown as a toast while the screen stays open. It shares
 * HotelTestBase's fixture and helpers, also imported statically, and reads each outcome from the
 * latest toast, the latest dialog or the Store. Several tests chain cases on fresh activities
 * within one backend, so a later case can rely on the store state an earlier one left behind, as
 * in the repeated application.
 */
package cn.valvario.pms.hotel;

import static cn.valvario.pms.TestBackend.waitFor;
import static cn.valvario.pms.customer.CustomerJobsTest.idle;
import static cn.valvario.pms.customer.CustomerJobsTest.pick;
import static cn.valvario.pms.hotel.HotelTestBase.click;
import static cn.valvario.pms.hotel.HotelTestBase.confirm;
import static cn.valvario.pms.hotel.HotelTestBase.next;
import static cn.valvario.pms.hotel.HotelTestBase.open;
import static cn.valvario.pms.hotel.HotelTestBase.openPicker;
import static cn.valvario.pms.hotel.HotelTestBase.showsPlaceholder;
import static cn.valvario.pms.hotel.HotelTestBase.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.valvario.pms.R;
import cn.valvario.pms.server.Store;
import cn.valvario.pms.ui.activity.ApplyJoinHotelActivity;
import cn.valvario.pms.ui.activity.CreateHotelActivity;
import cn.valvario.pms.ui.activity.HotelChangeAddressActivity;
import cn.valvario.pms.ui.activity.HotelInformationActivity;
import cn.valvario.pms.ui.activity.HotelNumberActivity;
import cn.valvario.pms.ui.activity.HotelQrCodeActivity;

@RunWith(RobolectricTestRunner.class)
public class HotelRulesTest extends HotelTestBase {

    /**
     * ShadowToast keeps only the most recent toast, so an assert right after a click sees that
     * click's message only if the click showed one.
     */
    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void createRefusesMissingNameTypeOrAddressBeforeAnyRequest() {
        CreateHotelActivity activity = open(CreateHotelActivity.class, new Intent());
        EditText name = activity.findViewById(R.id.et_create_hotel_name);
        // Spaces alone count as no name, so the name is trimmed before the empty check.
        name.setText("   ");
        click(activity, R.id.btn_create_hotel_create);
        assertEquals("请输入酒店名称", toast());
        name.setText("山景酒店");
        click(activity, R.id.btn_create_hotel_create);
        assertEquals("请选择酒店类型", toast());
        openPicker(activity, R.id.ll_create_hotel_type);
        pick(0);
        click(activity, R.id.btn_create_hotel_create);
        assertEquals("请选择省市区", toast());
        assertFalse(activity.isFinishing());
        // Only the fixture hotel exists, which proves no create request reached the server.
        assertEquals(1, backend.server.store().hotelsOf(backend.user).size());
    }

    @Test
    public void joinRefusals() {
        HotelNumberActivity numberScreen = open(HotelNumberActivity.class, new Intent());
        // With no number entered, the next tap starts no screen.
        click(numberScreen, R.id.tv_hotel_number_next);
        assertNull(next(numberScreen));

        // A number that no hotel has: the lookup shows 酒店不存在, and tapping apply afterwards neither
        // finishes the screen nor sends anything.
        ApplyJoinHotelActivity unknown = open(ApplyJoinHotelActivity.class, new Intent().putExtra("APPLY_JOIN_HOTEL_HOTEL_NUMBER", "999"));
        waitFor(() -> "酒店不存在".equals(toast()));
        click(unknown, R.id.btn_apply_join_hotel_apply);
        assertFalse(unknown.isFinishing());

        Store.Hotel other = othersHotel("湖畔酒店", false);
        Intent intent = new Intent().putExtra("APPLY_JOIN_HOTEL_HOTEL_NUMBER", String.valueOf(100000 + other.id));
        ApplyJoinHotelActivity first = open(ApplyJoinHotelActivity.class, intent);
        waitFor(() -> text(first, R.id.tv_apply_join_hotel_name).equals("湖畔酒店"));
        click(first, R.id.btn_apply_join_hotel_apply);
        waitFor(first::isFinishing);
        // A second application to the same hotel is refused by the server with 已申请，请等待审核, and the
        // store still holds one application.
        ApplyJoinHotelActivity again = open(ApplyJoinHotelActivity.class, intent);
        waitFor(() -> text(again, R.id.tv_apply_join_hotel_name).equals("湖畔酒店"));
        click(again, R.id.btn_apply_join_hotel_apply);
        waitFor(() -> "已申请，请等待审核".equals(toast()));
        assertFalse(again.isFinishing());
        assertEquals(1, backend.server.store().ofHotel("applies", other.id).size());
    }

    @Test
    public void leaveAndDissolveFailuresKeepTheScreen() {
        // IS_SUPER false on the user's own hotel makes leave available, and the server then
        // refuses it because the creator cannot leave.
        Intent asJoined = new Intent().putExtra("HOTEL_INFORMATION_HOTEL_NAME", hotel.name)
                .putExtra("HOTEL_INFORMATION_HOTEL_ID", hotel.id).putExtra("IS_SUPER", false);
        HotelInformationActivity leave = open(HotelInformationActivity.class, asJoined);
        click(leave, R.id.tv_hotel_information_hotel_leave);
        confirm();
        waitFor(() -> "酒店创建者不能退出酒店".equals(toast()));
        assertFalse(leave.isFinishing());

        // Without a name extra, confirming dissolve sends nothing, so no loading dialog replaces
        // the question and the hotel stays.
        Intent noName = new Intent().putExtra("HOTEL_INFORMATION_HOTEL_ID", hotel.id).putExtra("IS_SUPER", true);
        HotelInformationActivity dissolve = open(HotelInformationActivity.class, noName);
        click(dissolve, R.id.tv_hotel_information_hotel_dissolve);
        Dialog asked = ShadowDialog.getLatestDialog();
        confirm();
        assertSame(asked, ShadowDialog.getLatestDialog()); // no loading view: nothing was sent
        assertTrue(backend.server.store().hotels.containsKey(hotel.id));
    }

    @Test
    public void changeAddressNeedsAPickAndTheOwner() {
        // Saving without a pick is refused on the screen; the hotel then has either no detail
        // record at all or one without an areaCode.
        HotelChangeAddressActivity empty = open(HotelChangeAddressActivity.class, new Intent().putExtra("HOTEL_ID", hotel.id));
        click(empty, R.id.btn_hotel_change_address_save);
        assertEquals("请选择省市区", toast());
        assertTrue(detail(hotel) == null || !detail(hotel).has("areaCode"));

        // A hotel the user joined but does not own; the address pick passes the screen's check and
        // the server refuses with the owner-only message.
        Store.Hotel joined = othersHotel("湖畔酒店", true);
        HotelChangeAddressActivity notOwner = open(HotelChangeAddressActivity.class, new Intent().putExtra("HOTEL_ID", joined.id));
        openPicker(notOwner, R.id.ll_hotel_change_address_address);
        pick(0);
        click(notOwner, R.id.btn_hotel_change_address_save);
        waitFor(() -> "只有酒店创建者可以操作".equals(toast()));
        assertFalse(notOwner.isFinishing());
    }

    @Test
    public void qrCodeNeedsANumberAndStoragePermission() throws Exception {
        // With no HOTEL_NO extra no code is drawn, and the placeholder stays after the looper has
        // run.
        HotelQrCodeActivity noNumber = open(HotelQrCodeActivity.class, new Intent().putExtra("HOTEL_ID", hotel.id));
        idle();
        assertTrue(showsPlaceholder(noNumber.findViewById(R.id.iv_hotel_qr_code_qr_code)));

        // No permissions are granted here, so tapping share starts the system permission request,
        // which Robolectric records as a started activity.
        HotelQrCodeActivity refused = open(HotelQrCodeActivity.class, new Intent().putExtra("HOTEL_NO", "100001"));
        click(refused, R.id.iv_hotel_qr_code_share);
        Intent request = next(refused);
        // The names are read back from the request so the result denies the same permissions; the
        // results array has two entries, one for each of the two names expected.
        String[] asked = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf(refused).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED}));
        Thread.sleep(300); // a granted request would have saved and offered the image by now
        idle();
        // After the denial, no chooser was started.
        assertNull(next(refused));
    }
}
