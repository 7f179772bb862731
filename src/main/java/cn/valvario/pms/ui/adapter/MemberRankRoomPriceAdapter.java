/*
 * Shows one row per member-rank room price, with the room type name, deposit and discount, and
 * reports taps on the deposit or discount cell to an outside listener. RecyclerView's
 * onBindViewHolder and the base adapter's bindItem both cast the holder and pass it to bindHolder,
 * so all row setup happens in one place. Items come from getItem and are cast to
 * MemberRankRoomPrice, so the list must hold only that type.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.member.MemberRankRoomPrice;

public class MemberRankRoomPriceAdapter extends BaseAdapter {

    /**
     * This is separate from the base adapter's item listener. bindHolder attaches the cell click
     * handlers only if this is non-null when a row is bound, so rows bound before it is set get no
     * handlers until they are bound again.
     */
    public RoomPriceClickListener roomPriceListener;

    /**
     * Receives the adapter position of the row whose deposit or discount cell was tapped, so the
     * caller can look up the item and edit that value.
     */
    public interface RoomPriceClickListener {
        void onCashPledgeClick(int position);
        void onDiscountClick(int position);
    }

    public MemberRankRoomPriceAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_member_rank_room_price_item, parent, false);
        return new ViewHolder(view);
    }

    private void bindHolder(ViewHolder holder, final int position) {
        holder.tvRoomType.setText(((MemberRankRoomPrice)getItem(position)).getRoomTypeName());
        // A null deposit or discount shows as an empty cell, not the text "null"; any other value
        // is shown as its String.valueOf text.
        holder.tvCashPledge.setText(((MemberRankRoomPrice)getItem(position)).getDeposit() == null ? "":String.valueOf(((MemberRankRoomPrice)getItem(position)).getDeposit()));
        holder.tvDiscount.setText(((MemberRankRoomPrice)getItem(position)).getDiscount() == null ? "":String.valueOf(((MemberRankRoomPrice)getItem(position)).getDiscount()));

        // Only the two value cells get handlers, not the room type cell or the whole row.
        if (roomPriceListener != null) {
            holder.tvCashPledge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    roomPriceListener.onCashPledgeClick(position);
                }
            });

            holder.tvDiscount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    roomPriceListener.onDiscountClick(position);
                }
            });
        }
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.tv_member_rank_room_price_item_room_type)
        TextView tvRoomType;
        @BindView(R.id.tv_member_rank_room_price_item_cash_pledge)
        TextView tvCashPledge;
        @BindView(R.id.tv_member_rank_room_price_item_discount)
        TextView tvDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
