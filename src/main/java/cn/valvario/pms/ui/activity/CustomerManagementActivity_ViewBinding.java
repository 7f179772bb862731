/*
 * Connects CustomerManagementActivity to its inflated layout. The constructor looks up the list,
 * side bar and title by id and stores them in the activity's fields. It then attaches click
 * listeners to the back, search-bar and add views that call back(), search() and add(). unbind
 * reverses this once, clearing the activity's fields and those listeners. The three clicked views
 * are held in fields only so their listeners can be removed then.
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

public class CustomerManagementActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private CustomerManagementActivity target;

    private View backView;
    private View addView;
    private View searchView;

    public CustomerManagementActivity_ViewBinding(final CustomerManagementActivity target, View source) {

        this.target = target;

        View view;

        // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout
        // or the view is not of the stated class; the quoted text names the field in that message.
        target.rvCustomers = Utils.findRequiredViewAsType(source, R.id.rv_customer_management_customers, "field 'rvCustomers'", RecyclerView.class);
        target.zsbZsidebar = Utils.findRequiredViewAsType(source, R.id.zsb_customer_management_zsidebar, "field 'zsbZsidebar'", ZSideBar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_customer_management_title, "field 'tvTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_customer_management_back, "method 'back'");
        backView = view;
        // DebouncingOnClickListener drops clicks that follow too closely on one already handled,
        // so a double tap does not call back() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.back();
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_customer_management_top, "method 'search'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.search();
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_customer_management_add, "method 'add'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.add();
            }
        });

    }

    @Override
    public void unbind() {

        CustomerManagementActivity target = this.target;

        if (target == null) {
            // A second unbind throws instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.rvCustomers = null;
        target.zsbZsidebar = null;
        target.tvTitle = null;

        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        addView.setOnClickListener(null);
        addView = null;

    }
}
