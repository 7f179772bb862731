/*
 * Binds room price rows for an enterprise; each row shows a room type name, its deposit and its
 * discount, read from the EnterpriseRoomPrice at the row's position. RecyclerView's bind call and
 * the base class's bindItem both lead to the private bindItem. Taps on the deposit and discount
 * cells are passed to roomPriceListener with that position.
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
import cn.valvario.pms.entity.enterprise.EnterpriseRoomPrice;

/**
 * Rows showing a room type with its deposit and discount. The deposit and discount cells report
 * taps through roomPriceListener.
 */
public class EnterpriseRoomPriceAdapter extends BaseAdapter<EnterpriseRoomPrice, BaseAdapter.ViewHolder> {

    public EnterpriseRoomPriceAdapter(Context context){
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_enterprise_room_price_item,
                parent, false);
        return new EnterpriseRoomPriceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((EnterpriseRoomPriceAdapter.ViewHolder) holder, position);
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindItem((EnterpriseRoomPriceAdapter.ViewHolder) holder, position);
    }

    private void bindItem(EnterpriseRoomPriceAdapter.ViewHolder holder, final int position) {
        holder.tvRoomType.setText(((EnterpriseRoomPrice) getItem(position)).getRoomTypeName());
        // A null deposit or discount shows as empty text; otherwise String.valueOf prints the
        // value with no money formatting.
        holder.tvCashPledge.setText(((EnterpriseRoomPrice) getItem(position)).getDeposit() == null ? "" : String.valueOf(((EnterpriseRoomPrice) getItem(position)).getDeposit()));
        holder.tvDiscount.setText(((EnterpriseRoomPrice) getItem(position)).getDiscount() == null ? "" : String.valueOf(((EnterpriseRoomPrice) getItem(position)).getDiscount()));
        // When roomPriceListener is null at bind time, neither cell gets a click handler.
        if (null != roomPriceListener) {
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

    /**
     * Public and read on each bind, so a listener set later applies only to rows bound after that.
     */
    public RoomPriceListener roomPriceListener;

    /**
     * Callback for the two tappable cells; each method gets the row's position at bind time.
     */
    public interface RoomPriceListener {
        void onCashPledgeClick(int position);
        void onDiscountClick(int position);
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_enterprise_room_price_item_room_type)
        TextView tvRoomType;
        @BindView(R.id.tv_enterprise_room_price_item_cash_pledge)
        TextView tvCashPledge;
        @BindView(R.id.tv_enterprise_room_price_item_discount)
        TextView tvDiscount;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
