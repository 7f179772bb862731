/*
 * Connects CustomerSourceChooseActivity to its layout. It finds the swipe-refresh layout and the
 * source list by id into the activity's fields and makes the back view call back() through a
 * debounced click listener. unbind, allowed once, clears those fields and removes the listener.
 * The back view is held in a field only so that removal can be done.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class CustomerSourceChooseActivity_ViewBinding implements Unbinder {

    private CustomerSourceChooseActivity target;

    private View backView;

    public CustomerSourceChooseActivity_ViewBinding(final CustomerSourceChooseActivity target, View source) {

        this.target = target;

        View view;

        // Each lookup throws IllegalStateException if the id is missing or the view has another
        // class, naming the field in the message.
        target.srlSources = Utils.findRequiredViewAsType(source, R.id.srl_customer_source_choose_sources, "field 'srlSources'", SwipeRefreshLayout.class);
        target.rvSources = Utils.findRequiredViewAsType(source, R.id.rv_customer_source_choose_sources, "field 'rvSources'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.iv_customer_source_choose_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.back();
            }
        });

    }

    @Override
    public void unbind() {

        CustomerSourceChooseActivity target = this.target;

        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.srlSources = null;
        target.rvSources = null;

        backView.setOnClickListener(null);
        backView = null;

    }
}
