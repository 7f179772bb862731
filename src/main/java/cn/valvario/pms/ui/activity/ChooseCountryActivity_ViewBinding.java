/*
 * Connects ChooseCountryActivity's list, side bar and label fields to the layout and forwards
 * back-icon clicks to back(). The constructor fails if any required view is missing. unbind() must
 * run only once: it nulls the fields and removes the back listener, whose anonymous class holds
 * the activity.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;
import cn.valvario.pms.widget.ZSideBar;

public class ChooseCountryActivity_ViewBinding implements Unbinder {
    private ChooseCountryActivity target;
    private View backView;

    public ChooseCountryActivity_ViewBinding(ChooseCountryActivity target, View source) {
        this.target = target;

        target.rvCountrys = Utils.findRequiredViewAsType(source, R.id.rv_choose_country_countrys, "field 'rvCountrys'", RecyclerView.class);
        target.zsbZsidebar = Utils.findRequiredViewAsType(source, R.id.zsb_choose_country_zsidebar, "field 'zsbZsidebar'", ZSideBar.class);
        target.tvChooseCountry = Utils.findRequiredViewAsType(source, R.id.tv_choose_country_choose_country, "field 'tvChooseCountry'", TextView.class);

        backView = Utils.findRequiredView(source, R.id.iv_choose_country_back, "method 'back'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local because the field is cleared first. A repeated call finds null and
        // throws.
        ChooseCountryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvCountrys = null;
        target.zsbZsidebar = null;
        target.tvChooseCountry = null;

        // Removing the listener drops the captured activity, which clearing the target field alone
        // would not do.
        backView.setOnClickListener(null);
        backView = null;
    }
}
