/*
 * Lists CashierBill records under sticky group headers. onBindViewHolder and the public bindItem
 * both cast the holder and pass it to the private bindItem. That method builds the row's label,
 * signed amount, relative time and operator from the bill at that position. The header methods
 * read the same items: getHeaderId decides which rows share a header, and onBindHeaderViewHolder
 * shows that bill's header month. getItem, context and listener come from BaseAdapter.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.util.DateDisplayUtils;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.entity.bill.CashierBill;
import cn.valvario.pms.widget.expand.StickyRecyclerHeadersAdapter;

public class CashierBillAdapter extends BaseAdapter implements StickyRecyclerHeadersAdapter {

    public CashierBillAdapter(Context context) {
        super(context);
    }

    /**
     * The label joins the pay method, a collect or refund word, and the consumer, each followed by
     * a dash. For example, pay method "P", operateType 0 and consumer "C" give "P-<collect>-C". An
     * empty pay method drops its part, and an empty consumer leaves a trailing dash.
     */
    private void bindItem(ViewHolder holder, final int position) {
        StringBuilder name = new StringBuilder();
        if (!TextUtils.isEmpty(((CashierBill) getItem(position)).getPayMethod())) {
            name.append(((CashierBill) getItem(position)).getPayMethod()).append("-");
        }
        // Only operateType 0 shows the total fee. Every other value shows the refund fee negated,
        // so a refund fee of 12.5 is formatted from -12.5.
        if (((CashierBill) getItem(position)).getOperateType() == 0) {
            name.append(context.getString(R.string.collect)).append("-");
            holder.tvItemPrice.setText(String.valueOf(
                    context.getString(R.string.currency_symbol) +
                            MoneyUtils.formatDecimal(((CashierBill) getItem(position)).getTotalFee())));
        } else {
            name.append(context.getString(R.string.return_money)).append("-");
            holder.tvItemPrice.setText(String.valueOf(
                    context.getString(R.string.currency_symbol) +
                            MoneyUtils.formatDecimal(-((CashierBill) getItem(position)).getRefundFee())));
        }
        if (!TextUtils.isEmpty(((CashierBill) getItem(position)).getConsumer())) {
            name.append(((CashierBill) getItem(position)).getConsumer());
        }
        holder.tvItemName.setText(name);
        holder.tvItemTime
                .setText(DateDisplayUtils.formatRelativeDate(context, ((CashierBill) getItem(position)).getCreatedAt()));
        holder.tvItemEmployee.setText(String.valueOf(((CashierBill) getItem(position)).getOperator()));
        // The handler is attached only if listener is set when the row is bound. It reports the
        // position captured at bind time.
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
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    /**
     * The id comes straight from the bill, so grouping rests entirely on the header ids the bills
     * carry.
     */
    @Override
    public long getHeaderId(int position) {
        return ((CashierBill) getItem(position)).getHeaderId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_cashier_bill_header_item, parent, false);
        return new HeaderViewHolder(view);
    }

    /**
     * Labels the group with the header month of the bill at this position; a null month shows as
     * empty text.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HeaderViewHolder) holder).tvHeaderItemName.setText(((CashierBill) getItem(position)).getHeaderYMonth() == null
                ? "" : ((CashierBill) getItem(position)).getHeaderYMonth());
    }

    /**
     * viewType is ignored, so every row holder is a ViewHolder built from the bill item layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_cashier_bill_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The cast relies on every holder coming from onCreateViewHolder above.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    static class HeaderViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.tv_cashier_bill_header_item_name)
        TextView tvHeaderItemName;

        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.tv_cashier_bill_item_name)
        TextView tvItemName;
        @BindView(R.id.tv_cashier_bill_item_time)
        TextView tvItemTime;
        @BindView(R.id.tv_cashier_bill_item_price)
        TextView tvItemPrice;
        @BindView(R.id.tv_cashier_bill_item_employee)
        TextView tvItemEmployee;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
