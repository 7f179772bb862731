/*
 * Renders a single-choice time list in which each ChooseTime item shows its name, and a selected
 * item also shows a check icon and a highlight text colour. Holders are inflated from one layout,
 * and the RecyclerView bind callback and BaseAdapter's bindItem share the private bindHolder. A
 * row click hands its position to the inherited listener. Which item is selected is read from the
 * items and is not tracked here.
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
import cn.valvario.pms.entity.choose.ChooseTime;

public class ChooseTimeAdapter extends BaseAdapter<ChooseTime, BaseAdapter.ViewHolder> {

    public ChooseTimeAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        android.view.View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_choose_time_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    private void bindHolder(ViewHolder holder, final int position) {
        // Both branches set the icon and the colour, so a reused holder does not keep the last
        // row's selection look.
        if (((ChooseTime) getItem(position)).isSelect()) {
            holder.ivSelect.setVisibility(android.view.View.VISIBLE);
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.room_state_select));
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so names stay aligned whether or
            // not a row is selected.
            holder.ivSelect.setVisibility(android.view.View.INVISIBLE);
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        holder.tvName.setText(((ChooseTime) getItem(position)).getName() == null ? "" : ((ChooseTime) getItem(position)).getName());
        if (listener != null) {
            holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // Position is the value captured when the row was bound.
                    listener.onItemClick(position);
                }
            });
        }
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.tv_choose_time_item_name)
        TextView tvName;
        @BindView(R.id.iv_choose_time_item_select)
        ImageView ivSelect;


        public ViewHolder(android.view.View itemView) {
            super(itemView);
        }
    }
}
