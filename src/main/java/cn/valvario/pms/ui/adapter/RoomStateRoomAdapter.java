/*
 * Shows rooms in a RecyclerView, one item per RoomStateRoom, with room type name, room number and
 * a marker shown only for dirty rooms. Every item view comes from onCreateViewHolder, so the
 * holder casts elsewhere always hold. The RecyclerView's onBindViewHolder and the base class's
 * bindItem both run the same bindViewHolder. Clicks go to the base adapter's listener with the
 * item position.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.room.RoomStateRoom;

public class RoomStateRoomAdapter extends BaseAdapter<RoomStateRoom, BaseAdapter.ViewHolder> {

    public RoomStateRoomAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    /**
     * A null room type or a null type name both give empty text, and a null room number gives
     * empty text. A dirty room shows the image. A clean one uses GONE, so the image takes no
     * space, and a recycled holder does not keep the marker of an earlier dirty room.
     */
    private void bindViewHolder(ViewHolder holder, int position) {
        ((ViewHolder) holder).tvRoomType.setText(((RoomStateRoom) getItem(position)).getRoomType() != null ? ((RoomStateRoom) getItem(position)).getRoomType().getName() != null ? ((RoomStateRoom) getItem(position)).getRoomType().getName() : "" : "");
        ((ViewHolder) holder).tvRoomNumber.setText(((RoomStateRoom) getItem(position)).getRoomNo() == null ? "" : ((RoomStateRoom) getItem(position)).getRoomNo());
        ((ViewHolder) holder).ivRoomDirty.setVisibility(((RoomStateRoom) getItem(position)).isDirty() ? View.VISIBLE : View.GONE);

        // A click handler is only attached if a listener exists when the item is bound. It reports
        // the position captured at bind time.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_room_state_room_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    /**
     * The generated ViewHolder_ViewBinding class fills these fields from the layout ids in the
     * annotations.
     */
    static class ViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.tv_room_state_room_item_room_type)
        TextView tvRoomType;
        @BindView(R.id.tv_room_state_room_item_room_number)
        TextView tvRoomNumber;
        @BindView(R.id.iv_room_state_room_item_room_dirty)
        ImageView ivRoomDirty;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
