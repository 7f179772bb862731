/*
 * Wires the expense popup to its layout. It fills rvServices and tvAmount from the source view and
 * attaches click handlers that forward to sure and bottom. unbind undoes all of this once. Each
 * required lookup throws if the id is missing or the view has the wrong type, so the layout has to
 * contain every id used here.
 */
package cn.valvario.pms.popupwindow;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class OrderRoomExpensePopupWindow_ViewBinding implements Unbinder {
    private OrderRoomExpensePopupWindow target;

    private View viewSure;
    private View viewBottom;

    public OrderRoomExpensePopupWindow_ViewBinding(final OrderRoomExpensePopupWindow target, View source) {
        this.target = target;

        target.rvServices = Utils.findRequiredViewAsType(source, R.id.rv_pop_order_room_expense_services, "field 'rvServices'", RecyclerView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_pop_order_room_expense_amount, "field 'tvAmount'", TextView.class);
        viewSure = Utils.findRequiredView(source, R.id.tv_pop_order_room_expense_sure, "method 'sure'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on confirm reaches
        // sure once.
        viewSure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.sure();
            }
        });
        viewBottom = Utils.findRequiredView(source, R.id.ll_pop_order_room_expense_bottom, "method 'bottom'");
        viewBottom.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.bottom();
            }
        });
    }

    @Override
    public void unbind() {
        OrderRoomExpensePopupWindow target = this.target;
        // The target is cleared before the work, so a second unbind fails here instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvServices = null;
        target.tvAmount = null;

        // Detaching the listeners stops the anonymous handlers, which capture target, from keeping
        // the popup reachable through the views.
        viewSure.setOnClickListener(null);
        viewSure = null;
        viewBottom.setOnClickListener(null);
        viewBottom = null;
    }
}
