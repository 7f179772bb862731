/*
 * Shows hotel-management entries as a clickable list of names. onCreateViewHolder creates the
 * rows, and both bind paths call bindHotel. bindHotel sets the name and hides the bottom view on
 * the final row. When the base adapter has a listener, it also reports clicks by position.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.hotel.HotelManagement;

public class HotelManagementAdapter extends BaseAdapter<HotelManagement, BaseAdapter.ViewHolder> {

    public HotelManagementAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bindItem(@NonNull BaseAdapter.ViewHolder viewHolder, int position) {
        bindHotel((HotelManagementAdapter.ViewHolder) viewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hotel_management_item, parent, false);
        return new HotelManagementAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindHotel((HotelManagementAdapter.ViewHolder) viewHolder, position);
    }

    private void bindHotel(@NonNull ViewHolder viewHolder, int position) {
        // With five items, position 4 is last and its bottom view is hidden, while positions 0 to
        // 3 show it. The else branch resets visibility on recycled holders.
        if (position == getItemCount() - 1) {
            viewHolder.vBottom.setVisibility(View.GONE);
        } else {
            viewHolder.vBottom.setVisibility(View.VISIBLE);
        }
        viewHolder.tvName.setText(((HotelManagement) getItem(position)).getName() == null ? "" : ((HotelManagement) getItem(position)).getName());
        if (listener != null) {
            // The click reports the position captured when the row was bound. Rows bound while
            // listener is null get no click handler from here.
            viewHolder.itemView.setOnClickListener(v -> listener.onItemClick(position));
        }
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_hotel_management_item_name)
        TextView tvName;
        @BindView(R.id.v_hotel_management_item_bottom)
        View vBottom;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
