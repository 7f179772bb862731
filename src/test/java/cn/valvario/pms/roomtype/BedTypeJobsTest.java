/*
 * Robolectric tests for the bed-type list: creating, renaming and deleting bed types, checked
 * against the backend's bedTypes table. The screen is opened from the room-type form's management
 * link, so it receives the extras the form passes. A second test covers an empty name, which never
 * reaches the server, and a delete the server refuses because a room type uses the bed type.
 * Seeding, table reads, row lookup and dialog entry come from RoomTypeTestBase.
 */
package cn.valvario.pms.roomtype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.valvario.pms.R;
import cn.valvario.pms.TestBackend;
import cn.valvario.pms.ui.activity.BedTypeManagementActivity;
import cn.valvario.pms.ui.activity.RoomTypeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BedTypeJobsTest extends RoomTypeTestBase {

    /** Started from the room-type form's bed-type management link, as the app starts it. */
    private BedTypeManagementActivity open() {
        // Opens the room-type form with ROOM_TYPE_DETAIL_TYPE 0, taps its management link and
        // builds the bed-type screen from the intent that tap started.
        RoomTypeDetailActivity form = Robolectric.buildActivity(RoomTypeDetailActivity.class,
                hotelIntent().putExtra("ROOM_TYPE_DETAIL_TYPE", 0)).setup().get();
        click(form.findViewById(R.id.tv_room_type_detail_bed_type_management));
        Intent next = shadowOf(form).getNextStartedActivity();
        return Robolectric.buildActivity(BedTypeManagementActivity.class, next).setup().get();
    }

    private String name(RecyclerView rv, int position) {
        return ((TextView) row(rv, position).findViewById(R.id.tv_bed_management_item_room_name)).getText().toString();
    }

    @Test
    public void listCreateRenameAndDeleteBedTypes() {
        bedType("大床");
        BedTypeManagementActivity screen = open();
        RecyclerView rv = screen.findViewById(R.id.rv_bed_type_management_bed_types);
        TestBackend.waitFor(() -> count(rv) == 1);
        assertEquals("大床", name(rv, 0));
        // the list's answer ends the loading: no loading dialog is left over the list
        Dialog latest = ShadowDialog.getLatestDialog();
        // A null dialog is accepted too, for the case where no dialog was ever created.
        assertTrue(latest == null || !latest.isShowing());

        click(screen.findViewById(R.id.iv_bed_type_management_add));
        enterInLatestDialog(R.id.met_dialog_text_input_content, R.id.tv_dialog_text_input_sure, "双床");
        TestBackend.waitFor(() -> table("bedTypes").size() == 2);

        // Tapping a row's content opens the rename dialog; the renamed record is the first one in
        // the table.
        click(row(rv, 0).findViewById(R.id.ll_bed_management_item_content));
        enterInLatestDialog(R.id.met_dialog_text_input_content, R.id.tv_dialog_text_input_sure, "特大床");
        TestBackend.waitFor(() -> "特大床".equals(table("bedTypes").get(0).get("name").getAsString()));

        click(row(rv, 0).findViewById(R.id.tv_bed_management_item_delete));
        confirmLatestAlert();
        TestBackend.waitFor(() -> table("bedTypes").size() == 1);
        // The remaining bed type is 双床, so the row deleted was the renamed one.
        assertEquals("双床", table("bedTypes").get(0).get("name").getAsString());
    }

    @Test
    public void emptyNameIsNotSentAndRefusalsShowTheirMessage() {
        int bed = bedType("大床");
        // A room type built on this bed type is what makes the server refuse the delete below.
        roomType("标准间", bed, 101, 101);
        BedTypeManagementActivity screen = open();
        RecyclerView rv = screen.findViewById(R.id.rv_bed_type_management_bed_types);
        TestBackend.waitFor(() -> count(rv) == 1);

        // an empty name: the dialog closes, no loading starts and no request goes out
        click(screen.findViewById(R.id.iv_bed_type_management_add));
        Dialog input = ShadowDialog.getLatestDialog();
        enterInLatestDialog(R.id.met_dialog_text_input_content, R.id.tv_dialog_text_input_sure, "");
        // The latest dialog is still the input dialog, now closed, so no loading dialog opened
        // after it.
        assertTrue(ShadowDialog.getLatestDialog() == input && !input.isShowing());
        assertEquals(1, table("bedTypes").size());

        // a bed type in use by a room type is refused by the server, and its message is shown
        click(row(rv, 0).findViewById(R.id.tv_bed_management_item_delete));
        confirmLatestAlert();
        // String.valueOf turns the toast's CharSequence, or null, into a String, so equals
        // compares the text itself.
        TestBackend.waitFor(() -> "该床型已被房型使用，不能删除".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(table("bedTypes").isEmpty());
    }
}
