/*
 * Shows room prices as rows of a time label and a formatted amount, one row per OrderRoomPrice
 * item. The RecyclerView bind callback and the base adapter's bindItem both go through
 * bindPriceHolder. A tap on the price container reports its position to the base adapter's
 * listener.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.entity.order.OrderRoomPrice;

/**
 * 文件描述：订单房间价格的适配器视图类
 */

public class OrderRoomPriceAdapter extends BaseAdapter<OrderRoomPrice, BaseAdapter.ViewHolder> {

    public OrderRoomPriceAdapter(Context context) {
        super(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_order_room_price_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPriceHolder((ViewHolder) holder, position);
    }

    private void bindPriceHolder(ViewHolder holder, final int position) {
        // A null time shows as an empty label, which also replaces any text left over from a
        // recycled row.
        holder.tvTime.setText(((OrderRoomPrice) getItem(position)).getTime() == null ? "" : ((OrderRoomPrice) getItem(position)).getTime());

        // Unlike the expense list, the amount gets no currency symbol; it is only passed through
        // MoneyUtils.formatDecimal.
        holder.tvPrice.setText(MoneyUtils.formatDecimal(((OrderRoomPrice) getItem(position)).getPrice()));

        // The handler is attached to the price container rather than the whole row, so only taps
        // inside the container are reported.
        if (listener != null) {
            holder.llPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindPriceHolder((ViewHolder) holder, position);
    }

    /**
     * Public, unlike the expense holders, so code outside this package can refer to it.
     */
    public static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_order_room_price_item_time)
        TextView tvTime;
        @BindView(R.id.tv_order_room_price_item_price)
        TextView tvPrice;
        @BindView(R.id.ll_order_room_price_item_price)
        LinearLayout llPrice;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
