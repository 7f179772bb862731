/*
 * Connects a SingleDayRoomSelectPopupWindow to its inflated layout. The constructor assigns the
 * six TagFlowLayout fields on the target and routes taps on the reset and sure views to
 * target.reset() and target.sure(). unbind undoes both and may be called only once.
 */
package cn.valvario.pms.popupwindow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.zhy.view.flowlayout.TagFlowLayout;

public class SingleDayRoomSelectPopupWindow_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private SingleDayRoomSelectPopupWindow target;

    /**
     * Kept so unbind can remove the click listeners it installed.
     */
    private View resetView;
    private View sureView;

    public SingleDayRoomSelectPopupWindow_ViewBinding(final SingleDayRoomSelectPopupWindow target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view is not a
        // TagFlowLayout; the quoted text names the member in that error.
        target.tflRoomState = Utils.findRequiredViewAsType(source, R.id.tfl_pop_single_day_room_select_room_state, "field 'tflRoomState'", TagFlowLayout.class);
        target.tflInType = Utils.findRequiredViewAsType(source, R.id.tfl_pop_single_day_room_select_in_type, "field 'tflInType'", TagFlowLayout.class);
        target.tflTable = Utils.findRequiredViewAsType(source, R.id.tfl_pop_single_day_room_select_table, "field 'tflTable'", TagFlowLayout.class);
        target.tflRoomType = Utils.findRequiredViewAsType(source, R.id.tfl_pop_single_day_room_select_room_type, "field 'tflRoomType'", TagFlowLayout.class);
        target.tflArea = Utils.findRequiredViewAsType(source, R.id.tfl_pop_single_day_room_select_area, "field 'tflArea'", TagFlowLayout.class);
        target.tflCustomers = Utils.findRequiredViewAsType(source, R.id.tfl_pop_single_day_room_select_customers, "field 'tflCustomers'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_pop_single_day_room_select_reset, "method 'reset'");
        resetView = view;
        // ButterKnife's DebouncingOnClickListener ignores a repeat click that arrives before it
        // re-enables itself, so a rapid double tap runs reset once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reset();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pop_single_day_room_select_sure, "method 'sure'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sure();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied into a local and the field is cleared first, so a second call hits
        // the IllegalStateException instead of clearing fields twice.
        SingleDayRoomSelectPopupWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tflRoomState = null;
        target.tflInType = null;
        target.tflTable = null;
        target.tflRoomType = null;
        target.tflArea = null;
        target.tflCustomers = null;

        resetView.setOnClickListener(null);
        resetView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
