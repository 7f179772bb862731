/*
 * ButterKnife binding for AboutUsActivity: the constructor looks up the version TextView and wires
 * the back icon to back(), and unbind clears both so the activity holds no views afterwards.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
    private AboutUsActivity target;

    private View viewBack;

    public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout; the string names the field in the error
        // message.
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_about_us_version, "field 'tvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_about_us_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        AboutUsActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersion = null;

        // Removing the listener drops its reference to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
