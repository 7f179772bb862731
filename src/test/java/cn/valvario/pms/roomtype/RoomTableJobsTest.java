/*
 * Drives the room table and the room-type table against the test backend. It seeds two room types,
 * one with rooms 101–102 and one with room 801, and adds one maintenance record for room 101 dated
 * today. It then checks the day row's totals, opens that day's breakdown by type, and steps to the
 * next day. Every count is read from the row TextViews, so each assertion depends on the adapters'
 * row order.
 */
package cn.valvario.pms.roomtype;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.valvario.pms.R;
import cn.valvario.pms.TestBackend;
import cn.valvario.pms.ui.activity.RoomTableActivity;
import cn.valvario.pms.ui.activity.RoomTypeTableActivity;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomTableJobsTest extends RoomTypeTestBase {

    /**
     * Reads a row's text by view id; a ClassCastException here means the id no longer names a
     * TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void roomTableCountsByDayThenByRoomType() {
        int bed = bedType("大床");
        roomType("标准间", bed, 101, 102);
        roomType("套房", bed, 801, 801);
        // room 101 is under maintenance today (the room-state area's record, in its entity shape)
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
        // get(0) is taken to be room 101, so this relies on the store returning rooms in insertion
        // order; roomId and roomNo below must agree with each other.
        JsonObject room = table("rooms").get(0);
        JsonObject m = new JsonObject();
        m.addProperty("hotelId", hotelId);
        m.addProperty("type", 1);
        m.addProperty("status", 0);
        m.addProperty("roomId", room.get("id").getAsInt());
        m.addProperty("roomNo", "101");
        // Start and end are both today at midnight, so the maintenance covers only today, and the
        // next-day step below expects the unavailable count to drop back to 0.
        m.addProperty("startDate", today + " 00:00:00");
        m.addProperty("endDate", today + " 00:00:00");
        store().insert("maintains", "id", m);

        // the home menu starts the room table with no extras
        RoomTableActivity table = Robolectric.buildActivity(RoomTableActivity.class, new Intent()).setup().get();
        RecyclerView rv = table.findViewById(R.id.rv_room_table_rooms);
        // Waits instead of asserting at once because the table fills from the backend
        // asynchronously.
        TestBackend.waitFor(() -> count(rv) == 15);
        View first = row(rv, 0);
        // Worked numbers: 3 rooms in all (101, 102, 801), 1 under maintenance, so 3 − 1 = 2 for
        // sale in row 0; row 1 has no maintenance and shows all 3.
        assertEquals("3", text(first, R.id.tv_room_table_item_room_quantity));
        assertEquals("1", text(first, R.id.tv_room_table_item_unavailable));
        assertEquals("2", text(first, R.id.tv_room_table_item_available_for_sale));
        assertEquals("3", text(row(rv, 1), R.id.tv_room_table_item_available_for_sale));

        click(first.findViewById(R.id.ll_room_table_item_content));
        // The click only records the start request; the test builds RoomTypeTableActivity from
        // that intent, so whatever extras the row puts in it must carry the date on their own.
        Intent next = shadowOf(table).getNextStartedActivity();
        RoomTypeTableActivity types = Robolectric.buildActivity(RoomTypeTableActivity.class, next).setup().get();
        assertEquals(today, ((TextView) types.findViewById(R.id.tv_room_type_table_bottom_time)).getText().toString());
        RecyclerView trv = types.findViewById(R.id.rv_room_type_table_rooms);
        TestBackend.waitFor(() -> count(trv) == 2);
        View standard = row(trv, 0);
        assertEquals("标准间", text(standard, R.id.tv_room_type_table_item_room_type_name));
        // 标准间 holds rooms 101 and 102, hence 2, with 101 the one unavailable; 套房's range 801..801
        // is a single room.
        assertEquals("2", text(standard, R.id.tv_room_type_table_item_room_quantity));
        assertEquals("1", text(standard, R.id.tv_room_type_table_item_unavailable));
        assertEquals("1", text(row(trv, 1), R.id.tv_room_type_table_item_room_quantity));

        // the next day: the maintenance is over
        click(types.findViewById(R.id.ll_room_type_table_bottom_right));
        // The same list reloads for the next day, so the wait polls row 0's text until the new
        // answer has been bound.
        TestBackend.waitFor(() -> "0".equals(text(row(trv, 0), R.id.tv_room_type_table_item_unavailable)));
    }
}
