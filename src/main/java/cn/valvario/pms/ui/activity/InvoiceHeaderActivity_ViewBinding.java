/*
 * Binds the tab layout, view pager and back button of InvoiceHeaderActivity, and undoes those
 * bindings on unbind.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.google.android.material.tabs.TabLayout;

public class InvoiceHeaderActivity_ViewBinding implements Unbinder {
    private InvoiceHeaderActivity target;

    private View viewBack;

    public InvoiceHeaderActivity_ViewBinding(final InvoiceHeaderActivity target, View source) {
        this.target = target;

        View view;
        // Both lookups throw if the layout lacks the id or the view has another type, so binding
        // fails at once instead of leaving a null field.
        target.tlTable = Utils.findRequiredViewAsType(source, R.id.tl_invoice_header_table, "field 'tlTable'", TabLayout.class);
        target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_invoice_header_viewpager, "field 'vpViewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_invoice_header_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be cleared after this.target is nulled, and a second call
        // throws.
        InvoiceHeaderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlTable = null;
        target.vpViewpager = null;

        // Dropping the listener removes its reference to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
