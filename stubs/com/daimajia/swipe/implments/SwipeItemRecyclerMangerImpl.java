// Stand-in for AndroidSwipeLayout's SwipeItemRecyclerMangerImpl (daimajia): keeps the adapter's bound SwipeLayouts
// so that the others can be closed when one opens.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.HashSet;
import java.util.Set;

public class SwipeItemRecyclerMangerImpl {
    private final RecyclerSwipeAdapter<?> adapter;
    private final Set<SwipeLayout> shownLayouts = new HashSet<>();

    public SwipeItemRecyclerMangerImpl(RecyclerSwipeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    /** Remembers the row's SwipeLayout; its tag under its id holds the bound position. */
    public void bind(View view, int position) {
        int resId = adapter.getSwipeLayoutResourceId(position);
        SwipeLayout swipeLayout = view.findViewById(resId);
        if (swipeLayout == null) throw new IllegalStateException("can not find SwipeLayout in target view");
        swipeLayout.setTag(resId, position);
        shownLayouts.add(swipeLayout);
    }

    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout shown : shownLayouts) {
            if (shown != layout) shown.close();
        }
    }

    public void closeAllItems() {
        for (SwipeLayout shown : shownLayouts) shown.close();
    }
}
