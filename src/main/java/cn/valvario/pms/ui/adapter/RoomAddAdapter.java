/*
 * Lists room-number ranges being added, each as a swipeable row showing a prefix, suffix, start
 * and end value and the resulting room count. Binding fills the texts from the item, adds a swipe
 * listener that keeps at most one row open, and wires the delete action to remove the item. Taps
 * on the four value fields go to the public listener by position. The swipeEnabled flag both locks
 * swiping and blocks deletion; it is read at bind time and again when delete is tapped.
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
import cn.valvario.pms.entity.room.RoomAdd;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;

/**
 * @description 添加房间列表适配器
 */
public class RoomAddAdapter extends BaseSwipeAdapter {

    public RoomAddAdapter(Context context) {
        super(context);
    }

    /**
     * When false, rows cannot be swiped open, and a delete tap only closes the row without
     * removing anything.
     */
    public boolean swipeEnabled = true;

    /**
     * The swipe item manager uses this id to find each row's SwipeLayout, so it must match the
     * swipe layout id bound on the holder.
     */
    @Override
    public final int getSwipeLayoutResourceId(int position) {
        return R.id.sl_room_add_item_swipe;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder vh, final int position) {
        final ViewHolder holder = (ViewHolder) vh;

        // A listener is added only when no tag is stored under the swipe layout's id. On opening,
        // it closes every other row, so only one row at a time shows its delete action.
        if (holder.slSwipe.getTag(R.id.sl_room_add_item_swipe) == null) {
            holder.slSwipe.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout swipeLayout) {
                    mItemManger.closeAllExcept(swipeLayout);
                }

            });
        }

        // Registers the row with the item manager so its open or closed state is tracked by
        // position across recycling.
        mItemManger.bind(holder.itemView, position);

        holder.tvPrefix.setText(((RoomAdd) getItem(position)).getPrefix() == null ? "" : ((RoomAdd) getItem(position)).getPrefix());
        holder.tvSuffix.setText(((RoomAdd) getItem(position)).getSuffix() == null ? "" : ((RoomAdd) getItem(position)).getSuffix());

        // Both values zero marks an unfilled range: the value fields stay blank and the count
        // shows 0.
        if (((RoomAdd) getItem(position)).getStartValue() == 0 && ((RoomAdd) getItem(position)).getEndValue() == 0) {
            holder.tvStartValue.setText("");
            holder.tvEndValue.setText("");
            holder.tvNumber.setText("0");
        } else {
            holder.tvStartValue.setText(String.valueOf(((RoomAdd) getItem(position)).getStartValue()));
            holder.tvEndValue.setText(String.valueOf(((RoomAdd) getItem(position)).getEndValue()));
            // The range is inclusive, so start 101 and end 110 give 110 - 101 + 1 = 10 rooms.
            holder.tvNumber.setText(String.valueOf(((RoomAdd) getItem(position)).getEndValue() - ((RoomAdd) getItem(position)).getStartValue() + 1));
        }

        holder.slSwipe.setSwipeEnabled(swipeEnabled);

        // After the removal the whole list is rebound, which refreshes the positions captured by
        // every row's click listeners, and then all open rows are closed.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.slSwipe.close();
                if (swipeEnabled) {
                    items.remove(position);
                    notifyDataSetChanged();
                    mItemManger.closeAllItems();
                }
            }
        });

        // The four value taps are wired only when a listener is set; the delete action is wired
        // regardless.
        if (listener != null) {

            holder.tvPrefix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPrefixClick(position);
                }
            });

            holder.tvSuffix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSuffixClick(position);
                }
            });

            holder.tvStartValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onStartValueClick(position);
                }
            });

            holder.tvEndValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onEndValueClick(position);
                }
            });
        }
    }

    public interface RoomAddListener {
        void onPrefixClick(int position);

        void onSuffixClick(int position);

        void onStartValueClick(int position);

        void onEndValueClick(int position);
    }

    /**
     * Receives taps on the prefix, suffix, start and end fields with the row position; it is read
     * at bind time.
     */
    public RoomAddListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_room_add_item, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseSwipeAdapter.ViewHolder {
        @BindView(R.id.sl_room_add_item_swipe)
        SwipeLayout slSwipe;
        @BindView(R.id.ll_room_add_item_content)
        LinearLayout llContent;
        @BindView(R.id.tv_room_add_item_delete)
        TextView tvDelete;

        @BindView(R.id.tv_room_add_item_prefix)
        TextView tvPrefix;
        @BindView(R.id.tv_room_add_item_suffix)
        TextView tvSuffix;

        @BindView(R.id.tv_room_add_item_start_value)
        TextView tvStartValue;
        @BindView(R.id.tv_room_add_item_end_value)
        TextView tvEndValue;
        @BindView(R.id.tv_room_add_item_number)
        TextView tvNumber;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
