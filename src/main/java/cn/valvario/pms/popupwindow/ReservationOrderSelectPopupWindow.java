/*
 * Reservation filter popup with two single-choice tag groups: order source and reservation state.
 * It reuses the order filter layout and hides the pay-state label. A tap stores the tapped item's
 * getState value and marks only that tag. reset clears the marks and values. sure passes both
 * values to the listener and closes. The item lists are filled after the adapters are attached, so
 * each fill is followed by notifyDataChanged.
 */
package cn.valvario.pms.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.order.OrderManagementSelect;
import cn.valvario.pms.ui.adapter.OrderManagementSelectAdapter;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import popup.base.AbstractPopup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ReservationOrderSelectPopupWindow extends AbstractPopup {
    @BindView(R.id.tfl_pop_order_management_select_order_type)
    TagFlowLayout tflOrderType;
    @BindView(R.id.tfl_pop_order_management_select_order_state)
    TagFlowLayout tflOrderState;
    @BindView(R.id.tv_pop_order_management_select_pay_state_name)
    TextView tvPayStateName;

    public ReservationOrderSelectListener listener;

    private TagAdapter<OrderManagementSelect> orderTypeAdapter;
    private TagAdapter<OrderManagementSelect> orderStateAdapter;
    /**
     * The adapters read these lists, so they are filled in place and never reassigned.
     */
    private List<OrderManagementSelect> orderTypeItems = new ArrayList<>();
    private List<OrderManagementSelect> orderStateItems = new ArrayList<>();

    /**
     * null means nothing was chosen in that group since the popup was built or last reset.
     */
    private Integer selectedOrderType;
    private Integer selectedOrderState;

    public ReservationOrderSelectPopupWindow(Context context) {
        super(context);
        ButterKnife.bind(this, popupView);

        orderTypeAdapter = new OrderManagementSelectAdapter(orderTypeItems);
        tflOrderType.setAdapter(orderTypeAdapter);
        tflOrderType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public final boolean onTagClick(View view, int position, FlowLayout parent) {
                // A fresh one-element set replaces the old selection. Tapping position 3 after
                // position 1 leaves only 3 marked.
                selectedOrderType = orderTypeAdapter.getItem(position).getState();
                Set<Integer> selectPost = new HashSet<>();
                selectPost.add(position);
                orderTypeAdapter.setSelectedList(selectPost);
                return false;
            }
        });

        orderStateAdapter = new OrderManagementSelectAdapter(orderStateItems);
        tflOrderState.setAdapter(orderStateAdapter);
        tflOrderState.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public final boolean onTagClick(View view, int position, FlowLayout parent) {
                // The same single-choice handling, applied to reservation state.
                selectedOrderState = orderStateAdapter.getItem(position).getState();
                Set<Integer> selectPost = new HashSet<>();
                selectPost.add(position);
                orderStateAdapter.setSelectedList(selectPost);
                return false;
            }
        });

        // 订单来源数据
        List<OrderManagementSelect> sourceSelects = new ArrayList<>();
        // Index 0 is All, built without a number. Positions 1 to 5 carry source states 1 to 5.
        sourceSelects.add(new OrderManagementSelect(getContext().getString(R.string.all)));
        sourceSelects.add(new OrderManagementSelect(1, getContext().getString(R.string.customer_source_customer)));
        sourceSelects.add(new OrderManagementSelect(2, getContext().getString(R.string.customer_source_member)));
        sourceSelects.add(new OrderManagementSelect(3, getContext().getString(R.string.customer_source_enterpri)));
        sourceSelects.add(new OrderManagementSelect(4, getContext().getString(R.string.customer_source_ota)));
        sourceSelects.add(new OrderManagementSelect(5, getContext().getString(R.string.customer_source_weixin)));
        orderTypeItems.addAll(sourceSelects);
        orderTypeAdapter.notifyDataChanged();

        // 订单状态数据
        List<OrderManagementSelect> orderStateSelects = new ArrayList<>();
        orderStateSelects.add(new OrderManagementSelect(getContext().getString(R.string.all)));
        // The state is one less than the position. Position 1 gives state 0 and position 4 gives
        // state 3.
        orderStateSelects.add(new OrderManagementSelect(0, getContext().getString(R.string.reservation_order_state_0)));
        orderStateSelects.add(new OrderManagementSelect(1, getContext().getString(R.string.reservation_order_state_1)));
        orderStateSelects.add(new OrderManagementSelect(2, getContext().getString(R.string.reservation_order_state_2)));
        orderStateSelects.add(new OrderManagementSelect(3, getContext().getString(R.string.reservation_order_state_3)));
        orderStateItems.addAll(orderStateSelects);
        orderStateAdapter.notifyDataChanged();

        // The layout also serves the order filter popup, which shows a pay-state group. Here only
        // its label is hidden.
        tvPayStateName.setVisibility(View.GONE);
    }

    @Override
    public final View onCreateContentView() {
        return inflateView(R.layout.pop_order_management_select);
    }

    @OnClick(R.id.tv_pop_order_management_select_reset)
    public void reset() {
        // The marks and the stored values are cleared together, so a later sure reports null for
        // both.
        orderTypeAdapter.setSelectedList(new HashSet<Integer>());
        orderStateAdapter.setSelectedList(new HashSet<Integer>());
        selectedOrderType = null;
        selectedOrderState = null;
    }

    @OnClick(R.id.tv_pop_order_management_select_sure)
    public void sure() {
        // Without a listener the choice is discarded, but the popup still closes.
        if (listener != null) {
            listener.onConfirm(selectedOrderType, selectedOrderState);
        }
        dismiss(true);
    }

    /**
     * Arguments are the tapped items' getState values, or null when a group was left untouched or
     * reset.
     */
    public interface ReservationOrderSelectListener {
        void onConfirm(Integer orderType, Integer orderState);
    }
}
