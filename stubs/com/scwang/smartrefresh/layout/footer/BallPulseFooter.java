// Stand-in for SmartRefreshLayout 1.x's BallPulseFooter (no registry reachable here serves 1.x): a small
// spinner that SmartRefreshLayout shows below its content while loading more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class BallPulseFooter extends ProgressBar {

    public BallPulseFooter(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        return this;
    }

    public BallPulseFooter setAnimatingColor(int color) {
        setIndeterminateTintList(ColorStateList.valueOf(color));
        return this;
    }

    public BallPulseFooter setNormalColor(int color) {
        setBackgroundColor(color & 0x20FFFFFF);
        return this;
    }
}
