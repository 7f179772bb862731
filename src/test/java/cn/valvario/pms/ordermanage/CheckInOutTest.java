/*
 * Exercises the child-order check-in and check-out flows on Robolectric-built screens against the
 * in-process backend that OrderTestBase sets up. Each test creates its order through the API
 * helpers and reads child-order ids from the backend store. checkOutScreen walks from a child
 * order screen to a loaded check-out screen, so the check-out tests begin there. The tests then
 * click buttons, take the next started intent, build that screen themselves, and assert on
 * intents, toasts and store records such as a child order's roomStatus and the orderLogs count.
 */
package cn.valvario.pms.ordermanage;

import static cn.valvario.pms.TestBackend.waitFor;
import static cn.valvario.pms.ordermanage.CancelOrderTest.child;
import static cn.valvario.pms.ordermanage.OrderDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.order.Order;
import cn.valvario.pms.entity.order.OrderType;
import cn.valvario.pms.ui.activity.CashierDeskActivity;
import cn.valvario.pms.ui.activity.ChildOrderActivity;
import cn.valvario.pms.ui.activity.PaymentOfTemporaryActivity;
import cn.valvario.pms.ui.activity.SubmitOrderActivity;
import cn.valvario.pms.ui.activity.TransactCheckOutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CheckInOutTest extends OrderTestBase {

    /**
     * Returns the ids (the table map's keys) of every record in a store table, sorted ascending so
     * the result does not depend on the map's iteration order. An empty table gives an empty
     * array, and the callers' [0] would then throw.
     */
    int[] kids(String table) {
        return backend.server.store().table(table).keySet().stream().mapToInt(Integer::intValue).sorted().toArray();
    }

    /** The check-out screen as the child order's 办理离店 button opens it. */
    TransactCheckOutActivity checkOutScreen(int orderId, int childId) {
        ChildOrderActivity room = child(orderId, childId, OrderType.ORDER);
        // The test waits for the check-out button to become visible rather than assuming it shows
        // right after setup; a click on a hidden button would start nothing.
        waitFor(() -> room.findViewById(R.id.btn_child_order_check_out).getVisibility() == android.view.View.VISIBLE);
        click(room.findViewById(R.id.btn_child_order_check_out));
        // Robolectric only records the started intent and does not launch the screen, so the
        // intent is taken here and the check-out screen is built from it below.
        Intent next = shadowOf(room).getNextStartedActivity();
        assertEquals(TransactCheckOutActivity.class.getName(), next.getComponent().getClassName());
        TransactCheckOutActivity out = Robolectric.buildActivity(TransactCheckOutActivity.class, next).setup().get();
        RecyclerView list = out.findViewById(R.id.rv_transact_check_out_rooms);
        // Returns only after at least one room row is bound, so callers can click rows and the
        // check-out button against a filled list.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return out;
    }

    @Test
    public void childOrderDetailAndReservedRoomCheckIn() {
        int id = book("王五", rooms[0]);
        // A one-room reservation has one child order, so index 0 is that child.
        int kid = kids("bookChildOrders")[0];
        ChildOrderActivity room = child(id, kid, OrderType.RESERVATION_ORDER);
        // The customer name loads asynchronously; waiting for it means the rest of the screen's
        // data has arrived before the assertions.
        waitFor(() -> text(room, R.id.tv_child_order_customer_name).equals("王五"));
        // One daily price row, matching the one-day stay that request sets for each room.
        assertEquals(1, ((RecyclerView) room.findViewById(R.id.rv_child_order_every_day_room_price)).getAdapter().getItemCount());
        click(room.findViewById(R.id.btn_child_order_check_int));
        // The start follows the click asynchronously, so the test polls with peek, which leaves
        // the intent in place for getNextStartedActivity below.
        waitFor(() -> shadowOf(room).peekNextStartedActivity() != null);
        Intent next = shadowOf(room).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("SUBMIT_ORDER_TYPE", 0));
        assertEquals(rooms[0], next.getIntExtra("SUBMIT_ORDER_TRANSACT_CHECK_IN_ROOM_ID", 0));
        assertEquals(id, ((Order) next.getParcelableExtra("SUBMIT_ORDER_ORDER")).getId());
    }

    @Test
    public void checkOutOneRoomThenLastGoesToSettlement() {
        int id = checkIn("张三", rooms[0], rooms[1]);
        // Two rooms give two child orders; the sorted ids let the test check out kids[0] first and
        // kids[1] last.
        int[] kids = kids("childOrders");
        TransactCheckOutActivity out = checkOutScreen(id, kids[0]);
        click(out.findViewById(R.id.tv_transact_check_out_check_out_room));
        // The screen finishes once the server has answered the check-out.
        waitFor(out::isFinishing);
        assertEquals(1, record("childOrders", kids[0]).get("roomStatus").getAsInt());

        // the last room of an unpaid order: the server asks for settlement, the cashier desk opens
        TransactCheckOutActivity last = checkOutScreen(id, kids[1]);
        click(last.findViewById(R.id.tv_transact_check_out_check_out_room));
        waitFor(last::isFinishing);
        Intent desk = shadowOf(last).getNextStartedActivity();
        assertEquals(CashierDeskActivity.class.getName(), desk.getComponent().getClassName());
        assertEquals(3, desk.getIntExtra("CASHIER_DESK_TYPE", 0));
        // The last room's roomStatus stays 0: the check-out is sent to the cashier desk for
        // settlement instead of completing here.
        assertEquals(0, record("childOrders", kids[1]).get("roomStatus").getAsInt());
    }

    @Test
    public void temporaryPaymentOpensFromCheckOut() {
        int id = checkIn("张三", rooms[0]);
        TransactCheckOutActivity out = checkOutScreen(id, kids("childOrders")[0]);
        click(out.findViewById(R.id.tv_transact_check_out_payment_of_temporary));
        // This click starts the temporary payment screen without a server round trip, so no wait
        // is needed before reading the intent.
        Intent next = shadowOf(out).getNextStartedActivity();
        assertEquals(PaymentOfTemporaryActivity.class.getName(), next.getComponent().getClassName());
        PaymentOfTemporaryActivity pay = Robolectric.buildActivity(PaymentOfTemporaryActivity.class, next).setup().get();
        click(pay.findViewById(R.id.iv_payment_of_temporary_back));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void checkOutRefusedWithoutRoomPermissionOrCashier() {
        int id = checkIn("张三", rooms[0]);
        int kid = kids("childOrders")[0];
        TransactCheckOutActivity out = checkOutScreen(id, kid);
        // unselect the only room: refused before any request
        RecyclerView list = out.findViewById(R.id.rv_transact_check_out_rooms);
        // Clicking the only row toggles its selection off, leaving no room selected.
        click(row(list, 0));
        // Log count before the refused attempts; it is compared at the end to show that none of
        // them reached the server.
        int before = backend.server.store().table("orderLogs").size();
        click(out.findViewById(R.id.tv_transact_check_out_check_out_room));
        // The empty selection is refused synchronously, before any request, so the toast can be
        // read straight away.
        assertEquals("请选择房间", ShadowToast.getTextOfLatestToast());

        // grant replaces the whole cached permission set; with the third default code withheld,
        // the same click is refused with the permission toast.
        grant("100201", "100100");
        click(out.findViewById(R.id.tv_transact_check_out_check_out_room));
        assertEquals("您没有权限执行此操作", ShadowToast.getTextOfLatestToast());

        // unpaid last room without cashier permission: told so, no cashier desk opens
        grant("100401");
        // Selects the room again so the next refusal comes from the cashier check and not from the
        // empty selection.
        click(row(list, 0));
        click(out.findViewById(R.id.tv_transact_check_out_check_out_room));
        // This refusal arrives only after asynchronous work, so the test polls for the toast
        // instead of reading it at once.
        waitFor(() -> "该订单未结清，您没有收银权限".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, backend.server.store().table("orderLogs").size());
        // The child order's roomStatus is unchanged at 0, so the refused check-out left the room
        // as it was.
        assertEquals(0, record("childOrders", kid).get("roomStatus").getAsInt());
    }
}
