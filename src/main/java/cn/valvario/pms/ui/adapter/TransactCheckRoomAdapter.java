/*
 * Lists child orders as selectable room rows, showing room number and type, check-in type, stay
 * period and amount. onBindViewHolder and the base class's bindItem both lead to bind, which fills
 * the views from the item at that position. Tapping a row flips that ChildOrder's select flag,
 * redraws the list so the tick icon follows the flag, and then notifies the listener. The
 * selection state therefore lives on the items themselves, not in the adapter.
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
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.entity.order.ChildOrder;

public class TransactCheckRoomAdapter extends BaseAdapter<ChildOrder, BaseAdapter.ViewHolder> {
    public TransactCheckRoomAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with the parent for layout params but not attached; RecyclerView
        // attaches it itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_transact_check_room_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // This cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        bind((ViewHolder) holder, i);
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder viewHolder, int i) {
        bind((ViewHolder) viewHolder, i);
    }

    private void bind(ViewHolder viewHolder, int i) {
        ImageView imageView;
        Context context;
        int drawableRes;
        // Every bind sets either the select or the unselect drawable, so a recycled row always
        // shows its own item's flag.
        if (((ChildOrder) getItem(i)).isSelect()) {
            imageView = viewHolder.ivSelect;
            context = this.context;
            drawableRes = R.drawable.select;
        } else {
            imageView = viewHolder.ivSelect;
            context = this.context;
            drawableRes = R.drawable.unselect;
        }
        imageView.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
        // Shows the room number followed by the room type in brackets: room 101 of type Twin gives
        // 101(Twin). String concatenation prints null for a missing part.
        viewHolder.tvName.setText(((ChildOrder) getItem(i)).getRoomNo() + "(" + ((ChildOrder) getItem(i)).getRoomType() + ")");
        TextView textView = viewHolder.tvState;
        String checkInType = ((ChildOrder) getItem(i)).getCheckInType() == null ? "" : ((ChildOrder) getItem(i)).getCheckInType();
        textView.setText(checkInType);
        TextView detailTextView = viewHolder.tvDetail;
        // Shows the stay period as the expected arrival and departure times, each formatted by
        // DateUtils with the yyyy-MM-dd HH:mm pattern and joined by " ~ ".
        detailTextView.setText(DateUtils.formatDate(((ChildOrder) getItem(i)).getPreArrivedTime(), "yyyy-MM-dd HH:mm") + " ~ " + DateUtils.formatDate(((ChildOrder) getItem(i)).getPreLeaveTime(), "yyyy-MM-dd HH:mm"));
        // The amount is formatted by MoneyUtils and prefixed with the currency_symbol string.
        viewHolder.tvPrice.setText(this.context.getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(((ChildOrder) getItem(i)).getAmount()));
        if (this.listener != null) {
            // The click flips the item's select flag in place, then calls notifyDataSetChanged so
            // every row is redrawn, then reports the position. The listener therefore already sees
            // the toggled flag. No handler is attached if listener is null at bind time.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ((ChildOrder) TransactCheckRoomAdapter.this.getItem(i)).setSelect(!((ChildOrder) TransactCheckRoomAdapter.this.getItem(i)).isSelect());
                    TransactCheckRoomAdapter.this.notifyDataSetChanged();
                    TransactCheckRoomAdapter.this.listener.onItemClick(i);
                }
            });
        }
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.iv_transact_check_item_select)
        ImageView ivSelect;
        @BindView(R.id.tv_transact_check_item_detail)
        TextView tvDetail;
        @BindView(R.id.tv_transact_check_item_name)
        TextView tvName;
        @BindView(R.id.tv_transact_check_item_price)
        TextView tvPrice;
        @BindView(R.id.tv_transact_check_item_state)
        TextView tvState;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
