/*
 * Feeds a RecyclerView list of OrderRoomService items, showing each service's name, description
 * and price, with rows that swipe open to reveal delete. A bind fills the texts and, when a
 * listener is set, reports deletes and row taps with the position captured at bind time. The base
 * class's mItemManger closes other rows when one starts to open. Deleting closes all open rows,
 * but a plain tap does not.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.order.OrderRoomService;
import cn.valvario.pms.util.MoneyUtils;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;

/**
 * 房间服务管理列表的 Adapter
 */

public class RoomServiceManagementAdapter extends BaseSwipeAdapter {

    public RoomServiceManagementAdapter(Context context) {
        super(context);
    }


    /**
     * Read while binding. Rows bound while it is null get no tap handlers.
     */
    public ItemActionListener listener;

    @Override
    public final int getSwipeLayoutResourceId(int position) {
        return R.id.sl_room_service_management_item_swipe;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_room_service_management_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;

        // The item manager's bind sets this tag the first time, so this guard adds one swipe
        // listener per row view even across recycling.
        if (viewHolder.slSwipe.getTag(R.id.sl_room_service_management_item_swipe) == null) {
            viewHolder.slSwipe.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {
                    mItemManger.closeAllExcept(layout);
                }
            });
        }
        mItemManger.bind(viewHolder.itemView, position);


        // Null name or description shows as empty text.
        viewHolder.tvName.setText(((OrderRoomService) getItem(position)).getServiceName() == null ? "" : ((OrderRoomService) getItem(position)).getServiceName());
        viewHolder.tvDetail.setText(((OrderRoomService) getItem(position)).getDesc() == null ? "" : ((OrderRoomService) getItem(position)).getDesc());
        // The price text is the currency_symbol string followed directly by
        // MoneyUtils.formatDecimal of the service price, with nothing between them.
        viewHolder.tvPrice.setText(context.getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(((OrderRoomService) getItem(position)).getServicePrice()));


        if (null != listener) {


            viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemManger.closeAllItems();
                    listener.onDelete(position);
                }
            });

            // A tap on the content reports the click without closing any open rows first.
            viewHolder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }
    }


    /**
     * Its fields are assigned by the generated binding class in this package.
     */
    static class ViewHolder extends BaseSwipeAdapter.ViewHolder {

        @BindView(R.id.tv_room_service_management_item_delete)
        TextView tvDelete;

        @BindView(R.id.tv_room_service_management_item_name)
        TextView tvName;

        @BindView(R.id.tv_room_service_management_item_detail)
        TextView tvDetail;
        @BindView(R.id.tv_room_service_management_item_price)
        TextView tvPrice;
        @BindView(R.id.tv_room_service_management_item_time)
        TextView tvTime;

        @BindView(R.id.sl_room_service_management_item_swipe)
        SwipeLayout slSwipe;

        @BindView(R.id.ll_room_service_management_item_content)
        LinearLayout llContent;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Each callback gets the adapter position the row had when it was bound.
     */
    public interface ItemActionListener {
        void onDelete(int position);

        void onItemClick(int position);
    }
}
