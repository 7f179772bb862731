/*
 * Tests cancelling check-in orders and reservations, one room at a time and as a whole, through
 * ChildOrderActivity and OrderDetailActivity. Orders come from OrderTestBase's checkIn and book
 * over its rooms, and record() reads a stored row by table and id. Each cancel picks an
 * overflow-menu entry by index with OrderDetailTest.menu, and then checks the stored roomStatus,
 * orderStatus or isEdit together with the texts shown. The last test covers a refused cancel of a
 * paid order and a reservation menu reduced by missing permissions.
 */
package cn.valvario.pms.ordermanage;

import static cn.valvario.pms.TestBackend.waitFor;
import static cn.valvario.pms.ordermanage.OrderDetailTest.detail;
import static cn.valvario.pms.ordermanage.OrderDetailTest.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.order.OrderType;
import cn.valvario.pms.ui.activity.ChildOrderActivity;
import cn.valvario.pms.ui.activity.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CancelOrderTest extends OrderTestBase {

    static ChildOrderActivity child(int parentId, int childId, OrderType type) {
        // The order type goes in under the OrderType class name as its extra key.
        Intent intent = new Intent().putExtra("CHILD_ORDER_ORDER_PARENT_ID", parentId)
                .putExtra("CHILD_ORDER_ORDER_ID", childId).putExtra(OrderType.class.getName(), type);
        return Robolectric.buildActivity(ChildOrderActivity.class, intent).setup().get();
    }

    static boolean menuLoaded(android.app.Activity a, int rv) {
        // True once the screen's list has rows, which is used as the sign that the order has
        // loaded and its menu can be used.
        return ((RecyclerView) a.findViewById(rv)).getAdapter().getItemCount() > 0;
    }

    /**
     * Reads the status text shown on one room row of the order detail list.
     */
    static String roomRowStatus(OrderDetailActivity a, int position) {
        return ((TextView) row(a.findViewById(R.id.rv_order_detail_rooms), position)
                .findViewById(R.id.tv_order_detail_room_item_order_status)).getText().toString();
    }

    @Test
    public void cancelCheckedInRoomThenOrder() {
        int id = checkIn("张三", rooms[0], rooms[1]);
        // Sorting the child ids makes kids[0] the lowest id, which is the room the test cancels
        // first.
        int[] kids = backend.server.store().table("childOrders").keySet().stream().mapToInt(Integer::intValue).sorted().toArray();
        // one room: the child order's menu is edit, cancel
        ChildOrderActivity room = child(id, kids[0], OrderType.ORDER);
        waitFor(() -> menuLoaded(room, R.id.rv_child_order_order_details));
        menu(room, R.id.iv_child_order_order_menu, 1);
        // the reload after the cancel finds the room, now cancelled: no check-out button
        waitFor(() -> record("childOrders", kids[0]).get("roomStatus").getAsInt() == 2
                && room.findViewById(R.id.btn_child_order_check_out).getVisibility() == View.GONE
                && "已取消".equals(OrderDetailTest.text(room, R.id.tv_child_order_order_state)));
        // The reload must not report the order as missing.
        assertNotEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        // the whole order: cashier, edit, cancel, split, invoice, log
        OrderDetailActivity order = detail(id, OrderType.ORDER);
        waitFor(() -> menuLoaded(order, R.id.rv_order_detail_rooms));
        menu(order, R.id.iv_order_detail_order_menu, 2);
        // Cancelling the whole order also cancels the room still open (status 2), and the header
        // shows order_state_1.
        waitFor(() -> record("childOrders", kids[1]).get("roomStatus").getAsInt() == 2
                && order.getString(R.string.order_state_1).equals(OrderDetailTest.text(order, R.id.tv_order_detail_order_state)));
        assertNotEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(0, record("orders", id).get("isEdit").getAsInt());   // it can't be cancelled or edited again
        assertEquals("已取消", roomRowStatus(order, 0));
        assertEquals("已取消", roomRowStatus(order, 1));
    }

    @Test
    public void cancelReservedRoomThenReservation() {
        // The same flow for a reservation, which uses the bookChildOrders and bookOrders tables.
        int id = book("王五", rooms[0], rooms[1]);
        int[] kids = backend.server.store().table("bookChildOrders").keySet().stream().mapToInt(Integer::intValue).sorted().toArray();
        ChildOrderActivity room = child(id, kids[0], OrderType.RESERVATION_ORDER);
        waitFor(() -> menuLoaded(room, R.id.rv_child_order_order_details));
        menu(room, R.id.iv_child_order_order_menu, 1);
        waitFor(() -> record("bookChildOrders", kids[0]).get("roomStatus").getAsInt() == 2);
        // the reservation: cashier, edit, cancel, log
        OrderDetailActivity order = detail(id, OrderType.RESERVATION_ORDER);
        waitFor(() -> menuLoaded(order, R.id.rv_order_detail_rooms));
        menu(order, R.id.iv_order_detail_order_menu, 2);
        // A cancelled reservation is stored with orderStatus 3, and its other room is cancelled
        // with it (roomStatus 2).
        waitFor(() -> record("bookOrders", id).get("orderStatus").getAsInt() == 3);
        assertEquals(2, record("bookChildOrders", kids[1]).get("roomStatus").getAsInt());
    }

    @Test
    public void cancelRefusedShowsMessageAndNeedsPermission() {
        int id = checkIn("张三", rooms[0]);
        // record() returns the stored row itself, so setting payedAmount here marks the order as
        // paid on the server.
        record("orders", id).addProperty("payedAmount", 50);
        OrderDetailActivity order = detail(id, OrderType.ORDER);
        waitFor(() -> menuLoaded(order, R.id.rv_order_detail_rooms));
        menu(order, R.id.iv_order_detail_order_menu, 2);
        waitFor(() -> "订单已收款，不能取消".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the order row is still stored.
        assertTrue(record("orders", id) != null);

        // without permission 100401 a reservation offers neither edit nor cancel: cashier, log
        grant("100201", "100100");
        // A second reservation on another room is opened under the reduced permissions.
        int book = book("王五", rooms[1]);
        OrderDetailActivity reservation = detail(book, OrderType.RESERVATION_ORDER);
        waitFor(() -> menuLoaded(reservation, R.id.rv_order_detail_rooms));
        // Under these permissions entry 1 is the log, so the click must leave the reservation's
        // orderStatus unchanged at 2.
        menu(reservation, R.id.iv_order_detail_order_menu, 1);
        assertEquals(2, record("bookOrders", book).get("orderStatus").getAsInt());
    }
}
