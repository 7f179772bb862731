/*
 * Shows an order's extra charges in a RecyclerView, one row per ServicesBean item.
 * onCreateViewHolder inflates the row layout and wraps it in the nested ViewHolder. Both bind
 * entry points, RecyclerView's onBindViewHolder and BaseAdapter's bindItem, go through
 * bindExpenseItem. That method reads the ServicesBean at the given position and fills the row's
 * name, quantity and line total. tvTime is bound in the holder but is not written during binding.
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
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.entity.order.ServicesBean;

/**
 * 订单详情 - 其他消费 适配器
 */
public class OrderDetailOtherExpenseAdapter extends BaseAdapter {

    public OrderDetailOtherExpenseAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        // The cast assumes every holder came from this adapter's onCreateViewHolder; a holder of
        // any other class throws ClassCastException here.
        bindExpenseItem((OrderDetailOtherExpenseAdapter.ViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindExpenseItem((OrderDetailOtherExpenseAdapter.ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_order_detail_other_expense_item, parent, false);
        return new OrderDetailOtherExpenseAdapter.ViewHolder(view);
    }

    private void bindExpenseItem(OrderDetailOtherExpenseAdapter.ViewHolder holder, int position) {
        // A null service name is shown as an empty label rather than as the text "null".
        holder.tvName.setText(((ServicesBean) getItem(position)).getServiceName() == null ? "" : ((ServicesBean) getItem(position)).getServiceName());
        // Quantity is prefixed with "x", so an actual quantity of 3 displays as "x3".
        holder.tvNum.setText("x" + ((ServicesBean) getItem(position)).getActualNum());
        // The price column shows a line total: unit price times actual quantity via
        // MoneyUtils.multiplyByInt, with the currency-symbol string placed in front of it.
        holder.tvPrice.setText(context.getString(R.string.currency_symbol) + String.valueOf(
                MoneyUtils.multiplyByInt(
                        ((ServicesBean) getItem(position)).getServicePrice(),
                        ((ServicesBean) getItem(position)).getActualNum()
                )));
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_order_detail_other_expense_item_time)
        TextView tvTime;
        @BindView(R.id.tv_order_detail_other_expense_item_name)
        TextView tvName;
        @BindView(R.id.tv_order_detail_other_expense_item_num)
        TextView tvNum;
        @BindView(R.id.tv_order_detail_other_expense_item_price)
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
