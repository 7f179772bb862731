/*
 * Shows BedType names as swipeable rows whose content and delete views report the bound position
 * to BedItemListener. The inherited swipe manager mItemManger tracks which rows are open. When a
 * row starts opening, a swipe listener closes every other row, and each tap first closes all rows.
 * Items go in through the raw BaseSwipeAdapter methods and are cast to BedType at bind time.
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
import cn.valvario.pms.entity.choose.BedType;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;

public class BedManagementAdapter extends BaseSwipeAdapter {
    public BedItemListener listener;

    public BedManagementAdapter(Context context) {
        super(context);
    }

    @Override
    public final int getSwipeLayoutResourceId(int position) {
        // The swipe manager uses this id to find the SwipeLayout inside each item view.
        return R.id.sl_bed_management_item_swipe;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bed_management_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        if (viewHolder.slSwipe.getTag(R.id.sl_bed_management_item_swipe) == null) {
            viewHolder.slSwipe.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public final void onStartOpen(SwipeLayout layout) {
                    // Opening one row closes every other open row.
                    mItemManger.closeAllExcept(layout);
                }
            });
        }
        // Registers this item view with the manager under this position, so the row's open or
        // closed state is restored when the view is reused.
        mItemManger.bind(viewHolder.itemView, position);
        // An item that is not a BedType throws ClassCastException here.
        viewHolder.tvRoomName.setText(((BedType) getItem(position)).getName() == null ? "" : ((BedType) getItem(position)).getName());
        // Click handlers are attached only if a listener is set when the row is bound; rows bound
        // earlier keep whatever handlers they got then.
        if (listener != null) {
            viewHolder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    mItemManger.closeAllItems();
                    // The position is the one captured when this row was bound.
                    listener.onItemClick(position);
                }
            });
            viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    mItemManger.closeAllItems();
                    listener.onItemDelete(position);
                }
            });
        }
    }

    public interface BedItemListener {
        void onItemClick(int position);

        void onItemDelete(int position);
    }

    /**
     * These fields are filled by BedManagementAdapter$ViewHolder_ViewBinding inside the base
     * constructor.
     */
    static class ViewHolder extends BaseSwipeAdapter.ViewHolder {
        @BindView(R.id.tv_bed_management_item_delete)
        TextView tvDelete;
        @BindView(R.id.tv_bed_management_item_room_name)
        TextView tvRoomName;
        @BindView(R.id.ll_bed_management_item_content)
        LinearLayout llContent;
        @BindView(R.id.sl_bed_management_item_swipe)
        SwipeLayout slSwipe;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
