/*
 * Tests the order management screen's two pager pages: reservations on the first page and orders
 * on the second, an OrderManagementFragment. One test checks each page's count, filters orders by
 * state through the filter popup, and opens a row's detail screen with its id and type. The other
 * inserts orders straight into the store and checks that the list pages in as it scrolls and that
 * a refresh returns to the first page.
 */
package cn.valvario.pms.ordermanage;

import static cn.valvario.pms.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.order.OrderType;
import cn.valvario.pms.ui.activity.OrderDetailActivity;
import cn.valvario.pms.ui.activity.OrderManagementActivity;
import cn.valvario.pms.ui.orderfragment.OrderManagementFragment;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class OrderListTest extends OrderTestBase {

    /**
     * Reads the list from the fragment's view, so the fragment must already have created that
     * view.
     */
    static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.rv_order_management_orders);
    }

    /** What the pull gesture ends in: the layout's refresh listener runs. */
    static void pullToRefresh(SwipeRefreshLayout layout) {
        try {
            Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void ordersAndReservationsListFilterAndOpen() {
        int first = checkIn("张三", rooms[0]);
        checkIn("李四", rooms[1]);
        book("王五", rooms[2]);
        // The first order's orderStatus is changed directly in the store, so the state filter
        // below matches exactly that order.
        record("orders", first).addProperty("orderStatus", 1);
        OrderManagementActivity activity = Robolectric.buildActivity(OrderManagementActivity.class, new Intent()).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_order_management_viewpager);
        // The first fragment is the reservations page; it shows the one booking, while the two
        // checked-in orders appear only on the orders page.
        Fragment books = activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> list(books).getAdapter().getItemCount() == 1);
        pager.setCurrentItem(1);
        // The orders page is found by type, not by index, after the pager moves to it.
        Fragment orders = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderManagementFragment).findFirst().get();
        waitFor(() -> list(orders).getAdapter().getItemCount() == 2);

        // filter: order state 已结 (third tag of the second group), then confirm
        click(orders.getView().findViewById(R.id.ll_order_management_select));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup state = popup.getContentView().findViewById(R.id.tfl_pop_order_management_select_order_state);
        // Index 2 is the third tag of the state group.
        click(state.getChildAt(2));
        click(popup.getContentView().findViewById(R.id.tv_pop_order_management_select_sure));
        // The filter leaves one row, the order changed above; the asserted detail id confirms it
        // is that order.
        waitFor(() -> list(orders).getAdapter().getItemCount() == 1);

        row(list(orders), 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(first, next.getIntExtra("ORDER_DETAIL_ORDER_ID", -1));
        assertEquals(OrderType.ORDER, next.getSerializableExtra(OrderType.class.getName()));
    }

    @Test
    public void ordersPageOnScrollAndRefreshStartsOver() {
        // The hotel record for the signed-in session, so the inserted orders belong to the hotel
        // that the list queries.
        int hotelId = backend.server.store().hotel(cn.valvario.pms.prefs.UserSession.getHotelId()).id;
        // The 25 orders are written straight into the store, bypassing the API, so no rooms or
        // child orders are needed.
        for (int i = 0; i < 25; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("hotelId", hotelId);
            o.addProperty("orderType", 1);
            o.addProperty("orderSn", "DD" + i);
            o.addProperty("createdAt", "2024-01-01 10:00:00");
            backend.server.store().insert("orders", "id", o);
        }
        OrderManagementActivity activity = Robolectric.buildActivity(OrderManagementActivity.class, new Intent()).setup().get();
        ((ViewPager) activity.findViewById(R.id.vp_order_management_viewpager)).setCurrentItem(1);
        Fragment orders = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderManagementFragment).findFirst().get();
        RecyclerView rv = list(orders);
        // The first load shows 20 of the 25 orders.
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        rv.scrollBy(0, 100000);
        // Scrolling far past the end loads the next page, adding the remaining 5 for a total of
        // 25.
        waitFor(() -> rv.getAdapter().getItemCount() == 25);
        pullToRefresh(orders.getView().findViewById(R.id.srl_order_management_orders));
        // A refresh starts over from the first page, so the count drops back to 20.
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
    }
}
