/*
 * Lists OrderRoomDiscount entries, each showing its name and a slanted badge with the discount
 * value. Both bind entry points call one private method, which fills the row and, when an item
 * listener is set, reports a row tap by its bound position. Every row uses one inflated layout.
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
import cn.valvario.pms.entity.discount.OrderRoomDiscount;

import com.haozhang.lib.SlantedTextView;

/**
 * 优惠列表适配器
 */

public class OrderRoomDiscountAdapter extends BaseAdapter<OrderRoomDiscount, BaseAdapter.ViewHolder> {

    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_order_room_discount_item_name)
        TextView tvName;
        @BindView(R.id.tv_order_room_discount_item_discount)
        SlantedTextView tvDiscount;

        public ViewHolder(View view) {
            super(view);
        }
    }

    public OrderRoomDiscountAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindDiscountItem((OrderRoomDiscountAdapter.ViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDiscountItem((OrderRoomDiscountAdapter.ViewHolder) holder, position);
    }

    private void bindDiscountItem(OrderRoomDiscountAdapter.ViewHolder holder, final int position) {
        // A null name is shown as empty text rather than the word "null".
        holder.tvName.setText(((OrderRoomDiscount) getItem(position)).getName() == null ? "" : ((OrderRoomDiscount) getItem(position)).getName());
        SlantedTextView tvDiscount = holder.tvDiscount;
        // The badge text is the discount value's string form followed by the localized
        // discount_symbol string.
        tvDiscount.setText(((OrderRoomDiscount) getItem(position)).getDiscount() + context.getString(R.string.discount_symbol));
        // Requests a redraw of the slanted badge so the custom view paints the newly set text.
        tvDiscount.postInvalidate();
        // The tap handler is attached only when a listener exists. The position passed on is the
        // one captured at bind time.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_order_room_discount_item, viewGroup, false);
        return new OrderRoomDiscountAdapter.ViewHolder(itemView);
    }
}
