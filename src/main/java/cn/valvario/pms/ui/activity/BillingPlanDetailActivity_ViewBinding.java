/*
 * Connects BillingPlanDetailActivity's layout to its fields and click handlers. The constructor
 * looks up each view in source, assigns the fields and forwards clicks on five views to cycleTime,
 * back, sure, weekAdd and customAdd through debouncing listeners. The clickable views are kept
 * here so that unbind can detach their listeners, clear the activity's view fields and drop the
 * target.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class BillingPlanDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks this binding as already released.
     */
    private BillingPlanDetailActivity target;

    private View viewFullRoomPricePlan;
    private View viewBack;
    private View viewSure;
    private View viewWeekAdd;
    private View viewCustomAdd;

    public BillingPlanDetailActivity_ViewBinding(final BillingPlanDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field or method if the id is
        // missing from source, so layout and fields must stay in step.
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_billing_plan_detail_root, "field 'flRoot'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_billing_plan_detail_title, "field 'tvTitle'", TextView.class);
        // This view is both a bound field and a click target, so it is looked up once and then
        // cast to TextView.
        view = Utils.findRequiredView(source, R.id.tv_billing_plan_detail_full_room_price_plan, "field 'tvFullRoomPricePlan' and method 'cycleTime'");
        target.tvFullRoomPricePlan = Utils.castView(view, R.id.tv_billing_plan_detail_full_room_price_plan, "field 'tvFullRoomPricePlan'", TextView.class);
        viewFullRoomPricePlan = view;
        // DebouncingOnClickListener ignores a quick second tap, so a double tap on sure() should
        // not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.cycleTime();
            }
        });
        target.rvWeeks = Utils.findRequiredViewAsType(source, R.id.rv_billing_plan_detail_weeks, "field 'rvWeeks'", RecyclerView.class);
        target.llWeeks = Utils.findRequiredViewAsType(source, R.id.ll_billing_plan_detail_weeks, "field 'llWeeks'", LinearLayout.class);
        target.rvCustoms = Utils.findRequiredViewAsType(source, R.id.rv_billing_plan_detail_customs, "field 'rvCustoms'", RecyclerView.class);
        target.llCustoms = Utils.findRequiredViewAsType(source, R.id.ll_billing_plan_detail_customs, "field 'llCustoms'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_billing_plan_detail_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_billing_plan_detail_sure, "method 'sure'");
        viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.sure();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_billing_plan_detail_week_add, "method 'weekAdd'");
        viewWeekAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.weekAdd();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_billing_plan_detail_custom_add, "method 'customAdd'");
        viewCustomAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.customAdd();
            }
        });
    }

    @Override
    public void unbind() {
        BillingPlanDetailActivity target = this.target;
        // A second unbind throws instead of silently running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flRoot = null;
        target.tvTitle = null;
        target.tvFullRoomPricePlan = null;
        target.rvWeeks = null;
        target.llWeeks = null;
        target.rvCustoms = null;
        target.llCustoms = null;

        // Listeners are removed so the views no longer hold the activity through these anonymous
        // classes.
        viewFullRoomPricePlan.setOnClickListener(null);
        viewFullRoomPricePlan = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
        viewWeekAdd.setOnClickListener(null);
        viewWeekAdd = null;
        viewCustomAdd.setOnClickListener(null);
        viewCustomAdd = null;
    }
}
