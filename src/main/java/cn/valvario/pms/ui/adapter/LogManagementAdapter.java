/*
 * Lists log entries in a RecyclerView, one row per Log, showing its name, occurrence time,
 * description, operator and order number. Rows come from the log management layout, and both
 * onBindViewHolder and the BaseAdapter bindItem hook fill them through bindLog. A caller may set
 * logClickListener to learn which position was tapped.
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
import cn.valvario.pms.entity.log.Log;
import cn.valvario.pms.util.DateUtils;

public class LogManagementAdapter extends BaseAdapter<Log, BaseAdapter.ViewHolder> {

    /**
     * This is read at bind time, not on click, so rows bound while it is null get no click handler
     * until they are bound again.
     */
    public OnItemClickListener logClickListener;

    public LogManagementAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindLog((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_log_management_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindLog((ViewHolder) holder, position);
    }

    private void bindLog(final ViewHolder holder, final int position) {
        holder.tvType.setText(((Log) getItem(position)).getName() == null ? "" : ((Log) getItem(position)).getName());
        holder.tvTime.setText(DateUtils.formatDate(((Log) getItem(position)).getOccurrenceTime(), "yyyy-MM-dd HH:mm"));
        holder.tvContent.setText(((Log) getItem(position)).getDesc() == null ? "" : ((Log) getItem(position)).getDesc());
        holder.tvOperator.setText(((Log) getItem(position)).getOperator() == null ? "" : ((Log) getItem(position)).getOperator());
        // The order-number line is empty for a null or empty order sn; otherwise it is the
        // order_no label, a colon and the sn, so sn 1024 gives the label followed by ":1024".
        holder.tvOrderNo.setText(TextUtils.isEmpty(((Log) getItem(position)).getOrderSn()) ? "" : context.getString(R.string.order_no) + ":" + ((Log) getItem(position)).getOrderSn());

        if (logClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the value captured at bind time, so it reports the row's
                    // index as of its last bind.
                    logClickListener.onItemClick(position);
                }
            });
        }
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_log_management_item_type)
        TextView tvType;
        @BindView(R.id.tv_log_management_item_time)
        TextView tvTime;
        @BindView(R.id.tv_log_management_item_content)
        TextView tvContent;
        @BindView(R.id.tv_log_management_item_operator)
        TextView tvOperator;
        @BindView(R.id.tv_log_management_item_order_no)
        TextView tvOrderNo;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callback for a tapped log row, receiving its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
