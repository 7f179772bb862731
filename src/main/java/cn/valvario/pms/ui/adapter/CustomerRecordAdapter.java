/*
 * Lists one customer's order records, each as a row of six text fields plus an optional click.
 * RecyclerView inflates rows in onCreateViewHolder and binds them through bindItemView.
 * BaseAdapter's bindItem uses the same method. Formatting of dates, money and rooms is handed to
 * DateUtils, MoneyUtils and RoomTypeSummarizer, while this adapter only adds labels and prefixes.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.util.RoomTypeSummarizer;
import cn.valvario.pms.entity.customer.CustomerRecord;

public class CustomerRecordAdapter extends BaseAdapter {
    public CustomerRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemView((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_customer_record_item, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Holds the six text views of one record row, filled in when the view binding runs.
     */
    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_customer_record_item_order_type)
        TextView tvOrderType;
        @BindView(R.id.tv_customer_record_item_order_operator)
        TextView tvOrderOperator;
        @BindView(R.id.tv_customer_record_item_order_rooms)
        TextView tvOrderRooms;
        @BindView(R.id.tv_customer_record_item_order_price)
        TextView tvOrderPrice;
        @BindView(R.id.tv_customer_record_item_order_times)
        TextView tvOrderTimes;
        @BindView(R.id.tv_customer_record_item_order_no)
        TextView tvOrderNo;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void bindItemView(ViewHolder holder, final int position) {
        // The order type is the tourist type, as in the order filter; null shows as empty text.
        holder.tvOrderType.setText(((CustomerRecord) getItem(position)).getTouristType() == null ? "" : ((CustomerRecord) getItem(position)).getTouristType());
        // A null operator shows as empty text, like the type above.
        holder.tvOrderOperator.setText(((CustomerRecord) getItem(position)).getOperator() == null ? "" : ((CustomerRecord) getItem(position)).getOperator());
        // Builds the order line as the localized order-number label, a colon, then the order
        // serial.
        holder.tvOrderNo.setText(context.getString(R.string.order_no)
                        + ":"
                        + ((CustomerRecord) getItem(position)).getOrderSn()
        );
        // The creation time is shown to the second, in a 24-hour clock with year-month-day first.
        holder.tvOrderTimes.setText(DateUtils.formatDate(((CustomerRecord) getItem(position)).getCreatedAt(), "yyyy-MM-dd HH:mm:ss"));
        // The price is the currency symbol followed by the paid amount as formatted by MoneyUtils.
        holder.tvOrderPrice.setText(context.getString(R.string.currency_symbol)
                + MoneyUtils.formatDecimal(((CustomerRecord) getItem(position)).getPayedAmount())
        );
        // The rooms line is whatever text RoomTypeSummarizer builds from the record's room list.
        holder.tvOrderRooms.setText(RoomTypeSummarizer.summarizeRoomTypes(((CustomerRecord) getItem(position)).getRooms()));

        // The click handler is set only when a listener exists at bind time, and it reports that
        // bind's position.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    /**
     * Final and cast to this adapter's ViewHolder, so it must only receive holders this adapter
     * created.
     */
    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindItemView((ViewHolder) holder, position);
    }
}
