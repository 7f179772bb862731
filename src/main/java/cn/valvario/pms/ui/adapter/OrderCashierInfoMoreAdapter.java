/*
 * Lists an order's bill entries, each row showing when and how it was paid and a signed amount,
 * with an optional more icon. Both bind paths go through bindData. The shared moreVisible flag
 * decides for every row whether the icon shows, and clicks report the row position to the listener
 * from BaseAdapter.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.bill.Bill;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.util.MoneyUtils;

public class OrderCashierInfoMoreAdapter extends BaseAdapter {

    /**
     * Set this before binding, or bind the rows again after changing it; rows bound earlier keep
     * the old icon visibility.
     */
    public boolean moreVisible = false;

    public OrderCashierInfoMoreAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_order_cashier_info_more_item, parent, false);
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
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift when
        // the icon is hidden.
        viewHolder.ivMore.setVisibility(moreVisible ? View.VISIBLE : View.INVISIBLE);

        // The label is built from whichever parts exist: the date as "MM-dd HH:mm" followed by two
        // spaces, then the pay method. With neither part the label is empty, and with only the
        // date it ends in two spaces.
        StringBuilder contentSb = new StringBuilder();
        if (((Bill) getItem(position)).getCreatedAt() != null) {
            contentSb.append(DateUtils.formatDate(((Bill) getItem(position)).getCreatedAt(), "MM-dd HH:mm"));
            contentSb.append("  ");
        }
        if (((Bill) getItem(position)).getPayMethod() != null) {
            contentSb.append(((Bill) getItem(position)).getPayMethod());
        }
        viewHolder.tvName.setText(contentSb.toString());

        // Operate type 0 shows the total fee; any other type shows the refund fee with a minus
        // sign after the currency symbol, so a refund of 20 reads as the symbol, then "-", then 20
        // as MoneyUtils formats it.
        viewHolder.tvPrice.setText(
                ((Bill) getItem(position)).getOperateType() == 0
                        ? context.getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(((Bill) getItem(position)).getTotalFee())
                        : context.getString(R.string.currency_symbol) + "-" + MoneyUtils.formatDecimal(((Bill) getItem(position)).getRefundFee())
        );

        if (listener != null) {
            viewHolder.itemView.setOnClickListener(v -> listener.onItemClick(position));
        }
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.tv_order_cashier_info_more_item_name)
        TextView tvName;

        @BindView(R.id.tv_order_cashier_info_more_item_price)
        TextView tvPrice;

        @BindView(R.id.iv_order_cashier_info_more_item_more)
        ImageView ivMore;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
