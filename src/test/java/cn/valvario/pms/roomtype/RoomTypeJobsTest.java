/*
 * Exercises the room-type screens end to end. The management list opens the detail form to create
 * or edit a type, deletes types, and opens the show-detail screen, while the form checks its
 * fields in a fixed order before anything is sent. Each test seeds data through the base class's
 * API helpers and starts each activity from the intent the previous one recorded. It then checks
 * both the visible views and the backend's rows, answering dialogs through helpers that pump the
 * main looper after every click.
 */
package cn.valvario.pms.roomtype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.valvario.pms.R;
import cn.valvario.pms.TestBackend;
import cn.valvario.pms.ui.activity.RoomTypeDetailActivity;
import cn.valvario.pms.ui.activity.RoomTypeManagementActivity;
import cn.valvario.pms.ui.activity.RoomTypeShowDetailActivity;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RoomTypeJobsTest extends RoomTypeTestBase {

    /**
     * Every management screen in these tests is started with only the hotel id extra.
     */
    private RoomTypeManagementActivity management() {
        RoomTypeManagementActivity activity = Robolectric.buildActivity(RoomTypeManagementActivity.class, hotelIntent()).setup().get();
        return activity;
    }

    @Test
    public void createRoomTypeWithBedTypePriceAndRooms() {
        bedType("大床");
        RoomTypeManagementActivity list = management();
        click(list.findViewById(R.id.iv_room_type_management_add));
        Intent next = shadowOf(list).getNextStartedActivity();
        // The add button must start the detail form; that activity is built from this same intent,
        // so its extras are all the form sees.
        assertEquals(RoomTypeDetailActivity.class.getName(), next.getComponent().getClassName());

        RoomTypeDetailActivity detail = Robolectric.buildActivity(RoomTypeDetailActivity.class, next).setup().get();
        ((EditText) detail.findViewById(R.id.et_room_type_detail_room_type_name)).setText("豪华大床房");
        ((EditText) detail.findViewById(R.id.et_room_type_detail_room_type_price)).setText("288");
        ((EditText) detail.findViewById(R.id.et_room_type_detail_cash_pledge)).setText("100");
        ((EditText) detail.findViewById(R.id.et_room_type_detail_live_number)).setText("2");
        ((EditText) detail.findViewById(R.id.et_room_type_detail_hourly_price)).setText("60");
        // the bed-type picker opens once the bed types have loaded
        TestBackend.waitFor(() -> {
            // A click made before the bed types arrive shows no picker, so the click is retried
            // until a framework AlertDialog is the latest dialog, the type confirmLatestPicker
            // casts to.
            click(detail.findViewById(R.id.tv_room_type_detail_bed_type));
            return ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog;
        });
        // Confirms with the positive button; with only one bed type seeded, the entry chosen is
        // the one asserted next.
        confirmLatestPicker();
        assertEquals("大床", ((TextView) detail.findViewById(R.id.tv_room_type_detail_bed_type)).getText().toString());
        RecyclerView rooms = detail.findViewById(R.id.rv_room_type_detail_rooms);
        // Row 0 is the first room range; its start and end values are each entered through a
        // number dialog.
        click(row(rooms, 0).findViewById(R.id.tv_room_add_item_start_value));
        enterInLatestDialog(R.id.met_dialog_number_input_content, R.id.tv_dialog_number_input_sure, "101");
        click(row(rooms, 0).findViewById(R.id.tv_room_add_item_end_value));
        // The range 101..103 is inclusive, which yields the three room numbers checked at the end.
        enterInLatestDialog(R.id.met_dialog_number_input_content, R.id.tv_dialog_number_input_sure, "103");
        click(detail.findViewById(R.id.tv_room_type_detail_sure));

        // The form finishes itself after the save, so waiting on isFinishing waits for the backend
        // round trip.
        TestBackend.waitFor(detail::isFinishing);
        JsonObject type = table("roomTypes").get(0);
        assertEquals("豪华大床房", type.get("name").getAsString());
        assertEquals("大床", type.get("bedType").getAsString());
        // Checked with zero tolerance: the 288 typed as price is stored as wholeDayRoomPrice, and
        // the 60 from the hourly field as hourRoomPrice.
        assertEquals(288.0, type.get("wholeDayRoomPrice").getAsDouble(), 0);
        assertEquals(60.0, type.get("hourRoomPrice").getAsDouble(), 0);
        List<String> nos = new ArrayList<>();
        for (JsonObject r : table("rooms")) nos.add(r.get("roomNo").getAsString());
        // Compares the list's string form, so both the numbers and their order must match.
        assertEquals("[101, 102, 103]", nos.toString());
    }

    @Test
    public void listEditAndDeleteRoomTypes() {
        int bed = bedType("双床");
        roomType("标准间", bed, 201, 202);
        RoomTypeManagementActivity list = management();
        RecyclerView rv = list.findViewById(R.id.rv_room_type_management_room_types);
        TestBackend.waitFor(() -> count(rv) == 1);
        assertEquals("标准间", ((TextView) row(rv, 0).findViewById(R.id.tv_room_type_management_item_type_name)).getText().toString());

        // The edit button starts the same detail form, already filled from the existing type as
        // the name check shows.
        click(row(rv, 0).findViewById(R.id.tv_room_type_management_item_edit_type));
        Intent next = shadowOf(list).getNextStartedActivity();
        RoomTypeDetailActivity detail = Robolectric.buildActivity(RoomTypeDetailActivity.class, next).setup().get();
        EditText name = detail.findViewById(R.id.et_room_type_detail_room_type_name);
        assertEquals("标准间", name.getText().toString());
        name.setText("商务标准间");
        ((EditText) detail.findViewById(R.id.et_room_type_detail_room_type_price)).setText("199");
        click(detail.findViewById(R.id.tv_room_type_detail_sure));
        TestBackend.waitFor(detail::isFinishing);
        JsonObject type = table("roomTypes").get(0);
        assertEquals("商务标准间", type.get("name").getAsString());
        assertEquals(199.0, type.get("wholeDayRoomPrice").getAsDouble(), 0);
        // The bed type is left untouched during the edit, so the saved type must keep the id
        // seeded above.
        assertEquals(bed, type.get("bedTypeId").getAsInt());

        // The list rv from before the edit is reused here; deleting asks for confirmation first.
        click(row(rv, 0).findViewById(R.id.tv_room_type_management_item_delete));
        confirmLatestAlert();
        // Polls the store and the list together, since the click updates neither synchronously.
        TestBackend.waitFor(() -> table("roomTypes").isEmpty() && count(rv) == 0);
        // Deleting the type also removes its rooms 201 and 202.
        assertTrue(table("rooms").isEmpty());
    }

    @Test
    public void showInformationOpensTheShowDetailOfThatType() {
        roomType("标准间", bedType("大床"), 101, 101);
        RoomTypeManagementActivity list = management();
        RecyclerView rv = list.findViewById(R.id.rv_room_type_management_room_types);
        TestBackend.waitFor(() -> count(rv) == 1);
        click(row(rv, 0).findViewById(R.id.tv_room_type_management_item_show_information));
        Intent next = shadowOf(list).getNextStartedActivity();
        RoomTypeShowDetailActivity show = Robolectric.buildActivity(RoomTypeShowDetailActivity.class, next).setup().get();
        // The title is a fixed prefix joined to the type's name, and a type with no pictures shows
        // the counter 0/9.
        assertEquals("编辑房型展示-标准间", ((TextView) show.findViewById(R.id.tv_room_type_show_detail_title)).getText().toString());
        assertEquals("0/9", ((TextView) show.findViewById(R.id.tv_room_type_show_detail_more_picture_num)).getText().toString());
    }

    @Test
    public void formRefusesMissingFieldsBeforeSendingAndShowsTheServersRefusal() {
        roomType("标准间", bedType("大床"), 101, 101);
        RoomTypeDetailActivity form = Robolectric.buildActivity(RoomTypeDetailActivity.class,
                hotelIntent().putExtra("ROOM_TYPE_DETAIL_TYPE", 0)).setup().get();
        // Each step fills the field named in its first entry and expects the toast named in its
        // second, so the steps follow the form's check order: name, price, deposit, live number,
        // hourly price, then bed type. The first step fills nothing, so the empty name is refused
        // first.
        String[][] steps = {
                {"", "please_input_room_type_name"},
                {"et_room_type_detail_room_type_name", "please_input_room_type_price"},
                {"et_room_type_detail_room_type_price", "please_enter_cash_pledge"},
                {"et_room_type_detail_cash_pledge", "please_input_live_number"},
                {"et_room_type_detail_live_number", "please_enter_the_hourly_price"},
                {"et_room_type_detail_hourly_price", "please_choose_bed_type"}};
        for (String[] step : steps) {
            if (!step[0].isEmpty()) {
                // Resolves the view id from its resource name at run time, which lets the table
                // hold names instead of R fields.
                int id = form.getResources().getIdentifier(step[0], "id", form.getPackageName());
                ((EditText) form.findViewById(id)).setText(step[0].endsWith("name") ? "标准间" : "1");
            }
            click(form.findViewById(R.id.tv_room_type_detail_sure));
            int msg = form.getResources().getIdentifier(step[1], "string", form.getPackageName());
            // Checked right after the click: these validation toasts appear before any request is
            // made.
            assertEquals(form.getString(msg), ShadowToast.getTextOfLatestToast());
        }
        TestBackend.waitFor(() -> {
            click(form.findViewById(R.id.tv_room_type_detail_bed_type));
            return ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog;
        });
        confirmLatestPicker();
        click(form.findViewById(R.id.tv_room_type_detail_sure));
        // With every field and the bed type set, the missing start room number is refused next;
        // nothing has been sent, so roomTypes still holds only the seeded row.
        assertEquals(form.getString(R.string.please_enter_the_start_room_number), ShadowToast.getTextOfLatestToast());
        assertEquals(1, table("roomTypes").size());

        // a name in use: the server's message shows and the form stays open
        RecyclerView rooms = form.findViewById(R.id.rv_room_type_detail_rooms);
        click(row(rooms, 0).findViewById(R.id.tv_room_add_item_start_value));
        enterInLatestDialog(R.id.met_dialog_number_input_content, R.id.tv_dialog_number_input_sure, "301");
        click(form.findViewById(R.id.tv_room_type_detail_sure));
        // String.valueOf turns a null latest toast into text, so the comparison is safe while the
        // request is still in flight.
        TestBackend.waitFor(() -> "房型名称已存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(form.isFinishing());
        assertEquals(1, table("roomTypes").size());
    }
}
