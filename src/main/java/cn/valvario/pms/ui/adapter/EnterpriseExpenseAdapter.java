/*
 * Lists an enterprise's bills, one row each, showing a label built from payment method, direction
 * and consumer, the signed amount, a relative creation time and the operator. Both bind entry
 * points end in the private bindItem, which reads each field from the Bill at the given position.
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
import cn.valvario.pms.entity.bill.Bill;

/**
 * Extends the raw BaseAdapter, so getItem results are cast to Bill on each use; an item of any
 * other type throws ClassCastException.
 */
public class EnterpriseExpenseAdapter extends BaseAdapter {

    public EnterpriseExpenseAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_enterprise_expense_item,
                parent, false);
        return new EnterpriseExpenseAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((EnterpriseExpenseAdapter.ViewHolder) holder, position);
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindItem((EnterpriseExpenseAdapter.ViewHolder) holder, position);
    }

    /**
     * Label example: pay method "Card", operateType 0 and consumer "A" give "Card-" plus the
     * collect text plus "-A". With an empty pay method and consumer, the label is just the
     * direction text followed by "-".
     */
    private void bindItem(EnterpriseExpenseAdapter.ViewHolder holder, int position) {
        StringBuilder stringBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(((Bill) getItem(position)).getPayMethod())) {
            stringBuilder.append(((Bill) getItem(position)).getPayMethod());
            stringBuilder.append("-");
        }

        // operateType 0 counts as a collection and shows totalFee; every other value counts as a
        // refund and shows refundFee negated, so a refund of 50 is formatted from -50 after the
        // currency symbol.
        if (((Bill) getItem(position)).getOperateType() == 0) {
            stringBuilder.append(context.getString(R.string.collect));
            stringBuilder.append("-");
            holder.tvItemPrice.setText(String.valueOf(new StringBuilder().append(context.getString(R.string.currency_symbol)).
                    append(MoneyUtils.formatDecimal(((Bill) getItem(position)).getTotalFee())).toString()));
        } else {
            stringBuilder.append(context.getString(R.string.return_money));
            stringBuilder.append("-");
            holder.tvItemPrice.setText(String.valueOf(new StringBuilder().append(context.getString(R.string.currency_symbol)).
                        append(MoneyUtils.formatDecimal(-((Bill) getItem(position)).getRefundFee())).toString()));
        }

        if (!TextUtils.isEmpty(((Bill) getItem(position)).getConsumer())) stringBuilder.append(((Bill) getItem(position)).getConsumer());

        holder.tvItemName.setText(stringBuilder);
        holder.tvItemTime.setText(DateDisplayUtils.formatRelativeDate(context, ((Bill) getItem(position)).getCreatedAt()));
        holder.tvItemEmployee.setText(String.valueOf(((Bill) getItem(position)).getOperator()));
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_enterprise_expense_item_name)
        TextView tvItemName;
        @BindView(R.id.tv_enterprise_expense_item_time)
        TextView tvItemTime;
        @BindView(R.id.tv_enterprise_expense_item_price)
        TextView tvItemPrice;
        @BindView(R.id.tv_enterprise_expense_item_employee)
        TextView tvItemEmployee;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
