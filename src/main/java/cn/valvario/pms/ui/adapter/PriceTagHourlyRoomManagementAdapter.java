package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.entity.pricetagroom.PriceTagHourlyRoom;

/**
 * Lists hourly-room price tags: room type, start price, unit price, maximum hours and the opening
 * window.
 */
public class PriceTagHourlyRoomManagementAdapter extends BaseAdapter {

    public PriceTagHourlyRoomManagementAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_price_tag_hourly_room_management_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        bindItem(viewHolder, position);
    }

    /**
     * Casts to this adapter's own ViewHolder, so only holders created by onCreateViewHolder may be
     * passed in.
     */
    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        bindItem(viewHolder, position);
    }

    /**
     * Every text field is set on each bind, so a recycled row never shows values left from another
     * item.
     */
    private void bindItem(ViewHolder holder, final int position) {
        holder.tvRoomType.setText(((PriceTagHourlyRoom) getItem(position)).getRoomTypeName() == null ? "" : ((PriceTagHourlyRoom) getItem(position)).getRoomTypeName());
        // Both prices go through MoneyUtils.formatDecimal. The maximum hours value is printed as a
        // plain number, so 4 shows as "4".
        holder.tvTheStartPrice.setText(MoneyUtils.formatDecimal(((PriceTagHourlyRoom) getItem(position)).getStartPrice()));
        holder.tvTheUnitOfPrice.setText(MoneyUtils.formatDecimal(((PriceTagHourlyRoom) getItem(position)).getPrice()));
        holder.tvTheLargestTime.setText(String.valueOf(((PriceTagHourlyRoom) getItem(position)).getMaxHours()));
        // A null start or end point shows as empty. Non-null values are shown exactly as stored,
        // without reformatting.
        holder.tvStartOpenTime.setText(((PriceTagHourlyRoom) getItem(position)).getStartPoint() == null ? "" : ((PriceTagHourlyRoom) getItem(position)).getStartPoint());
        holder.tvEndOpenTime.setText(((PriceTagHourlyRoom) getItem(position)).getEndPoint() == null ? "" : ((PriceTagHourlyRoom) getItem(position)).getEndPoint());

        // A click handler is attached only when listener is set.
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
        @BindView(R.id.tv_price_tag_hourly_room_management_item_room_type)
        TextView tvRoomType;

        @BindView(R.id.tv_price_tag_hourly_room_management_item_the_start_price)
        TextView tvTheStartPrice;

        @BindView(R.id.tv_price_tag_hourly_room_management_item_the_unit_of_price)
        TextView tvTheUnitOfPrice;

        @BindView(R.id.tv_price_tag_hourly_room_management_item_the_largest_time)
        TextView tvTheLargestTime;

        @BindView(R.id.tv_price_tag_hourly_room_management_item_start_open_time)
        TextView tvStartOpenTime;

        @BindView(R.id.tv_price_tag_hourly_room_management_item_end_open_time)
        TextView tvEndOpenTime;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
