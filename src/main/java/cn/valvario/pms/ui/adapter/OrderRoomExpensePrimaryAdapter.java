/*
 * Shows one row per service group, with the group's name and the summed quantity of its services,
 * and highlights the selected group. The RecyclerView bind callback and the base adapter's
 * bindItem both go through the same private method, so either entry point draws the row the same
 * way. A tap on a row passes its position to the listener kept by the base adapter.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.order.OrderRoomService;
import cn.valvario.pms.entity.order.OrderRoomServiceGroup;

import java.util.List;

/**
 * 文件描述：订单的消费视图类
 */

public class OrderRoomExpensePrimaryAdapter extends BaseAdapter<OrderRoomServiceGroup, BaseAdapter.ViewHolder> {

    public OrderRoomExpensePrimaryAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_order_room_expense_primary_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPrimaryHolder((ViewHolder) holder, position);
    }

    @Override
    public void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindPrimaryHolder((ViewHolder) holder, position);
    }

    private void bindPrimaryHolder(ViewHolder holder, final int position) {

        holder.tvName.setText(((OrderRoomServiceGroup) getItem(position)).getName());

        // 统计该分组下所有服务的数量
        int sum = 0;
        List<OrderRoomService> orderRoomServices = ((OrderRoomServiceGroup) getItem(position)).getOrderRoomServices();
        // A null service list leaves the sum at 0, so the count stays hidden. For example, a group
        // whose services have actual numbers 2 and 3 shows 5.
        if (orderRoomServices != null)
            for (OrderRoomService orderRoomService : orderRoomServices) {
                sum += orderRoomService.getActualNum();
            }

        holder.tvNum.setText(String.valueOf(sum));

        // A zero or negative total hides the count view rather than showing "0".
        if (sum <= 0)
            holder.tvNum.setVisibility(View.GONE);
        else
            holder.tvNum.setVisibility(View.VISIBLE);

        // A selected group gets a white background and a bold name; any other group gets the
        // window background colour and normal type. Both branches set a value, so a recycled view
        // never keeps the previous row's style.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, ((OrderRoomServiceGroup) getItem(position)).isSelect() ? R.color.white : R.color.windowBackground));
        holder.tvName.setTypeface(((OrderRoomServiceGroup) getItem(position)).isSelect() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured when the row was bound.
                    listener.onItemClick(position);
                }
            });
        }
    }

    /**
     * ButterKnife fills these fields by id, so both ids must exist in
     * layout_order_room_expense_primary_item.
     */
    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_order_room_expense_primary_item_name)
        TextView tvName;
        @BindView(R.id.tv_order_room_expense_primary_item_num)
        TextView tvNum;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
