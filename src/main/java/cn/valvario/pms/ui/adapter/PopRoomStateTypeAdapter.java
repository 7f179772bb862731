package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.room.RoomType;

/**
 * Adapter for room types shown in a popup. Each row shows the type's name and a select icon driven
 * by RoomType.isSelect().
 */
public class PopRoomStateTypeAdapter extends BaseAdapter<RoomType, BaseAdapter.ViewHolder> {

    public PopRoomStateTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_pop_room_state_type_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        bindItem(viewHolder, position);
    }

    /**
     * Base-class entry point. It casts to this adapter's own ViewHolder, so only holders created
     * by onCreateViewHolder may be passed in.
     */
    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        bindItem(viewHolder, position);
    }

    private void bindItem(ViewHolder holder, final int position) {
        // A null name is shown as an empty string.
        holder.tvName.setText(((RoomType) getItem(position)).getName() == null ? "" : ((RoomType) getItem(position)).getName());
        // Both branches set the text colour and the icon visibility, so a recycled row never keeps
        // the look of the previous item.
        if (((RoomType) getItem(position)).isSelect()) {
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.app_main));
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.ivSelect.setVisibility(View.GONE);
        }

        // When listener is null no click handler is attached. The position is captured at bind
        // time.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_pop_room_state_type_item_name)
        TextView tvName;

        @BindView(R.id.iv_pop_room_state_type_item_select)
        ImageView ivSelect;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
