/*
 * Renders the OrderRoomService items of an order room's expense popup, with image, name,
 * description, price and a minus/count/add quantity control. Binding hides the count and minus
 * icon when the quantity is zero or less. Taps on minus and add are passed to quantityListener
 * with the row position. The adapter never changes quantities itself, so the listener owner must
 * update the item and refresh the list for the count to change.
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
import cn.valvario.pms.entity.order.OrderRoomService;
import cn.valvario.pms.util.MoneyUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 订单各房间消费二级列表适配器
 */

public class OrderRoomExpensePopAdapter extends BaseAdapter<OrderRoomService, BaseAdapter.ViewHolder> {

    /**
     * The position is the adapter index captured at bind time.
     */
    public interface OnQuantityChangeListener {
        void onMinusClick(int position);

        void onAddClick(int position);
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.iv_order_room_expense_secondary_item_image)
        ImageView ivImage;
        @BindView(R.id.tv_order_room_expense_secondary_item_name)
        TextView tvName;
        @BindView(R.id.tv_order_room_expense_secondary_item_desc)
        TextView tvDesc;
        @BindView(R.id.tv_order_room_expense_secondary_item_price)
        TextView tvPrice;
        @BindView(R.id.iv_submit_order_room_service_item_minus)
        ImageView ivMinus;
        @BindView(R.id.tv_submit_order_room_service_item_num)
        TextView tvNum;
        @BindView(R.id.iv_submit_order_room_service_item_add)
        ImageView ivAdd;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Must be set before rows are bound, because the click handlers are attached only during
     * binding.
     */
    public OnQuantityChangeListener quantityListener;

    public OrderRoomExpensePopAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        // The cast to this class's ViewHolder makes Java pick the private overload below, so this
        // is a delegation and not a recursive call.
        bindItem((OrderRoomExpensePopAdapter.ViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((OrderRoomExpensePopAdapter.ViewHolder) holder, position);
    }

    private void bindItem(OrderRoomExpensePopAdapter.ViewHolder holder, final int position) {
        holder.tvName.setText(((OrderRoomService) getItem(position)).getServiceName());
        holder.tvDesc.setText(((OrderRoomService) getItem(position)).getDesc());
        // The price is the localized currency symbol followed by the price as formatted by
        // MoneyUtils.formatDecimal.
        holder.tvPrice.setText(context.getString(R.string.currency_symbol) +
                MoneyUtils.formatDecimal(((OrderRoomService) getItem(position)).getServicePrice()));
        holder.tvNum.setText(String.valueOf(((OrderRoomService) getItem(position)).getActualNum()));
        // A quantity of 0 hides both the count and the minus icon, leaving only add. A quantity of
        // 2 shows "2" with minus visible. This keeps recycled rows from showing a stale count.
        holder.tvNum.setVisibility(((OrderRoomService) getItem(position)).getActualNum() <= 0 ? View.GONE : View.VISIBLE);
        holder.ivMinus.setVisibility(((OrderRoomService) getItem(position)).getActualNum() <= 0 ? View.GONE : View.VISIBLE);

        // The image loads center-cropped at high priority with the default image shown while
        // loading and on failure. DiskCacheStrategy.NONE keeps it out of Glide's disk cache.
        Glide.with(context).load(((OrderRoomService) getItem(position)).getServicePicUrl())
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.default_img)
                        .error(R.drawable.default_img)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(holder.ivImage);

        // Without a listener no new handlers are attached, so taps on minus and add have no effect
        // from this bind.
        if (quantityListener != null) {
            holder.ivMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quantityListener.onMinusClick(position);
                }
            });
            holder.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quantityListener.onAddClick(position);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, so every service row inflates the same secondary item layout.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_order_room_expense_secondary_item, viewGroup, false);
        return new OrderRoomExpensePopAdapter.ViewHolder(itemView);
    }
}
