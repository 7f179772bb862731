/*
 * Shows room types in a RecyclerView whose rows hide edit, show-information and delete actions
 * behind a swipe. Each bind writes the type name and registers the row with the inherited item
 * manager mItemManger. When listener is set, the bind also routes taps on the content and on the
 * three actions to ItemActionListener. Each handler closes all open rows first, and opening one
 * row closes the others.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.room.RoomType;

import com.daimajia.swipe.SwipeLayout;

public class RoomTypeManagementAdapter extends BaseSwipeAdapter {

    /**
     * This is read at bind time, so it must be assigned before rows are bound for their handlers
     * to be installed.
     */
    public ItemActionListener listener;

    public RoomTypeManagementAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the same swipe layout id for every position, so every row layout must contain that
     * view.
     */
    @Override
    public final int getSwipeLayoutResourceId(int position) {
        return R.id.sl_room_type_management_item_swipe;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_room_type_management_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        if (viewHolder.slSwipe.getTag(R.id.sl_room_type_management_item_swipe) == null) {
            // Opening one row asks the item manager to close every other row it tracks.
            viewHolder.slSwipe.addSwipeListener(new com.daimajia.swipe.SimpleSwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {
                    mItemManger.closeAllExcept(layout);
                }
            });
        }
        // Registers this row view with the item manager for the given position.
        mItemManger.bind(holder.itemView, position);

        // A null name is shown as an empty string rather than passed to setText.
        viewHolder.tvTypeName.setText(((RoomType) getItem(position)).getName() == null ? "" : ((RoomType) getItem(position)).getName());

        // With no listener, no handlers are set here. A listener assigned later only takes effect
        // on rows bound after that.
        if (listener != null) {

            // Each handler captures the position from this bind and calls mItemManger.closeAllItems() before
            // notifying the listener.
            viewHolder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemManger.closeAllItems();
                    listener.onItemClick(position);
                }
            });
            // A long press hands over the holder itself instead of a position. Returning true
            // consumes the event, so no click is reported after it.
            viewHolder.llContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mItemManger.closeAllItems();
                    listener.onItemLongClick((ViewHolder) holder);
                    return true;
                }
            });

            viewHolder.tvEditType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemManger.closeAllItems();
                    listener.onEditClick(position);
                }
            });

            viewHolder.tvShowInformation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemManger.closeAllItems();
                    listener.onShowInformationClick(position);
                }
            });

            viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemManger.closeAllItems();
                    listener.onDeleteClick(position);
                }
            });
        }

    }

    /**
     * Four callbacks receive the position captured when the row was bound; onItemLongClick gets
     * the ViewHolder instead.
     */
    public interface ItemActionListener {

        void onItemClick(int position);

        void onItemLongClick(ViewHolder viewHolder);

        void onEditClick(int position);

        void onShowInformationClick(int position);

        void onDeleteClick(int position);

    }

    /**
     * Fields are filled from the row layout by RoomTypeManagementAdapter$ViewHolder_ViewBinding.
     * llContent is public while the rest stay package-visible.
     */
    public static class ViewHolder extends BaseSwipeAdapter.ViewHolder {

        @BindView(R.id.sl_room_type_management_item_swipe)
        SwipeLayout slSwipe;
        @BindView(R.id.ll_room_type_management_item_content)
        public LinearLayout llContent;
        @BindView(R.id.tv_room_type_management_item_type_name)
        TextView tvTypeName;
        @BindView(R.id.tv_room_type_management_item_edit_type)
        TextView tvEditType;
        @BindView(R.id.tv_room_type_management_item_show_information)
        TextView tvShowInformation;
        @BindView(R.id.tv_room_type_management_item_delete)
        TextView tvDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
