/*
 * Connects CustomerSourceManagementActivity to its inflated layout. The constructor fills the
 * activity's list and refresh fields and sends clicks on the back and add icons to back() and
 * add() through debouncing listeners. unbind() undoes this once by clearing those fields and
 * listeners, and a second call throws IllegalStateException.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class CustomerSourceManagementActivity_ViewBinding implements Unbinder {
    private CustomerSourceManagementActivity target;

    /**
     * The clicked views are kept so that unbind() can remove their listeners later.
     */
    private View backView;

    private View addView;

    public CustomerSourceManagementActivity_ViewBinding(final CustomerSourceManagementActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails, naming the quoted field, if the id is missing from the
        // layout or has another view type.
        target.rvSources = Utils.findRequiredViewAsType(source, R.id.rv_customer_source_management_sources, "field 'rvSources'", RecyclerView.class);
        target.srlSources = Utils.findRequiredViewAsType(source, R.id.srl_customer_source_management_sources, "field 'srlSources'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_customer_source_management_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_customer_source_management_add, "method 'add'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.add();
            }
        });
    }

    @Override
    public void unbind() {
        CustomerSourceManagementActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the rest means that a repeated unbind hits the check above.
        this.target = null;

        target.rvSources = null;
        target.srlSources = null;

        backView.setOnClickListener(null);
        backView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
