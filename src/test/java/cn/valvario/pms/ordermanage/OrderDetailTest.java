/*
 * Checks that the order detail screen shows a checked-in order's number, guest, amounts and rooms,
 * that tapping the phone ends in a dial intent, and that the order menu's log entry opens a log
 * screen with one entry. Its static helpers detail, text and menu are imported by the other order
 * tests. They open a detail screen from an id and an OrderType, read a TextView's text, and tap a
 * popup menu entry by position.
 */
package cn.valvario.pms.ordermanage;

import static cn.valvario.pms.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.order.OrderType;
import cn.valvario.pms.ui.activity.OrderDetailActivity;
import cn.valvario.pms.ui.activity.OrderDetailLogActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class OrderDetailTest extends OrderTestBase {

    static OrderDetailActivity detail(int id, OrderType type) {
        // The same two extras that a tap on an order row sends: the order id and the OrderType
        // stored under the enum's class name.
        Intent intent = new Intent().putExtra("ORDER_DETAIL_ORDER_ID", id).putExtra(OrderType.class.getName(), type);
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    static String text(android.app.Activity a, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the order menu and taps the entry at the position. */
    static void menu(android.app.Activity a, int id, int position) {
        click(a.findViewById(id));
        // The menu is a PopupWindow rather than an activity, so it is fetched as the application's
        // latest popup; the click above must already have shown it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(row(popup.getContentView().findViewById(R.id.rv_pop_order_menu_menus), position));
    }

    @Test
    public void detailShowsRoomsGuestAmountsCallAndLog() {
        int id = checkIn("张三", rooms[0], rooms[1]);
        String sn = record("orders", id).get("orderSn").getAsString();
        OrderDetailActivity activity = detail(id, OrderType.ORDER);
        // The order number arrives with the server's answer, so waiting for it ensures the other
        // fields are filled before they are read.
        waitFor(() -> text(activity, R.id.tv_order_detail_order_no).equals(sn));
        assertEquals("张三", text(activity, R.id.tv_order_detail_customer_name));
        assertEquals("13900000000", text(activity, R.id.tv_order_detail_customer_phone));
        // Two rooms for one night at the type's whole-day price of 200 gives 400; the type's
        // deposit of 100 for each room gives the 200 pledge.
        assertTrue(text(activity, R.id.tv_order_detail_order_amount).contains("400"));
        assertTrue(text(activity, R.id.tv_order_detail_order_cash_pledge).contains("200"));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_order_detail_rooms)).getAdapter().getItemCount());

        click(activity.findViewById(R.id.tv_order_detail_customer_phone));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.ll_dialog_phone_message_phone));
        // The dial intent is read from the application's shadow, not from the activity's.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:13900000000", dial.getDataString());

        // menu of an open order with every permission: cashier, edit, cancel, split, invoice, log
        menu(activity, R.id.iv_order_detail_order_menu, 5);
        Intent log = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailLogActivity.class.getName(), log.getComponent().getClassName());
        OrderDetailLogActivity logs = Robolectric.buildActivity(OrderDetailLogActivity.class, log).setup().get();
        RecyclerView list = logs.findViewById(R.id.rv_order_detail_log_logs);
        // The single log entry is the one written by the check-in that created the order.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }
}
