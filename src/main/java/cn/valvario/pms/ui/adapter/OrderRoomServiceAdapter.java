/*
 * Shows the room services chosen for an order as swipeable rows with name, price and count.
 * Swiping a row reveals a delete action that removes it from the list. Rows go through the base
 * swipe adapter's item manager, and opening one row closes the others. addAll appends to the
 * shared items list and delete removes from it, and each is followed by a full
 * notifyDataSetChanged.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.order.OrderRoomService;
import cn.valvario.pms.util.MoneyUtils;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;

import java.util.List;

/**
 * 订单房间其他消费（已选房间服务）列表的 Adapter
 */

public class OrderRoomServiceAdapter extends BaseSwipeAdapter<OrderRoomService, OrderRoomServiceAdapter.ViewHolder> {

    public OrderRoomServiceAdapter(Context context) {
        super(context);
    }

    /**
     * This is read when a row is bound, so it must be set before rows bind. Rows bound while it is
     * null get no content click listener from this adapter.
     */
    public OnItemClickListener onItemClickListener;

    public final void addAll(List<OrderRoomService> services) {
        // Appends after the rows already present, so the same service added twice shows twice.
        items.addAll(services);
        notifyDataSetChanged();
    }

    @Override
    public final int getSwipeLayoutResourceId(int position) {
        // Tells the item manager which child of every row is the swipe layout.
        return R.id.sl_submit_order_room_service_item_swipe;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_submit_order_room_service_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        if (viewHolder.slSwipe.getTag(R.id.sl_submit_order_room_service_item_swipe) == null) {
            viewHolder.slSwipe.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {
                    // When one row starts to open, every other open row is closed.
                    mItemManger.closeAllExcept(layout);
                }
            });
        }
        // Registers this row view and its position with the item manager, which tracks which rows
        // are swiped open.
        mItemManger.bind(viewHolder.itemView, position);

        OrderRoomService service = getItem(position);
        // A null service name shows as empty text rather than "null".
        viewHolder.tvName.setText(service.getServiceName() == null ? "" : service.getServiceName());
        // The price text is the currency symbol string followed by MoneyUtils' formatting of the
        // service price.
        viewHolder.tvPrice.setText(context.getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(service.getServicePrice()));
        viewHolder.tvNum.setText(String.valueOf(service.getActualNum()));

        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open rows are closed before the removal so that no row stays swiped open over a
                // position that now holds another item.
                mItemManger.closeAllItems();
                items.remove(position);
                notifyDataSetChanged();
            }
        });
        if (onItemClickListener != null) {
            viewHolder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position the row had when it was bound.
                    onItemClickListener.onItemClick(position);
                }
            });
        }
    }

    static class ViewHolder extends BaseSwipeAdapter.ViewHolder {

        @BindView(R.id.sl_submit_order_room_service_item_swipe)
        SwipeLayout slSwipe;
        @BindView(R.id.tv_submit_order_room_service_item_delete)
        TextView tvDelete;
        @BindView(R.id.ll_submit_order_room_service_item_content)
        LinearLayout llContent;
        @BindView(R.id.tv_submit_order_room_service_item_name)
        TextView tvName;
        @BindView(R.id.tv_submit_order_room_service_item_price)
        TextView tvPrice;
        @BindView(R.id.tv_submit_order_room_service_item_num)
        TextView tvNum;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
