/*
 * Shows the room's ordered services in a scrolling list with an add and a minus control on each
 * row, and a running total below. The adapter reports taps through OnQuantityChangeListener. Each
 * tap clamps and stores the item's actualNum, redraws the list, recomputes the total from
 * adapter.items and then notifies the listener. The minus path also drops rows that reach zero and
 * closes the popup once no rows are left. Callers set the listener field before the user can tap,
 * because the quantity and confirm paths call it without a null check.
 */
package cn.valvario.pms.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.order.OrderRoomService;
import cn.valvario.pms.ui.adapter.OrderRoomExpensePopAdapter;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.util.OrderAmountCalculator;

import popup.base.AbstractPopup;
import popup.util.ScreenUtils;

public class OrderRoomExpensePopupWindow extends AbstractPopup implements OrderRoomExpensePopAdapter.OnQuantityChangeListener {
    @BindView(R.id.rv_pop_order_room_expense_services)
    RecyclerView rvServices;
    @BindView(R.id.tv_pop_order_room_expense_amount)
    TextView tvAmount;//费用

    public OrderRoomExpenseListener listener;
    public OrderRoomExpensePopAdapter adapter;

    public OrderRoomExpensePopupWindow(Context context) {
        super(context);
        // Bind fills rvServices and tvAmount from popupView, so it has to run before the
        // RecyclerView setup below, which reads those fields.
        ButterKnife.bind(this, popupView);
        // 弹窗高度取屏幕高度的五分之三
        setPopupHeight(ScreenUtils.getScreenHeight(getContext()) * 3 / 5);
        adapter = new OrderRoomExpensePopAdapter(getContext());
        // Registering the popup here routes the adapter's row taps to onMinusClick and onAddClick.
        adapter.quantityListener = this;
        rvServices.setLayoutManager(new LinearLayoutManager(getContext()));
        rvServices.setAdapter(adapter);
    }

    @Override
    public final View onCreateContentView() {
        return inflateView(R.layout.pop_order_room_expense);
    }

    /**
     * 减
     */
    @Override
    public final void onMinusClick(int position) {
        // The decrement is floored at zero. A row at 1 becomes 0, and a row already at 0 stays 0.
        // In both cases the check below removes it.
        int actualNum = ((OrderRoomService) adapter.getItem(position)).getActualNum() - 1;
        if (actualNum < 0) {
            actualNum = 0;
        }
        ((OrderRoomService) adapter.getItem(position)).setActualNum(actualNum);
        if (actualNum <= 0) {
            // Removing by position shifts later rows up by one, and the full notifyDataSetChanged
            // redraws them so displayed positions match the list again.
            adapter.items.remove(position);
        }
        adapter.notifyDataSetChanged();

        // The total is recomputed after any removal, so a dropped row no longer counts.
        // onAmountDecreased fires even when the quantity was already 0.
        updateAmount();
        listener.onAmountDecreased();

        // Removing the last row leaves nothing to edit, so the popup closes itself.
        if (adapter.getItemCount() <= 0) {
            dismiss(true);
        }
    }

    /**
     * 加
     */
    @Override
    public final void onAddClick(int position) {
        // The increment is capped at 99. Tapping add at 99 leaves 99, but the total is still
        // refreshed and onAmountIncreased still fires.
        int actualNum = ((OrderRoomService) adapter.getItem(position)).getActualNum() + 1;
        if (actualNum > 99) {
            actualNum = 99;
        }
        ((OrderRoomService) adapter.getItem(position)).setActualNum(actualNum);
        adapter.notifyDataSetChanged();

        updateAmount();
        listener.onAmountIncreased();
    }

    /**
     * 更新总金额
     */
    public final void updateAmount() {
        // The text is the currency_symbol string followed by MoneyUtils.formatDecimal of
        // OrderAmountCalculator.sumServices over the current list. It must run after any quantity
        // change or removal to stay in step.
        tvAmount.setText(String.valueOf(getContext().getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(OrderAmountCalculator.sumServices(adapter.items))));
    }

    @OnClick(R.id.tv_pop_order_room_expense_sure)
    public void sure() {
        // Closes first, then calls onSureClick. The listener must be non-null here too.
        dismiss(true);
        listener.onSureClick();
    }

    /**
     * Tapping the bottom area only closes the popup and tells the listener nothing.
     */
    @OnClick(R.id.ll_pop_order_room_expense_bottom)
    public void bottom() {
        dismiss(true);
    }

    /**
     * onAmountIncreased and onAmountDecreased fire once per add or minus tap. onSureClick fires
     * after the popup has been asked to close.
     */
    public interface OrderRoomExpenseListener {
        void onSureClick();

        void onAmountIncreased();

        void onAmountDecreased();
    }
}
