// Stand-in for AndroidSwipeLayout's SimpleSwipeListener (daimajia): a SwipeListener whose callbacks do nothing.
package com.daimajia.swipe;

public class SimpleSwipeListener implements SwipeLayout.SwipeListener {

    @Override
    public void onStartOpen(SwipeLayout layout) {
    }
}
