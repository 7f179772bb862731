package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.util.DateDisplayUtils;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.entity.recharge.Recharge;

/**
 * Read-only list of recharge records. Unlike the other adapters here, it attaches no click
 * listener.
 */
public class RechargeAdapter extends BaseAdapter {

    public RechargeAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_recharge_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        bindItem(viewHolder, position);
    }

    /**
     * Casts to this adapter's own ViewHolder, so only holders created by onCreateViewHolder may be
     * passed in.
     */
    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        bindItem(viewHolder, position);
    }

    private void bindItem(ViewHolder viewHolder, final int position) {
        viewHolder.tvName.setText(((Recharge) getItem(position)).getRechargeNo());
        // The creation time is shown as a relative date, formatted by DateDisplayUtils with the
        // adapter's context.
        viewHolder.tvTime.setText(DateDisplayUtils.formatRelativeDate(context, ((Recharge) getItem(position)).getCreatedAt()));
        // The currency_symbol string is joined directly in front of the formatted amount, with no
        // space between them.
        viewHolder.tvPrice.setText(String.valueOf(context.getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(((Recharge) getItem(position)).getRechargeAmount())));
        viewHolder.tvEmployee.setText(((Recharge) getItem(position)).getOperator());
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_recharge_item_name)
        TextView tvName;

        @BindView(R.id.tv_recharge_item_time)
        TextView tvTime;

        @BindView(R.id.tv_recharge_item_price)
        TextView tvPrice;

        @BindView(R.id.tv_recharge_item_employee)
        TextView tvEmployee;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
