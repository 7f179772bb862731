/*
 * Robolectric tests for the rooms of a room type: listing them, adding ranges in bulk, renaming,
 * deleting several at once, and the refusals shown as toasts. The rooms screen is reached by
 * tapping the type in the room-type list and building the activity from the intent that tap
 * started. Results are checked against the backend's rooms table in store order through roomNos.
 * Seeding, table access, row lookup and dialog entry come from RoomTypeTestBase.
 */
package cn.valvario.pms.roomtype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.valvario.pms.R;
import cn.valvario.pms.TestBackend;
import cn.valvario.pms.ui.activity.RoomAddActivity;
import cn.valvario.pms.ui.activity.RoomManagementActivity;
import cn.valvario.pms.ui.activity.RoomTypeManagementActivity;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RoomJobsTest extends RoomTypeTestBase {

    /** The rooms screen, started by tapping the room type in the room-type list. */
    private RoomManagementActivity openRooms() {
        return openRoomsOf("标准间");
    }

    private List<String> roomNos() {
        // Room numbers in store order; tests compare the list's toString, such as "[101, 102]".
        List<String> nos = new ArrayList<>();
        for (JsonObject r : table("rooms")) nos.add(r.get("roomNo").getAsString());
        return nos;
    }

    private static String shown(RecyclerView rv, int position) {
        return ((TextView) row(rv, position).findViewById(R.id.tv_room_management_item_name)).getText().toString();
    }

    @Test
    public void listAndAddRoomsInBulk() {
        // A second type with room 801 shows that the rooms screen lists only the chosen type's two
        // rooms.
        roomType("标准间", bedType("大床"), 101, 102);
        roomType("套房", bedType("双床"), 801, 801);
        RoomManagementActivity rooms = openRoomsOf("标准间");
        RecyclerView rv = rooms.findViewById(R.id.rv_room_management_rooms);
        TestBackend.waitFor(() -> count(rv) == 2);
        assertEquals("标准间", ((TextView) rooms.findViewById(R.id.tv_room_management_title)).getText().toString());
        assertEquals("101", shown(rv, 0));

        click(rooms.findViewById(R.id.iv_room_management_add));
        RoomAddActivity add = Robolectric.buildActivity(RoomAddActivity.class, shadowOf(rooms).getNextStartedActivity()).setup().get();
        RecyclerView ranges = add.findViewById(R.id.rv_room_add_rooms);
        // Row 0 of the range list gets prefix A, start 103 and end 104; the prefix goes in front
        // of each number, giving A103 and A104.
        click(row(ranges, 0).findViewById(R.id.tv_room_add_item_prefix));
        enterInLatestDialog(R.id.met_dialog_text_input_content, R.id.tv_dialog_text_input_sure, "A");
        click(row(ranges, 0).findViewById(R.id.tv_room_add_item_start_value));
        enterInLatestDialog(R.id.met_dialog_number_input_content, R.id.tv_dialog_number_input_sure, "103");
        click(row(ranges, 0).findViewById(R.id.tv_room_add_item_end_value));
        enterInLatestDialog(R.id.met_dialog_number_input_content, R.id.tv_dialog_number_input_sure, "104");
        click(add.findViewById(R.id.tv_room_add_sure));
        TestBackend.waitFor(add::isFinishing);
        // The new rooms are stored after the existing ones, including the other type's 801.
        assertEquals("[101, 102, 801, A103, A104]", roomNos().toString());

        // Reloads the rooms screen; the list then holds four rooms, with A104 last.
        rooms.onRoomsChanged();
        TestBackend.waitFor(() -> count(rv) == 4);
        assertEquals("A104", shown(rv, 3));
    }

    private RoomManagementActivity openRoomsOf(String typeName) {
        RoomTypeManagementActivity types = Robolectric.buildActivity(RoomTypeManagementActivity.class, hotelIntent()).setup().get();
        RecyclerView rv = types.findViewById(R.id.rv_room_type_management_room_types);
        TestBackend.waitFor(() -> count(rv) > 0);
        // Clicks every row whose type name matches; the rooms screen is then built from the
        // started intent, so it gets the extras the app passes.
        for (int i = 0; i < count(rv); i++) {
            View item = row(rv, i);
            if (typeName.equals(((TextView) item.findViewById(R.id.tv_room_type_management_item_type_name)).getText().toString())) {
                click(item.findViewById(R.id.ll_room_type_management_item_content));
            }
        }
        return Robolectric.buildActivity(RoomManagementActivity.class, shadowOf(types).getNextStartedActivity()).setup().get();
    }

    @Test
    public void renameARoomAndDeleteRoomsInBulk() {
        // Three rooms, 101..103.
        roomType("标准间", bedType("大床"), 101, 103);
        RoomManagementActivity rooms = openRooms();
        RecyclerView rv = rooms.findViewById(R.id.rv_room_management_rooms);
        TestBackend.waitFor(() -> count(rv) == 3);

        click(row(rv, 0).findViewById(R.id.ll_room_management_item_content));
        // Row 0's number becomes 101A; the wait covers both the store and the re-bound row.
        enterInLatestDialog(R.id.met_dialog_text_input_content, R.id.tv_dialog_text_input_sure, "101A");
        TestBackend.waitFor(() -> roomNos().contains("101A"));
        TestBackend.waitFor(() -> "101A".equals(shown(rv, 0)));
        assertFalse(rooms.isFinishing());

        // Edit mode lets several rows be selected: rows 0 and 2 (101A and 103) are marked, and
        // only 102 is left after the delete.
        click(rooms.findViewById(R.id.tv_room_management_edit));
        click(row(rv, 0).findViewById(R.id.ll_room_management_item_content));
        click(row(rv, 2).findViewById(R.id.ll_room_management_item_content));
        click(rooms.findViewById(R.id.tv_room_management_all_delete));
        confirmLatestAlert();
        TestBackend.waitFor(() -> roomNos().size() == 1);
        assertEquals("[102]", roomNos().toString());
        TestBackend.waitFor(() -> count(rv) == 1);
    }

    @Test
    public void roomRulesAndRefusals() {
        roomType("标准间", bedType("大床"), 101, 102);
        RoomManagementActivity rooms = openRooms();
        RecyclerView rv = rooms.findViewById(R.id.rv_room_management_rooms);
        TestBackend.waitFor(() -> count(rv) == 2);

        // renaming to a number in use: the server's message shows and the screen stays
        click(row(rv, 0).findViewById(R.id.ll_room_management_item_content));
        enterInLatestDialog(R.id.met_dialog_text_input_content, R.id.tv_dialog_text_input_sure, "102");
        // String.valueOf turns the toast's CharSequence into a String, so equals compares its
        // text.
        TestBackend.waitFor(() -> "房间号102已存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(rooms.isFinishing());

        // bulk add: a range without its start or end number is refused before any request
        click(rooms.findViewById(R.id.iv_room_management_add));
        RoomAddActivity add = Robolectric.buildActivity(RoomAddActivity.class, shadowOf(rooms).getNextStartedActivity()).setup().get();
        // With nothing entered, the range is refused locally with the start-number prompt.
        click(add.findViewById(R.id.tv_room_add_sure));
        assertEquals(add.getString(R.string.please_enter_the_start_room_number), ShadowToast.getTextOfLatestToast());
        RecyclerView ranges = add.findViewById(R.id.rv_room_add_rooms);
        click(row(ranges, 0).findViewById(R.id.tv_room_add_item_start_value));
        enterInLatestDialog(R.id.met_dialog_number_input_content, R.id.tv_dialog_number_input_sure, "102");
        // a start above the end pushes the end past it: 102..103, where 102 is taken
        click(add.findViewById(R.id.tv_room_add_sure));
        // The count of 3 (rename refusal, start prompt, this refusal) makes sure the matching text
        // is a new toast and not the identical rename message shown earlier.
        TestBackend.waitFor(() -> "房间号102已存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))
                && ShadowToast.shownToastCount() == 3);
        assertFalse(add.isFinishing());
        // 103 was not created either, so the whole range was refused.
        assertEquals("[101, 102]", roomNos().toString());
    }
}
