/*
 * Feeds a RecyclerView list of OrderRoomServiceGroup items whose rows swipe open to reveal edit
 * and delete actions. Each bind sets the group name and, if a listener is present, routes row
 * taps, edits and deletes to it by the position captured at bind time. The shared mItemManger
 * keeps only the row being opened open and closes every row before any action is reported.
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
import cn.valvario.pms.entity.order.OrderRoomServiceGroup;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;

/**
 * 房间服务分组管理列表的 Adapter
 */

public class RoomServiceGroupManagementAdapter extends BaseSwipeAdapter {

    public RoomServiceGroupManagementAdapter(Context context) {
        super(context);
    }


    /**
     * Must be set before rows are bound. Rows bound while it is null get no click handlers.
     */
    public ItemActionListener listener;

    @Override
    public final int getSwipeLayoutResourceId(int position) {
        // Same id for every position because every row inflates the same layout.
        return R.id.sl_room_service_group_management_item_swipe;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_room_service_group_management_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;

        // The item manager's bind sets this tag on first use, so the swipe listener is added once
        // per row view, not on each rebind.
        if (viewHolder.slSwipe.getTag(R.id.sl_room_service_group_management_item_swipe) == null) {
            viewHolder.slSwipe.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {
                    mItemManger.closeAllExcept(layout);
                }
            });
        }
        mItemManger.bind(viewHolder.itemView, position);


        // The name is shown as returned, with no substitution for null.
        viewHolder.tvName.setText(((OrderRoomServiceGroup) getItem(position)).getName());
        if (null != listener) {


            // Each tap closes open rows first, so an action never leaves a row swiped open behind
            // it.
            viewHolder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemManger.closeAllItems();
                    listener.onItemClick(position);
                }
            });


            viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemManger.closeAllItems();
                    listener.onDelete(position);
                }
            });


            // Edit, like delete, is reached only after swiping the row open.
            viewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemManger.closeAllItems();
                    listener.onEdit(position);
                }
            });
        }
    }


    /**
     * Views are filled in by the generated binding class in this package.
     */
    static class ViewHolder extends BaseSwipeAdapter.ViewHolder {

        @BindView(R.id.tv_room_service_group_management_item_delete)
        TextView tvDelete;
        @BindView(R.id.tv_room_service_group_management_item_edit)
        TextView tvEdit;
        @BindView(R.id.tv_room_service_group_management_item_name)
        TextView tvName;

        @BindView(R.id.ll_room_service_group_management_item_content)
        LinearLayout llContent;

        @BindView(R.id.sl_room_service_group_management_item_swipe)
        SwipeLayout slSwipe;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Every method receives the adapter position the row had when it was bound.
     */
    public interface ItemActionListener {
        void onItemClick(int position);

        void onEdit(int position);

        void onDelete(int position);
    }
}
