/*
 * Shows cashier desk payment lines as swipeable rows. Each row has a collect/return toggle, pay
 * method name, amount, maximum refundable amount, bill number and note. onBindViewHolder styles
 * the row by isReturn, fills its text and, if a CashierDeskListener is set, routes each tap to it.
 * The delete button removes its own row from items before telling the listener. mItemManger from
 * BaseSwipeAdapter tracks open rows; opening one closes the rest. returnDisabled is read at tap
 * time rather than at bind time.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.entity.cashier.CashierDesk;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;

public class CashierDeskAdapter extends BaseSwipeAdapter<CashierDesk, CashierDeskAdapter.ViewHolder> {

    /**
     * Read during binding. Rows bound while this is null get no click handlers until they are
     * bound again.
     */
    public CashierDeskListener listener;
    // When set, clicks on the return button are ignored
    public boolean returnDisabled;

    public CashierDeskAdapter(Context context) {
        super(context);
    }

    /**
     * The same id for every position; the swipe manager uses it to find the SwipeLayout inside
     * each row.
     */
    @Override
    public final int getSwipeLayoutResourceId(int position) {
        return R.id.sl_cashier_desk_item_swipe;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_cashier_desk_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        if (holder.slSwipe.getTag(R.id.sl_cashier_desk_item_swipe) == null) {
            // When a row starts opening, every other open row is closed, so at most one row stays
            // swiped open.
            holder.slSwipe.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {
                    mItemManger.closeAllExcept(layout);
                }
            });
        }
        // Runs on every bind so the manager tracks open state by the current position of a
        // recycled holder.
        mItemManger.bind(holder.itemView, position);
        // A return line highlights the return button (red background, white text, icon shown) and
        // shows collect as outlined. A collect line gets the reverse styling.
        if (((CashierDesk) getItem(position)).isReturn()) {
            holder.tvCollect.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            holder.tvCollect.setTextColor(ContextCompat.getColor(context, R.color.green));
            holder.ivCollect.setVisibility(View.GONE);
            holder.tvReturn.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
            holder.tvReturn.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.ivReturn.setVisibility(View.VISIBLE);
        } else {
            holder.tvCollect.setBackgroundColor(ContextCompat.getColor(context, R.color.green));
            holder.tvCollect.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.ivCollect.setVisibility(View.VISIBLE);
            holder.tvReturn.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            holder.tvReturn.setTextColor(ContextCompat.getColor(context, R.color.red));
            holder.ivReturn.setVisibility(View.GONE);
        }
        // The bill number row and the refundable amount appear only for return lines.
        if (((CashierDesk) getItem(position)).isReturn()) {
            holder.llBillSn.setVisibility(View.VISIBLE);
            holder.tvCanRefundMoney.setVisibility(View.VISIBLE);
        } else {
            holder.llBillSn.setVisibility(View.GONE);
            holder.tvCanRefundMoney.setVisibility(View.GONE);
        }
        holder.tvName.setText(((CashierDesk) getItem(position)).getPayMethodName() == null ? "" :
                ((CashierDesk) getItem(position)).getPayMethodName());
        holder.tvBillSn.setText(((CashierDesk) getItem(position)).getBillSn() == null ? "" :
                ((CashierDesk) getItem(position)).getBillSn());
        holder.tvMoney.setText(MoneyUtils.formatDecimal(((CashierDesk) getItem(position)).getMoney()));
        // Joins the maximum_refundable text, the currency symbol and the formatted refundable
        // amount into one string.
        holder.tvCanRefundMoney.setText(String.valueOf(context.getString(R.string.maximum_refundable) +
                context.getString(R.string.currency_symbol) +
                MoneyUtils.formatDecimal(((CashierDesk) getItem(position)).getCanRefundMoney())));
        holder.tvNote.setText(((CashierDesk) getItem(position)).getNote() == null ? "" :
                ((CashierDesk) getItem(position)).getNote());
        if (listener != null) {
            // Delete closes this row's swipe and removes the item at the position captured at bind
            // time. It then refreshes the whole list, closes every open row and notifies the
            // listener. The full refresh rebinds the remaining rows, so their handlers pick up
            // their shifted positions.
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.slSwipe.close();
                    items.remove(position);
                    notifyDataSetChanged();
                    mItemManger.closeAllItems();
                    listener.onDeleted();
                }
            });
            // The collect and return callbacks carry no position.
            holder.tvCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCollectClick();
                }
            });
            holder.tvReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Because the flag is checked on each tap, changing returnDisabled affects
                    // rows that are already bound.
                    if (!returnDisabled) {
                        listener.onReturnClick();
                    }
                }
            });
            holder.llName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onNameClick(position);
                }
            });
            holder.tvMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMoneyClick(position);
                }
            });
            holder.llBillSn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onBillSnClick(position);
                }
            });
            holder.tvNote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onNoteClick(position);
                }
            });
        }
    }

    /**
     * Callbacks for taps on a row. Methods taking a position receive the adapter position captured
     * when that row was last bound.
     */
    public interface CashierDeskListener {

        void onCollectClick();

        void onNameClick(int position);

        void onReturnClick();

        void onMoneyClick(int position);

        void onDeleted();

        void onBillSnClick(int position);

        void onNoteClick(int position);
    }

    /**
     * Fields are filled from layout_cashier_desk_item by
     * CashierDeskAdapter$ViewHolder_ViewBinding. slSwipe's id must match getSwipeLayoutResourceId.
     */
    static class ViewHolder extends BaseSwipeAdapter.ViewHolder {

        @BindView(R.id.sl_cashier_desk_item_swipe)
        SwipeLayout slSwipe;
        @BindView(R.id.tv_cashier_desk_item_delete)
        TextView tvDelete;
        @BindView(R.id.tv_cashier_desk_item_collect)
        TextView tvCollect;
        @BindView(R.id.tv_cashier_desk_item_return)
        TextView tvReturn;
        @BindView(R.id.iv_cashier_desk_item_collect)
        ImageView ivCollect;
        @BindView(R.id.iv_cashier_desk_item_return)
        ImageView ivReturn;
        @BindView(R.id.ll_cashier_desk_item_name)
        LinearLayout llName;
        @BindView(R.id.tv_cashier_desk_item_name)
        TextView tvName;
        @BindView(R.id.tv_cashier_desk_item_money)
        TextView tvMoney;
        @BindView(R.id.tv_cashier_desk_item_can_refund_money)
        TextView tvCanRefundMoney;
        @BindView(R.id.tv_cashier_desk_item_note)
        TextView tvNote;
        @BindView(R.id.ll_cashier_desk_item_money)
        LinearLayout llMoney;
        @BindView(R.id.tv_cashier_desk_item_bill_sn)
        TextView tvBillSn;
        @BindView(R.id.ll_cashier_desk_item_bill_sn)
        LinearLayout llBillSn;
        @BindView(R.id.rl_cashier_desk_item_return)
        RelativeLayout rlReturn;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
