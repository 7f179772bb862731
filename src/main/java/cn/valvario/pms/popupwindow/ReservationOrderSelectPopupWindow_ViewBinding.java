/*
 * Wires the reservation filter popup to the shared filter layout. It fills the two tag-layout
 * fields and the pay-state label, and attaches click handlers that forward to reset and sure.
 * unbind undoes all of this exactly once. Each lookup is required, so if any listed id is missing
 * or has the wrong type, building the binding throws.
 */
package cn.valvario.pms.popupwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.zhy.view.flowlayout.TagFlowLayout;

public class ReservationOrderSelectPopupWindow_ViewBinding implements Unbinder {
    private ReservationOrderSelectPopupWindow target;

    private View viewReset;
    private View viewSure;

    public ReservationOrderSelectPopupWindow_ViewBinding(final ReservationOrderSelectPopupWindow target, View source) {
        this.target = target;

        target.tflOrderType = Utils.findRequiredViewAsType(source, R.id.tfl_pop_order_management_select_order_type, "field 'tflOrderType'", TagFlowLayout.class);
        target.tflOrderState = Utils.findRequiredViewAsType(source, R.id.tfl_pop_order_management_select_order_state, "field 'tflOrderState'", TagFlowLayout.class);
        // The popup hides this label right after binding, so it has to be found here as a
        // TextView.
        target.tvPayStateName = Utils.findRequiredViewAsType(source, R.id.tv_pop_order_management_select_pay_state_name, "field 'tvPayStateName'", TextView.class);
        viewReset = Utils.findRequiredView(source, R.id.tv_pop_order_management_select_reset, "method 'reset'");
        // DebouncingOnClickListener drops rapid repeat taps, so reset and sure each run once per
        // burst.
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
        ReservationOrderSelectPopupWindow target = this.target;
        // Keeping the old target in a local while nulling the field lets the clearing below
        // proceed, and makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the popup's view fields are null. Its adapters and selected values remain.
        target.tflOrderType = null;
        target.tflOrderState = null;
        target.tvPayStateName = null;

        // Detaching the listeners releases the handlers, which capture the popup.
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
