/*
 * Shows a two-level room picker in which room-type rows and room-number rows share one list and
 * one layout. Each ChooseRoom item's isType flag decides what the row displays and how it looks,
 * and its isHide flag picks the arrow icon. A click hands the row position to the listener
 * inherited from BaseAdapter. The adapter never changes those flags itself; it only renders them.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.order.ChooseRoom;

public class ChooseRoomAdapter extends BaseAdapter<ChooseRoom, BaseAdapter.ViewHolder> {

    public ChooseRoomAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        android.view.View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_choose_room_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is valid only for holders from onCreateViewHolder, which always builds this
        // ViewHolder.
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    /**
     * Both branches set text, spacer, icon visibility and background together, because recycled
     * holders would otherwise keep the previous row's state.
     */
    private void bindHolder(ViewHolder holder, final int position) {
        // Room-type rows show the expand arrow; room-number rows show the indent spacer
        if (!((ChooseRoom) getItem(position)).isType()) {
            holder.tvName.setText(((ChooseRoom) getItem(position)).getRoomNumber());
            holder.vEmpty.setVisibility(android.view.View.VISIBLE);
            holder.ivOpenClose.setVisibility(android.view.View.GONE);
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.tvName.setText(((ChooseRoom) getItem(position)).getRoomType());
            holder.vEmpty.setVisibility(android.view.View.GONE);
            holder.ivOpenClose.setVisibility(android.view.View.VISIBLE);
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.windowBackground));
        }
        // The icon is updated even on room-number rows where it is hidden, so isHide matters
        // visually only for type rows.
        if (((ChooseRoom) getItem(position)).isHide()) {
            holder.ivOpenClose.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.close_open_grey));
        } else {
            holder.ivOpenClose.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.open_close_grey));
        }
        // The click reports the position captured at bind time, not a live adapter position.
        if (listener != null) {
            holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.v_choose_room_item_empty)
        android.view.View vEmpty;
        @BindView(R.id.tv_choose_room_item_name)
        TextView tvName;
        @BindView(R.id.iv_choose_room_item_open_close)
        ImageView ivOpenClose;

        public ViewHolder(android.view.View itemView) {
            super(itemView);
        }
    }
}
