/*
 * Lists the child orders when an order is split. Each row draws a select or unselect mark from the
 * item's select flag and a label of the room number with the room type in brackets. Row taps go to
 * the base adapter's listener with the row's position.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.order.ChildOrder;

/**
 * 拆单-子单列表: 选中标记和房间
 */
public class OrderSplitAdapter extends BaseAdapter<ChildOrder, BaseAdapter.ViewHolder> {

    public OrderSplitAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_order_split_item, parent, false));
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The adapter only reads the select flag and never sets it, so the mark changes only after
        // the flag is changed and the row is rebound.
        viewHolder.ivSelect.setImageDrawable(ContextCompat.getDrawable(context, getItem(position).isSelect() ? R.drawable.select : R.drawable.unselect));
        // Example: room 101 of type Twin shows as "101(Twin)". A null room number or type is
        // printed as the text "null".
        viewHolder.tvName.setText(getItem(position).getRoomNo() + "(" + getItem(position).getRoomType() + ")");
        // A click listener is set only when a listener exists at bind time.
        if (listener != null) {
            viewHolder.itemView.setOnClickListener(v -> listener.onItemClick(position));
        }
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.iv_order_split_item_select)
        ImageView ivSelect;
        @BindView(R.id.tv_order_split_item_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
