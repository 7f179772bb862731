/*
 * Draws an order's log as a vertical timeline, one row per entry showing date, hour, operator and
 * description. bindData uses the row's position and the item count to decide which connector lines
 * to show. It compares each entry with the previous one to decide whether to repeat the timestamp,
 * so each row depends on its neighbours and on the list size when it is bound. This adapter
 * attaches no click handler.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.log.Log;
import cn.valvario.pms.util.DateUtils;

public class OrderDetailLogAdapter extends BaseAdapter {

    public OrderDetailLogAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_order_detail_log_item, parent, false);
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
        // The top line joins the previous entry and the bottom line joins the next: a lone entry
        // hides both, the first entry hides only the top and the last only the bottom. With three
        // items, position 1 shows both lines. INVISIBLE keeps the lines' space so the rows stay
        // aligned.
        if (position == 0 && (position == getItemCount() - 1)) {
            viewHolder.flLineTop.setVisibility(View.INVISIBLE);
            viewHolder.flLineBottom.setVisibility(View.INVISIBLE);
        } else if (position == 0) {
            viewHolder.flLineTop.setVisibility(View.INVISIBLE);
            viewHolder.flLineBottom.setVisibility(View.VISIBLE);
        } else if (position == getItemCount() - 1) {
            viewHolder.flLineTop.setVisibility(View.VISIBLE);
            viewHolder.flLineBottom.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.flLineTop.setVisibility(View.VISIBLE);
            viewHolder.flLineBottom.setVisibility(View.VISIBLE);
        }

        //同时间隐藏显示
        viewHolder.tvDate.setVisibility(View.VISIBLE);
        viewHolder.tvHour.setVisibility(View.VISIBLE);
        // Both time views are made visible first because a recycled holder may still have them
        // hidden from an earlier row. They are hidden again only when this entry's time and the
        // previous entry's time are both present and compareTo reports them equal.
        if (position > 0
                && ((Log) getItem(position)).getOccurrenceTime() != null
                && ((Log) getItem(position - 1)).getOccurrenceTime() != null
                && ((Log) getItem(position)).getOccurrenceTime().compareTo(((Log) getItem(position - 1)).getOccurrenceTime()) == 0) {
            viewHolder.tvDate.setVisibility(View.GONE);
            viewHolder.tvHour.setVisibility(View.GONE);
        }

        // The times are written even when their views are hidden, so the holder never keeps
        // another row's values.
        viewHolder.tvDate.setText(DateUtils.formatDate(((Log) getItem(position)).getOccurrenceTime(), "MM-dd"));
        viewHolder.tvHour.setText(DateUtils.formatDate(((Log) getItem(position)).getOccurrenceTime(), "HH:mm"));

        // A null operator or description becomes an empty string, which clears text left in a
        // recycled row.
        viewHolder.tvOperator.setText(
                ((Log) getItem(position)).getOperator() == null ?
                        "" : ((Log) getItem(position)).getOperator());

        viewHolder.tvContent.setText(
                ((Log) getItem(position)).getDesc() == null ?
                        "" : ((Log) getItem(position)).getDesc());
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.tv_order_detail_log_item_date)
        TextView tvDate;

        @BindView(R.id.tv_order_detail_log_item_hour)
        TextView tvHour;

        @BindView(R.id.fl_order_detail_log_item_line_top)
        FrameLayout flLineTop;

        @BindView(R.id.fl_order_detail_log_item_line_bottom)
        FrameLayout flLineBottom;

        @BindView(R.id.tv_order_detail_log_item_operator)
        TextView tvOperator;

        @BindView(R.id.tv_order_detail_log_item_content)
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
