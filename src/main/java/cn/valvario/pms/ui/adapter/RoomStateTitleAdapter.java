/*
 * Shows RoomStateTitle entries as title cells with day, weekday and remaining-count text, in a
 * per-item colour or black. It extends the raw BaseAdapter type, so getItem results are cast to
 * RoomStateTitle at each use. onCreateViewHolder inflates layout_room_state_title_item. Both the
 * RecyclerView bind callback and bindItem reach bindViewHolder.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.room.RoomStateTitle;

public class RoomStateTitleAdapter extends BaseAdapter {

    public RoomStateTitleAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        // Shares one binding path with onBindViewHolder.
        bindViewHolder((ViewHolder) holder, position);
    }

    /**
     * Each null text field shows as empty. The three texts are set only when the item at this
     * position is non-null.
     */
    private void bindViewHolder(ViewHolder holder, int position) {
        RoomStateTitle roomStateTitle = (RoomStateTitle) getItem(position);
        if (roomStateTitle != null) {
            ((ViewHolder) holder).tvDay.setText(((RoomStateTitle) getItem(position)).getDay() == null ? "" : ((RoomStateTitle) getItem(position)).getDay());
            ((ViewHolder) holder).tvWeek.setText(((RoomStateTitle) getItem(position)).getWeek() == null ? "" : ((RoomStateTitle) getItem(position)).getWeek());
            ((ViewHolder) holder).tvNumberRemaining.setText(((RoomStateTitle) getItem(position)).getNumberRemaining() == null ? "" : ((RoomStateTitle) getItem(position)).getNumberRemaining());
        }

        // A non-zero getTextColor is taken as a colour resource id and resolved through the
        // context. Zero means no colour, so day and week go back to black. The else branch is
        // needed because holders are recycled: a cell first bound with a coloured title and then
        // with a title whose colour is 0 would otherwise keep the old colour. The remaining-count
        // text is never recoloured here.
        if (((RoomStateTitle) getItem(position)).getTextColor() != 0) {
            ((ViewHolder) holder).tvDay.setTextColor(ContextCompat.getColor(context, ((RoomStateTitle) getItem(position)).getTextColor()));
            ((ViewHolder) holder).tvWeek.setTextColor(ContextCompat.getColor(context, ((RoomStateTitle) getItem(position)).getTextColor()));
        } else {
            ((ViewHolder) holder).tvDay.setTextColor(ContextCompat.getColor(context, R.color.black));
            ((ViewHolder) holder).tvWeek.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView adds the view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_room_state_title_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    /**
     * The generated ViewHolder_ViewBinding class fills the annotated fields from the layout ids.
     */
    static class ViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.tv_room_state_title_item_day)
        TextView tvDay;
        @BindView(R.id.tv_room_state_title_item_week)
        TextView tvWeek;
        @BindView(R.id.tv_room_state_title_item_number_remaining)
        TextView tvNumberRemaining;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
