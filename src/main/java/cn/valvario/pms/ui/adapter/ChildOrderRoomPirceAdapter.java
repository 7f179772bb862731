/*
 * Lists the room prices of a child order, where each row shows an OrderRoomPrice's time text and
 * its price prefixed by the currency symbol string. Holders come from one inflated layout. The
 * RecyclerView bind callback and BaseAdapter's bindItem both go through the private bindHolder.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.order.OrderRoomPrice;
import cn.valvario.pms.util.MoneyUtils;

public class ChildOrderRoomPirceAdapter extends BaseAdapter {

    public ChildOrderRoomPirceAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        android.view.View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_child_order_room_price_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is valid only for holders this adapter created.
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    /**
     * Items must be OrderRoomPrice; a null time becomes empty text.
     */
    private void bindHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(((OrderRoomPrice) getItem(position)).getTime() == null ? "" : ((OrderRoomPrice) getItem(position)).getTime());
        // The symbol from resources is joined with the output of MoneyUtils.formatDecimal, so the
        // number's format rests on that helper; String.valueOf returns the joined String
        // unchanged.
        holder.tvPrice.setText(String.valueOf(context.getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(((OrderRoomPrice) getItem(position)).getPrice())));
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.tv_child_order_room_price_item_name)
        TextView tvName;
        @BindView(R.id.tv_child_order_room_price_item_price)
        TextView tvPrice;

        public ViewHolder(android.view.View itemView) {
            super(itemView);
        }
    }
}
