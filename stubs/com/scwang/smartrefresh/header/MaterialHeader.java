// Stand-in for SmartRefreshHeader 1.x's MaterialHeader (no registry reachable here serves 1.x): the colours
// of the spinner that SmartRefreshLayout shows while refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class MaterialHeader {
    private final Context context;
    int[] colors = new int[0];

    public MaterialHeader(Context context) {
        this.context = context;
    }

    public MaterialHeader setColorSchemeResources(int... colorIds) {
        colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            colors[i] = ContextCompat.getColor(context, colorIds[i]);
        }
        return this;
    }

    public int[] getColors() {
        return colors;
    }
}
