/*
 * Shows the action menu of an order-detail screen, one row per OrderMenu item. Each row's label
 * comes from its menu type and, for cancel and log entries, from the order type given through
 * setOrderType. Both bind entry points go through bindMenuItem. A row click passes the bound
 * position to BaseAdapter's listener. setOrderType needs a non-null value before cancel or log
 * rows bind.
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
import cn.valvario.pms.entity.order.OrderMenu;
import cn.valvario.pms.entity.order.OrderType;

/**
 * 订单详情-菜单 适配器
 */
public class OrderMenuAdapter extends BaseAdapter<OrderMenu, BaseAdapter.ViewHolder> {

    /**
     * Starts as null and changes only through setOrderType. Switching on it while null throws
     * NullPointerException, which happens for CANCEL_ORDER and LOG rows.
     */
    private OrderType orderType;

    public OrderMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        // The cast assumes the holder came from onCreateViewHolder; otherwise ClassCastException
        // is thrown.
        bindMenuItem((ViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMenuItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_order_menu_item,
                parent, false);
        return new ViewHolder(view);
    }

    private void bindMenuItem(ViewHolder holder, final int position) {
        // Each menu type sets tvName from a string resource. An unmatched type, or an order type
        // outside the inner cases, leaves whatever text the reused holder already had.
        switch (((OrderMenu) getItem(position)).getType()) {
            case CANCEL_ORDER:
                // The cancel label depends on the order type: ORDER shows cancel_order and
                // RESERVATION_ORDER shows cancel_reservation_order.
                switch (orderType){
                    case ORDER:
                        holder.tvName.setText(context.getString(R.string.cancel_order));
                        break;
                    case RESERVATION_ORDER:
                        holder.tvName.setText(context.getString(R.string.cancel_reservation_order));
                        break;
                    default:
                        break;
                }
                break;
            case CASHIER:
                holder.tvName.setText(context.getString(R.string.cashier));
                break;
            case EDIT:
                holder.tvName.setText(context.getString(R.string.edit));
                break;
            case LOG:
                // The log entry follows the same rule, choosing between the order-log and
                // reservation-log labels.
                switch (orderType){
                    case ORDER:
                        holder.tvName.setText(context.getString(R.string.order_log));
                        break;
                    case RESERVATION_ORDER:
                        holder.tvName.setText(context.getString(R.string.reservation_order_log));
                        break;
                    default:
                        break;
                }
                break;
            case SPLIT:
                holder.tvName.setText(context.getString(R.string.order_split));
                break;
            case INVOICE:
                holder.tvName.setText(context.getString(R.string.invoice_management));
                break;
            default:
                break;
        }

        // The click handler is set only when listener is non-null at bind time. It reports the
        // position captured in this bind.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(position));
        }
    }

    /**
     * @param orderType 预订单/订单
     */
    public final void setOrderType(OrderType orderType) {
        // A null argument is ignored, so the previously set order type stays in effect.
        if (orderType != null) {
            this.orderType = orderType;
        }
    }

    /**
     * Holds the row's label view, filled by the matching _ViewBinding class from the
     * tv_order_menu_item_name id.
     */
    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_order_menu_item_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
