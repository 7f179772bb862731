/*
 * Connects CustomerRecordActivity to its layout. It looks up the record list and the refresh
 * layout by id into the activity's fields and makes the back view call back() on click. unbind
 * clears those fields and the listener, and the back view is held in a field only for that.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerRecordActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a second unbind sees null and throws IllegalStateException.
     */
    private CustomerRecordActivity target;

    private View backView;

    public CustomerRecordActivity_ViewBinding(final CustomerRecordActivity target, View source) {

        this.target = target;

        View view;

        target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rv_customer_record_orders, "field 'rvOrders'", RecyclerView.class);
        target.srlOrders = Utils.findRequiredViewAsType(source, R.id.srl_customer_record_orders, "field 'srlOrders'", SmartRefreshLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_customer_record_back, "method 'back'");
        backView = view;
        // The debouncing listener ignores clicks that come too soon after one already handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.back();
            }
        });

    }

    @Override
    public void unbind() {

        CustomerRecordActivity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.rvOrders = null;
        target.srlOrders = null;

        backView.setOnClickListener(null);
        backView = null;

    }
}
