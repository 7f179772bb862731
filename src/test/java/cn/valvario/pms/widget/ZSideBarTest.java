/*
 * Checks that touching a letter on ZSideBar scrolls the attached RecyclerView to the first contact
 * under that letter. The contacts are pinyin-sorted with ContactSorter and shown through
 * IndexedAdapter in rows 10 px tall inside a 30 px window. Because no window hosts the views,
 * layout measures and lays them out by hand, and after each touch the recycler is laid out again
 * so the requested scroll takes effect before the first visible row is read.
 */
package cn.valvario.pms.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.valvario.pms.entity.base.Indexable;
import cn.valvario.pms.entity.contact.Contact;
import cn.valvario.pms.util.ContactSorter;

@RunWith(RobolectricTestRunner.class)
public class ZSideBarTest {

    /** An indexed list of fixed 10 px rows, as the contact adapters give the side bar. */
    static class IndexedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IndexAdapter {
        /**
         * The same list the test sorted. getIndexItem hands the side bar each Contact as an
         * Indexable so it can find letter positions.
         */
        final List<Contact> items;

        IndexedAdapter(List<Contact> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // A fixed 10 px height makes each row's position predictable within the 30 px
            // recycler.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
            return new RecyclerView.ViewHolder(view) { };
        }

        /**
         * No binding is needed; only item positions are asserted.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public Indexable getIndexItem(int position) {
            return items.get(position);
        }
    }

    /**
     * EXACTLY specs force the given size regardless of content; layout then places the view at the
     * origin.
     */
    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // x = 5 falls inside the 20 px bar. Down time and event time are equal and meta state is
        // 0.
        view.onTouchEvent(MotionEvent.obtain(now, now, action, 5, y, 0));
    }

    @Test
    public void touchingALetterScrollsToItsFirstItem() {
        Application app = RuntimeEnvironment.getApplication();
        List<Contact> contacts = new ArrayList<>();
        for (String name : new String[]{"阿杰", "安琪", "Bob", "陈龙", "Dave", "李冰", "刘洋", "王毅", "吴京", "赵薇", "朱一"}) {
            contacts.add(new Contact(name, "", ""));
        }
        // Sorted before the adapter sees the list, so item order matches the letter order the side
        // bar searches.
        ContactSorter.sort(contacts);
        RecyclerView recycler = new RecyclerView(app);
        LinearLayoutManager manager = new LinearLayoutManager(app);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(new IndexedAdapter(contacts));
        layout(recycler, 100, 30);
        ZSideBar sideBar = new ZSideBar(app);
        sideBar.setupWithRecycler(recycler);
        layout(sideBar, 20, 270);            // 27 letters, 10 px each: A at 0, L at 110, W at 220

        touch(sideBar, MotionEvent.ACTION_DOWN, 115);
        // Laying out again applies the pending scroll; without it findFirstVisibleItemPosition
        // would still report the old position.
        layout(recycler, 100, 30);
        assertEquals("李冰", contacts.get(manager.findFirstVisibleItemPosition()).getName());

        // A MOVE after DOWN keeps tracking the finger: y = 225 lies in W's band (220 to 229), so
        // the list moves to 王毅.
        touch(sideBar, MotionEvent.ACTION_MOVE, 225);
        layout(recycler, 100, 30);
        assertEquals("王毅", contacts.get(manager.findFirstVisibleItemPosition()).getName());

        touch(sideBar, MotionEvent.ACTION_MOVE, 145);   // O: no item, the list stays
        layout(recycler, 100, 30);
        assertEquals("王毅", contacts.get(manager.findFirstVisibleItemPosition()).getName());
    }
}
