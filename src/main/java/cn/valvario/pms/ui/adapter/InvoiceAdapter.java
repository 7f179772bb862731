/*
 * Shows invoices in a RecyclerView, inflating each row from the invoice item layout and filling it
 * with the invoice's category, creation time, formatted amount and operator. The RecyclerView
 * callback and the BaseAdapter bindItem hook both end in the same private bind step, so a row
 * looks the same whichever path draws it.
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
import cn.valvario.pms.entity.invoice.Invoice;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.util.MoneyUtils;

public class InvoiceAdapter extends BaseAdapter {

    public InvoiceAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindInvoice((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false keeps the inflater from attaching the row, since the RecyclerView adds it
        // itself; the parent still supplies the layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_invoice_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindInvoice((ViewHolder) holder, position);
    }

    private void bindInvoice(final ViewHolder holder, final int position) {
        // A null category or operator is shown as an empty string rather than passed to setText.
        holder.tvName.setText(((Invoice) getItem(position)).getInvCat() == null ? "" : ((Invoice) getItem(position)).getInvCat());
        // The pattern gives year-month-day followed by 24-hour time.
        holder.tvTime.setText(DateUtils.formatDate(((Invoice) getItem(position)).getCreatedAt(), "yyyy-MM-dd HH:mm"));
        // String.valueOf turns whatever formatDecimal returns into the text for the amount.
        holder.tvPrice.setText(String.valueOf(MoneyUtils.formatDecimal(((Invoice) getItem(position)).getAmount())));

        holder.tvOperator.setText(((Invoice) getItem(position)).getOperator() == null ? "" : ((Invoice) getItem(position)).getOperator());
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_invoice_item_name)
        TextView tvName;
        @BindView(R.id.tv_invoice_item_time)
        TextView tvTime;
        @BindView(R.id.tv_invoice_item_price)
        TextView tvPrice;
        @BindView(R.id.tv_invoice_item_operator)
        TextView tvOperator;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
