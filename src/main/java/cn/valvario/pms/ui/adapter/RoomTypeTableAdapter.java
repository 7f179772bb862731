/*
 * Renders a striped table of per-room-type figures, read from the RoomTypeTable at each position.
 * A row shows the type name, room count, used count, rate through MoneyUtils.formatPercent, count
 * available for sale and unusable count. bindItem and onBindViewHolder carry out the same steps,
 * so a change to how a row looks has to be made in both. Even rows are white and odd rows get a
 * faint tint of the app_main color.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.entity.room.RoomTypeTable;

public class RoomTypeTableAdapter extends BaseAdapter {

    public RoomTypeTableAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching, because RecyclerView adds it to parent.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_room_type_table_item, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Overrides BaseAdapter's hook and is final, so subclasses cannot alter how a row is filled.
     */
    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, final int position) {
        RoomTypeTableAdapter.ViewHolder viewHolder = (RoomTypeTableAdapter.ViewHolder) holder;

        viewHolder.tvRoomTypeName.setText(((RoomTypeTable) getItem(position)).getName() == null ? "" : ((RoomTypeTable) getItem(position)).getName());
        // String.valueOf turns each figure into text, because a bare int passed to setText would
        // be read as a string resource id.
        viewHolder.tvRoomQuantity.setText(String.valueOf(((RoomTypeTable) getItem(position)).getRoomCount()));
        viewHolder.tvQccupy.setText(String.valueOf(((RoomTypeTable) getItem(position)).getUsedCount()));
        viewHolder.tvQccupancyRate.setText(MoneyUtils.formatPercent(((RoomTypeTable) getItem(position)).getRate()));
        viewHolder.tvAvailableForSale.setText(String.valueOf(((RoomTypeTable) getItem(position)).getAvaSaleCount()));
        viewHolder.tvUnavailable.setText(String.valueOf(((RoomTypeTable) getItem(position)).getUnuseable()));

        // Position parity picks the stripe: rows 0, 2 and 4 stay white, while rows 1, 3 and 5 are
        // tinted.
        if (position % 2 == 0) {
            viewHolder.llContent.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            // Only the red, green and blue of app_main are kept; the alpha is replaced below.
            int color = ContextCompat.getColor(context, R.color.app_main);
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);

            // An alpha of 11 out of 255 is about 4.3% opacity, so only a faint wash of app_main
            // shows over what lies behind the row.
            viewHolder.llContent.setBackgroundColor(Color.argb(11, red, green, blue));
        }
    }

    /**
     * Overrides RecyclerView's bind directly, using the same text and stripe logic as bindItem.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tvRoomTypeName.setText(((RoomTypeTable) getItem(position)).getName() == null ? "" : ((RoomTypeTable) getItem(position)).getName());
        viewHolder.tvRoomQuantity.setText(String.valueOf(((RoomTypeTable) getItem(position)).getRoomCount()));
        viewHolder.tvQccupy.setText(String.valueOf(((RoomTypeTable) getItem(position)).getUsedCount()));
        viewHolder.tvQccupancyRate.setText(MoneyUtils.formatPercent(((RoomTypeTable) getItem(position)).getRate()));
        viewHolder.tvAvailableForSale.setText(String.valueOf(((RoomTypeTable) getItem(position)).getAvaSaleCount()));
        viewHolder.tvUnavailable.setText(String.valueOf(((RoomTypeTable) getItem(position)).getUnuseable()));

        if (position % 2 == 0) {
            viewHolder.llContent.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            int color = ContextCompat.getColor(context, R.color.app_main);
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);

            viewHolder.llContent.setBackgroundColor(Color.argb(11, red, green, blue));
        }

    }

    /**
     * This package-private holder's seven fields are assigned by
     * RoomTypeTableAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.tv_room_type_table_item_room_type_name)
        TextView tvRoomTypeName;
        @BindView(R.id.tv_room_type_table_item_room_quantity)
        TextView tvRoomQuantity;
        @BindView(R.id.tv_room_type_table_item_qccupy)
        TextView tvQccupy;
        @BindView(R.id.tv_room_type_table_item_qccupancy_rate)
        TextView tvQccupancyRate;
        @BindView(R.id.tv_room_type_table_item_available_for_sale)
        TextView tvAvailableForSale;
        @BindView(R.id.tv_room_type_table_item_unavailable)
        TextView tvUnavailable;
        @BindView(R.id.ll_room_type_table_item_content)
        LinearLayout llContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
