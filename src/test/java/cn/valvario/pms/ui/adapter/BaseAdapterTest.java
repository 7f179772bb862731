/*
 * Checks RechargeAdapter's list handling: setItems, add, clear and getItem, and which observer
 * notifications each one sends. The observer records only whole-list changes and insertions, so
 * the event list shows exactly which notifications fired and in what order.
 */
package cn.valvario.pms.ui.adapter;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.valvario.pms.entity.recharge.Recharge;

@RunWith(RobolectricTestRunner.class)
public class BaseAdapterTest {

    @Test
    public void itemChangesReachTheListAndItsObservers() {
        RechargeAdapter adapter = new RechargeAdapter(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                events.add("changed");
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                events.add("inserted " + positionStart);
            }
        });
        Recharge a = new Recharge(), b = new Recharge(), c = new Recharge();
        // A mutable list is used so that clearing it later shows whether the adapter kept the
        // caller's list.
        List<Recharge> given = new ArrayList<>(Arrays.asList(a, b));

        adapter.setItems(given);
        given.clear();                       // setItems copies: the caller's list is not shared
        adapter.add(c);                      // appended and announced at its own position
        adapter.setItems(null);              // null is ignored, without a notification
        assertEquals(Arrays.asList(a, b, c), adapter.items);
        assertEquals(c, adapter.getItem(2));

        adapter.clear();
        assertEquals(0, adapter.getItemCount());
        // setItems sends "changed", add(c) at index 2 sends "inserted 2", setItems(null) sends
        // nothing, and clear sends "changed".
        assertEquals(Arrays.asList("changed", "inserted 2", "changed"), events);
    }
}
