/*
 * Covers two screens that other flows reach. The order menu's split entry opens a split screen
 * that lists the order's two child orders, and clicking a row selects it. The room state screen's
 * bottom popup check-in button opens the check-in screen, whose back button finishes it.
 */
package cn.valvario.pms.ordermanage;

import static cn.valvario.pms.TestBackend.waitFor;
import static cn.valvario.pms.ordermanage.OrderDetailTest.detail;
import static cn.valvario.pms.ordermanage.OrderDetailTest.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.order.OrderType;
import cn.valvario.pms.popupwindow.RoomStateBottomPopupWindow;
import cn.valvario.pms.ui.activity.OrderDetailActivity;
import cn.valvario.pms.ui.activity.OrderSplitActivity;
import cn.valvario.pms.ui.activity.RoomStateActivity;
import cn.valvario.pms.ui.activity.TransactCheckInActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplitAndCheckInScreenTest extends OrderTestBase {

    @Test
    public void splitListsTheOrderRoomsToPick() {
        int id = checkIn("张三", rooms[0], rooms[1]);
        OrderDetailActivity order = detail(id, OrderType.ORDER);
        // The test waits for both rooms so that the menu is opened on a fully loaded order.
        waitFor(() -> ((RecyclerView) order.findViewById(R.id.rv_order_detail_rooms)).getAdapter().getItemCount() == 2);
        // Position 3 is the fourth menu entry, split, after cashier, edit and cancel.
        menu(order, R.id.iv_order_detail_order_menu, 3);
        Intent next = shadowOf(order).getNextStartedActivity();
        assertEquals(OrderSplitActivity.class.getName(), next.getComponent().getClassName());
        OrderSplitActivity split = Robolectric.buildActivity(OrderSplitActivity.class, next).setup().get();
        RecyclerView list = split.findViewById(R.id.rv_order_split_child_orders);
        assertEquals(2, list.getAdapter().getItemCount());
        // Clicking a row marks its child order selected in the adapter's item, which is read back
        // through the adapter.
        click(row(list, 1));
        assertTrue(((cn.valvario.pms.ui.adapter.OrderSplitAdapter) list.getAdapter()).getItem(1).isSelect());
    }

    @Test
    public void roomStateCheckInOpensTheCheckInScreen() throws Exception {
        RoomStateActivity state = Robolectric.buildActivity(RoomStateActivity.class, new Intent()).setup().get();
        // The bottom popup is a private field of the screen, so it is read by reflection.
        Field f = RoomStateActivity.class.getDeclaredField("bottomPopupWindow");
        f.setAccessible(true);
        RoomStateBottomPopupWindow bottom = (RoomStateBottomPopupWindow) f.get(state);
        // The popup's buttons are set up directly, so the test does not select a room on the state
        // screen.
        bottom.updateButtons(3, false);
        click(bottom.getContentView().findViewById(R.id.tv_pop_room_state_bottom_transact_check_in));
        Intent next = shadowOf(state).getNextStartedActivity();
        assertEquals(TransactCheckInActivity.class.getName(), next.getComponent().getClassName());
        TransactCheckInActivity checkIn = Robolectric.buildActivity(TransactCheckInActivity.class, next).setup().get();
        click(checkIn.findViewById(R.id.iv_transact_check_in_back));
        assertTrue(checkIn.isFinishing());
    }
}
