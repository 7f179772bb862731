/*
 * Lists orders or pre-orders as rows. For each row it chooses the status label, the label's
 * background, the price shown and, for orders, an amount owed, according to the adapter-wide
 * orderType flag. onCreateViewHolder inflates the row, and both bind paths hand the holder to
 * bindData, which reads the order at that position and writes each view. Status text comes from
 * OrderStatusHelper, money formatting and arithmetic from MoneyUtils, and the room line from
 * RoomTypeSummarizer.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.order.Order;
import cn.valvario.pms.entity.order.OrderType;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.util.OrderStatusHelper;
import cn.valvario.pms.util.RoomTypeSummarizer;

/**
 * 多条订单列表
 */
public class OrderAdapter extends BaseAdapter {

    /**
     * Selects which branch of bindData runs for every row. It defaults to ORDER, and rows already
     * on screen change mode only once they are bound again.
     */
    public OrderType orderType = OrderType.ORDER;

    public OrderAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindData((ViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindData((ViewHolder) holder, position);
    }

    private void bindData(ViewHolder viewHolder, int position) {
        viewHolder.tvOrderCustomer.setText(
                ((Order) getItem(position)).getContacter() + "-" +
                        ((Order) getItem(position)).getTouristType());

        viewHolder.tvOrderNo.setText(context.getString(R.string.order_no) + ":" + ((Order) getItem(position)).getOrderSn());

        viewHolder.tvOrderTimes.setText(DateUtils.formatDate(((Order) getItem(position)).getCreatedAt(), "yyyy-MM-dd HH:mm:ss"));

        // state background depends on the order status
        int stateBackground;
        // In order mode, status 1 gets the dark grey background and any other status gets the main
        // one. The background is set on every bind, so a recycled row never keeps another order's
        // colour.
        if (orderType == OrderType.ORDER) {
            viewHolder.tvOrderState.setText(OrderStatusHelper.getOrderStatusText(context, ((Order) getItem(position)).getOrderStatus()));
            switch (((Order) getItem(position)).getOrderStatus()) {
                case 1:
                    stateBackground = R.drawable.rounded_dark_grey_background;
                    break;
                default:
                    stateBackground = R.drawable.rounded_main_background;
                    break;
            }
            viewHolder.tvOrderState.setBackground(ContextCompat.getDrawable(context, stateBackground));

            viewHolder.tvOrderPrice.setText(context.getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(((Order) getItem(position)).getAmount()));
            // The amount owed is expense minus what was paid, plus the deposit while the status is
            // 0. For example, expense 300, paid 200 and deposit 50 give 100 for other statuses and
            // 150 for status 0.
            double owe = MoneyUtils.subtract(((Order) getItem(position)).getExpense(), ((Order) getItem(position)).getPayedAmount());
            if (((Order) getItem(position)).getOrderStatus() == 0) {
                owe = MoneyUtils.add(owe, ((Order) getItem(position)).getDeposit());
            }
            // Only a positive balance is shown, after the owe label and the currency symbol; a
            // zero or negative balance clears the text.
            if (owe > 0) {
                viewHolder.tvOrderOwe.setText(context.getString(R.string.owe) + context.getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(owe));
            } else {
                viewHolder.tvOrderOwe.setText("");
            }
        } else {
            // Pre-orders use their own status wording and colours: statuses 1 and 3 get dark grey,
            // 2 gets the eta background and any other value gets the main background.
            viewHolder.tvOrderState.setText(OrderStatusHelper.getPreOrderStatusText(context, ((Order) getItem(position)).getOrderStatus()));
            switch (((Order) getItem(position)).getOrderStatus()) {
                case 1:
                case 3:
                    stateBackground = R.drawable.rounded_dark_grey_background;
                    break;
                case 2:
                    stateBackground = R.drawable.rounded_eta_background;
                    break;
                default:
                    stateBackground = R.drawable.rounded_main_background;
                    break;
            }
            viewHolder.tvOrderState.setBackground(ContextCompat.getDrawable(context, stateBackground));

            // Pre-order mode shows the pre-amount where order mode shows the full amount.
            viewHolder.tvOrderPrice.setText(context.getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(((Order) getItem(position)).getPreAmount()));
        }

        // Rooms are condensed into one summary line in both modes.
        viewHolder.tvOrderRooms.setText(RoomTypeSummarizer.summarizeRoomTypes(((Order) getItem(position)).getRooms()));


        // The click handler is attached only when a listener exists, and it reports the position
        // captured when the row was bound.
        if (listener != null) {
            viewHolder.itemView.setOnClickListener(v -> listener.onItemClick(position));
        }
    }

    /**
     * Holds the row views; they are filled from the ids named in the annotations by the matching
     * ViewBinding class.
     */
    static class ViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.tv_order_item_order_type)
        TextView tvOrderType;

        @BindView(R.id.tv_order_item_order_state)
        TextView tvOrderState;

        @BindView(R.id.tv_order_item_order_rooms)
        TextView tvOrderRooms;

        @BindView(R.id.tv_order_item_order_price)
        TextView tvOrderPrice;

        @BindView(R.id.tv_order_item_order_times)
        TextView tvOrderTimes;

        @BindView(R.id.tv_order_item_order_customer)
        TextView tvOrderCustomer;

        @BindView(R.id.tv_order_item_order_no)
        TextView tvOrderNo;

        @BindView(R.id.tv_order_item_order_owe)
        TextView tvOrderOwe;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
