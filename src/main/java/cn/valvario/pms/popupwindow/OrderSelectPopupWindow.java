/*
 * Filter popup with three single-choice tag groups: order source, order state and pay state. A tap
 * stores the tapped item's getState value in a field and marks only that tag. reset clears both
 * the marks and the fields. sure hands the three values to the listener and closes. Each adapter
 * wraps a list that the constructor fills after the adapter is set, so every fill is followed by
 * notifyDataChanged. The marks live in the adapters and the chosen values live in the fields, so
 * the two must be changed together.
 */
package cn.valvario.pms.popupwindow;

import android.content.Context;
import android.view.View;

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

public class OrderSelectPopupWindow extends AbstractPopup {
    @BindView(R.id.tfl_pop_order_management_select_order_type)
    TagFlowLayout tflOrderType;
    @BindView(R.id.tfl_pop_order_management_select_order_state)
    TagFlowLayout tflOrderState;
    @BindView(R.id.tfl_pop_order_management_select_pay_state)
    TagFlowLayout tflPayState;

    public OrderSelectListener listener;

    /**
     * One adapter per tag group. Each one reads the matching list below, so the lists are filled
     * in place with addAll and are never replaced.
     */
    private TagAdapter<OrderManagementSelect> orderTypeAdapter;
    private TagAdapter<OrderManagementSelect> orderStateAdapter;
    private TagAdapter<OrderManagementSelect> payStateAdapter;
    private List<OrderManagementSelect> orderTypeItems = new ArrayList<>();
    private List<OrderManagementSelect> orderStateItems = new ArrayList<>();
    private List<OrderManagementSelect> payStateItems = new ArrayList<>();

    /**
     * null means no tag has been tapped in that group since the popup was built or last reset.
     * sure passes these values through unchanged.
     */
    private Integer selectedOrderType;
    private Integer selectedOrderState;
    private Integer selectedPayState;

    public OrderSelectPopupWindow(Context context) {
        super(context);
        ButterKnife.bind(this, popupView);

        orderTypeAdapter = new OrderManagementSelectAdapter(orderTypeItems);
        tflOrderType.setAdapter(orderTypeAdapter);
        tflOrderType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public final boolean onTagClick(View view, int position, FlowLayout parent) {
                // The new set holding only the tapped position replaces the old selection. Tapping
                // position 2 after position 4 leaves only 2 marked, which keeps each group
                // single-choice.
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
                // The same single-choice handling as the source group, applied to order state.
                selectedOrderState = orderStateAdapter.getItem(position).getState();
                Set<Integer> selectPost = new HashSet<>();
                selectPost.add(position);
                orderStateAdapter.setSelectedList(selectPost);
                return false;
            }
        });

        payStateAdapter = new OrderManagementSelectAdapter(payStateItems);
        tflPayState.setAdapter(payStateAdapter);
        tflPayState.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public final boolean onTagClick(View view, int position, FlowLayout parent) {
                // The same single-choice handling, applied to pay state.
                selectedPayState = payStateAdapter.getItem(position).getState();
                Set<Integer> selectPost = new HashSet<>();
                selectPost.add(position);
                payStateAdapter.setSelectedList(selectPost);
                return false;
            }
        });

        // 订单来源数据
        List<OrderManagementSelect> sourceSelects = new ArrayList<>();
        // Index 0 is the All entry, built without a number. Indexes 1 to 5 carry states 1 to 5, so
        // here a tag's position equals its state.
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
        // In this group the state is one less than the position. Position 1 gives state 0 and
        // position 2 gives state 1.
        orderStateSelects.add(new OrderManagementSelect(0, getContext().getString(R.string.order_state_0)));
        orderStateSelects.add(new OrderManagementSelect(1, getContext().getString(R.string.order_state_1)));
        orderStateItems.addAll(orderStateSelects);
        orderStateAdapter.notifyDataChanged();

        // 支付状态数据
        List<OrderManagementSelect> paySelects = new ArrayList<>();
        paySelects.add(new OrderManagementSelect(getContext().getString(R.string.all)));
        // Same offset as order state: position 1 gives pay state 0 and position 2 gives pay state
        // 1.
        paySelects.add(new OrderManagementSelect(0, getContext().getString(R.string.pay_state_0)));
        paySelects.add(new OrderManagementSelect(1, getContext().getString(R.string.pay_state_1)));
        payStateItems.addAll(paySelects);
        payStateAdapter.notifyDataChanged();
    }

    @Override
    public final View onCreateContentView() {
        return inflateView(R.layout.pop_order_management_select);
    }

    @OnClick(R.id.tv_pop_order_management_select_reset)
    public void reset() {
        // An empty set removes every mark. The fields are cleared separately because the adapters
        // know nothing about them.
        orderTypeAdapter.setSelectedList(new HashSet<Integer>());
        orderStateAdapter.setSelectedList(new HashSet<Integer>());
        payStateAdapter.setSelectedList(new HashSet<Integer>());
        selectedOrderType = null;
        selectedOrderState = null;
        selectedPayState = null;
    }

    @OnClick(R.id.tv_pop_order_management_select_sure)
    public void sure() {
        // A null listener skips the callback, but the popup still closes.
        if (listener != null) {
            listener.onConfirm(selectedOrderType, selectedOrderState, selectedPayState);
        }
        dismiss(true);
    }

    /**
     * Each argument is a tapped item's getState value, or null when that group was left untouched
     * or reset.
     */
    public interface OrderSelectListener {
        void onConfirm(Integer orderType, Integer orderState, Integer payState);
    }
}
