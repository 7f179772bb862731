/*
 * Wires a CashierManagementActivity to its layout with ButterKnife. The constructor looks up
 * fourteen views by id into the activity's fields. It also attaches debounced click listeners to
 * five more views, which call the activity's back, time, operator, collectionMethod and payMethod
 * handlers. Each clicked view is kept in a private field so that unbind can detach its listener
 * later. The constructor runs once on an inflated layout, and unbind may run only once after it,
 * because a second call throws.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CashierManagementActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is set to null by unbind, which is how a second
     * unbind is detected.
     */
    private CashierManagementActivity target;
    /**
     * These views carry click listeners and are held only so unbind can clear those listeners,
     * since the activity has no fields for them.
     */
    private View viewBack;
    private View viewTime;
    private View viewOperator;
    private View viewCollectionMethod;
    private View viewPayMethod;

    /**
     * source is the root that is searched. A missing id, or a view of the wrong type, makes the
     * lookup throw, and the quoted description names the field or method in the error message.
     */
    public CashierManagementActivity_ViewBinding(CashierManagementActivity target, View source) {
        this.target = target;

        // Reused for each click target in turn.
        View view;
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_cashier_management_root, "field 'rlRoot'", RelativeLayout.class);
        target.ctlTitle = Utils.findRequiredViewAsType(source, R.id.ctl_cashier_management_title, "field 'ctlTitle'", CollapsingToolbarLayout.class);
        target.rvBills = Utils.findRequiredViewAsType(source, R.id.rv_cashier_management_bills, "field 'rvBills'", RecyclerView.class);
        target.srlBills = Utils.findRequiredViewAsType(source, R.id.srl_cashier_management_bills, "field 'srlBills'", SmartRefreshLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_cashier_management_time, "field 'tvTime'", TextView.class);
        target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_cashier_management_operator, "field 'tvOperator'", TextView.class);
        target.ivOperator = Utils.findRequiredViewAsType(source, R.id.iv_cashier_management_operator, "field 'ivOperator'", ImageView.class);
        target.tvCollectionMethod = Utils.findRequiredViewAsType(source, R.id.tv_cashier_management_collection_method, "field 'tvCollectionMethod'", TextView.class);
        target.ivCollectionMethod = Utils.findRequiredViewAsType(source, R.id.iv_cashier_management_collection_method, "field 'ivCollectionMethod'", ImageView.class);
        target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_cashier_management_pay_method, "field 'tvPayMethod'", TextView.class);
        target.ivPayMethod = Utils.findRequiredViewAsType(source, R.id.iv_cashier_management_pay_method, "field 'ivPayMethod'", ImageView.class);
        target.tvAllAmount = Utils.findRequiredViewAsType(source, R.id.tv_cashier_management_all_amount, "field 'tvAllAmount'", TextView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_cashier_management_total_amount, "field 'tvTotalAmount'", TextView.class);
        target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_cashier_management_refund_amount, "field 'tvRefundAmount'", TextView.class);
        // The listener calls the constructor's target parameter, not this.target, so clearing
        // this.target alone would not stop clicks, and unbind must also remove the listener.
        view = Utils.findRequiredView(source, R.id.iv_cashier_management_back, "method 'back'");
        viewBack = view;
        // DebouncingOnClickListener suppresses a click that comes too soon after a previous one,
        // so a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cashier_management_time, "method 'time'");
        viewTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.time();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cashier_management_operator, "method 'operator'");
        viewOperator = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.operator();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cashier_management_collection_method, "method 'collectionMethod'");
        viewCollectionMethod = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.collectionMethod();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cashier_management_pay_method, "method 'payMethod'");
        viewPayMethod = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.payMethod();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first while the activity's fields are
        // still reached through the local.
        CashierManagementActivity target = this.target;
        if (target == null) {
            // Unbinding twice is treated as a bug rather than ignored.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these fields lets the activity outlive its layout without still holding its
        // views.
        target.rlRoot = null;
        target.ctlTitle = null;
        target.rvBills = null;
        target.srlBills = null;
        target.tvTime = null;
        target.tvOperator = null;
        target.ivOperator = null;
        target.tvCollectionMethod = null;
        target.ivCollectionMethod = null;
        target.tvPayMethod = null;
        target.ivPayMethod = null;
        target.tvAllAmount = null;
        target.tvTotalAmount = null;
        target.tvRefundAmount = null;

        // Removing each listener drops the anonymous listener's hold on the activity, and then the
        // view reference itself is released.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTime.setOnClickListener(null);
        viewTime = null;
        viewOperator.setOnClickListener(null);
        viewOperator = null;
        viewCollectionMethod.setOnClickListener(null);
        viewCollectionMethod = null;
        viewPayMethod.setOnClickListener(null);
        viewPayMethod = null;
    }
}
