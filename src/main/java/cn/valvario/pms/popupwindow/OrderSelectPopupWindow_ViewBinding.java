/*
 * Wires the order filter popup to its layout. It fills the three tag-layout fields and attaches
 * click handlers that forward to reset and sure. unbind undoes all of this exactly once. Every
 * lookup is required, so a missing or wrongly typed view throws while the binding is being built.
 */
package cn.valvario.pms.popupwindow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.zhy.view.flowlayout.TagFlowLayout;

public class OrderSelectPopupWindow_ViewBinding implements Unbinder {
    private OrderSelectPopupWindow target;

    private View viewReset;
    private View viewSure;

    public OrderSelectPopupWindow_ViewBinding(final OrderSelectPopupWindow target, View source) {
        this.target = target;

        // The three tag layouts must exist as TagFlowLayout. The popup constructor sets adapters
        // on them right after binding.
        target.tflOrderType = Utils.findRequiredViewAsType(source, R.id.tfl_pop_order_management_select_order_type, "field 'tflOrderType'", TagFlowLayout.class);
        target.tflOrderState = Utils.findRequiredViewAsType(source, R.id.tfl_pop_order_management_select_order_state, "field 'tflOrderState'", TagFlowLayout.class);
        target.tflPayState = Utils.findRequiredViewAsType(source, R.id.tfl_pop_order_management_select_pay_state, "field 'tflPayState'", TagFlowLayout.class);
        viewReset = Utils.findRequiredView(source, R.id.tv_pop_order_management_select_reset, "method 'reset'");
        // Debounced so that rapid repeat taps on reset or confirm run the target method once.
        viewReset.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.reset();
            }
        });
        viewSure = Utils.findRequiredView(source, R.id.tv_pop_order_management_select_sure, "method 'sure'");
        viewSure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.sure();
            }
        });
    }

    @Override
    public void unbind() {
        OrderSelectPopupWindow target = this.target;
        // Reading target into a local and then nulling the field makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind the popup's layout fields are null. The adapters and selected values held
        // by the popup are left untouched.
        target.tflOrderType = null;
        target.tflOrderState = null;
        target.tflPayState = null;

        // Removing the click listeners lets go of the handlers, which capture the popup.
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
