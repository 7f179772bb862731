/*
 * Feeds a RecyclerView list of Room items whose rows swipe open to reveal a delete action, and
 * which can switch into a select mode that turns swiping off and shows a select icon. Each bind
 * fills the row from the Room at that position and, when a listener is set, wires taps to it. With
 * no listener the rows show data but react to no taps. selectMode is read only while a row is
 * bound, so after changing it the caller must have the rows rebound before the change shows. The
 * base class's mItemManger tracks which rows are open and closes them on taps.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.room.Room;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;

/**
 * 房间管理列表的 Adapter
 */

public class RoomManagementAdapter extends BaseSwipeAdapter {

    public RoomManagementAdapter(Context context) {
        super(context);
    }

    /**
     * Receives row actions. Click handlers are attached only while this is non-null at bind time.
     */
    public ItemActionListener listener;
    /**
     * When true, taps report onItemSelect instead of onItemClick, long taps do nothing, and
     * swiping is disabled.
     */
    public boolean selectMode = false;

    @Override
    public final int getSwipeLayoutResourceId(int position) {
        // Every row uses the same layout, so the swipe id is the same for every position. The item
        // manager uses it to find the SwipeLayout in a row.
        return R.id.sl_room_management_item_swipe;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_room_management_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;

        // The item manager's bind below sets this tag the first time a row is bound, so a recycled
        // row does not gain a second swipe listener on each rebind.
        if (viewHolder.slSwipe.getTag(R.id.sl_room_management_item_swipe) == null) {
            viewHolder.slSwipe.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {
                    // Starting to open one row closes any other open row.
                    mItemManger.closeAllExcept(layout);
                }
            });
        }
        // Links this row to its new position in the item manager, so that row's open or closed
        // state follows the data rather than the recycled view.
        mItemManger.bind(viewHolder.itemView, position);


        // Disabling swipe in select mode keeps the delete action hidden while rows are being
        // picked.
        viewHolder.slSwipe.setSwipeEnabled(!selectMode);
        viewHolder.ivSelect.setVisibility(selectMode ? View.VISIBLE : View.GONE);

        // The icon follows the Room's own isSelect flag, so a rebind after toggling that flag
        // updates the icon.
        if (((Room) getItem(position)).isSelect()) {
            viewHolder.ivSelect.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.select));
        } else {
            viewHolder.ivSelect.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.unselect));
        }

        // A null room number shows as empty text.
        viewHolder.tvRoomName.setText(((Room) getItem(position)).getRoomNo() == null ? "" : ((Room) getItem(position)).getRoomNo());

        if (null != listener) {
            // position is captured when the row is bound, so each handler reports the position the
            // row had at that bind.
            viewHolder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Open rows are closed before the action is reported.
                    mItemManger.closeAllItems();
                    if (selectMode) {
                        listener.onItemSelect(position);
                    } else {
                        listener.onItemClick(position);
                    }
                }
            });

            viewHolder.llContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mItemManger.closeAllItems();
                    if (!selectMode) {
                        // Unlike the other callbacks, this one passes the holder itself rather
                        // than a position.
                        listener.onItemLongClick(viewHolder);
                    }
                    // Returning true consumes the long press even in select mode, so no click
                    // follows it.
                    return true;
                }
            });


            // Delete runs only from a row that has been swiped open, which select mode prevents.
            viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemManger.closeAllItems();
                    listener.onDelete(position);
                }
            });
        }
    }


    /**
     * Its fields are filled by the generated binding class. llContent is public so code outside
     * the adapter can reach the row's content view.
     */
    public static class ViewHolder extends BaseSwipeAdapter.ViewHolder {

        @BindView(R.id.tv_room_management_item_delete)
        TextView tvDelete;
        @BindView(R.id.tv_room_management_item_name)
        TextView tvRoomName;

        @BindView(R.id.ll_room_management_item_content)
        public LinearLayout llContent;

        @BindView(R.id.iv_room_management_item_select)
        ImageView ivSelect;

        @BindView(R.id.sl_room_management_item_swipe)
        SwipeLayout slSwipe;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Implemented by the screen that owns the list. Every method except onItemLongClick gets the
     * adapter position captured at bind time.
     */
    public interface ItemActionListener {
        void onItemClick(int position);

        void onItemSelect(int position);

        void onItemLongClick(ViewHolder viewHolder);

        void onDelete(int position);
    }
}
