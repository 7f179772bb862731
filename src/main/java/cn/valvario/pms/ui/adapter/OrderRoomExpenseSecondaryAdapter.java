/*
 * Lists single room services, each with a picture, name, description, price and quantity stepper,
 * grouped under sticky headers that show the service group name. Rows and headers use separate
 * holders and layouts. getHeaderId decides which header a row falls under, and the header text
 * comes from whichever position the sticky header adapter asks for. Plus and minus taps are only
 * reported by position through clickListener, so the caller must change the data and refresh the
 * list. getIndexItem casts each item to Indexable, so every item must implement that type.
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
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.entity.base.Indexable;
import cn.valvario.pms.entity.order.OrderRoomService;
import cn.valvario.pms.widget.IndexAdapter;
import cn.valvario.pms.widget.expand.StickyRecyclerHeadersAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class OrderRoomExpenseSecondaryAdapter extends BaseAdapter<OrderRoomService, BaseAdapter.ViewHolder> implements IndexAdapter, StickyRecyclerHeadersAdapter {
    /**
     * Callbacks for the quantity stepper. Each one receives the adapter position of the tapped
     * row.
     */
    public interface OnQuantityListener {
        void onMinus(int position);

        void onAdd(int position);
    }

    /**
     * Read at bind time, so it must be set before rows are bound for the buttons to react.
     */
    public OnQuantityListener clickListener;

    public OrderRoomExpenseSecondaryAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_order_room_expense_secondary_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSecondaryHolder((ViewHolder) holder, position);
    }

    @Override
    public void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindSecondaryHolder((ViewHolder) holder, position);
    }

    private void bindSecondaryHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(((OrderRoomService) getItem(position)).getServiceName());
        holder.tvDesc.setText(((OrderRoomService) getItem(position)).getDesc());
        // The price text is the currency symbol string followed by the formatted service price.
        holder.tvPrice.setText(String.valueOf(context.getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(((OrderRoomService) getItem(position)).getServicePrice())));
        holder.tvNum.setText(String.valueOf(((OrderRoomService) getItem(position)).getActualNum()));

        // A zero or negative actual count hides both the count and the minus button. For example,
        // a count of 0 shows only the add button, while a count of 2 shows minus, 2 and add.
        if (((OrderRoomService) getItem(position)).getActualNum() <= 0) {
            holder.tvNum.setVisibility(View.GONE);
            holder.ivMinus.setVisibility(View.GONE);
        } else {
            holder.tvNum.setVisibility(View.VISIBLE);
            holder.ivMinus.setVisibility(View.VISIBLE);
        }

        // Loads each image at high priority with no disk cache and centre-crops it. default_img is
        // shown while loading and when loading fails.
        Glide.with(context).load(((OrderRoomService) getItem(position)).getServicePicUrl())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.default_img).error(R.drawable.default_img)
                        .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(holder.ivImage);


        if (clickListener != null) {
            holder.ivMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onMinus(position);
                }
            });
            holder.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onAdd(position);
                }
            });
        }
    }

    @Override
    public Indexable getIndexItem(int position) {
        return (Indexable) getItem(position);
    }

    /**
     * Rows with equal ids share one sticky header; for example, an index of 3 gives header id 3.
     * If turning the index into a Long throws, the stack trace is printed and the row falls under
     * header id 0.
     */
    @Override
    public long getHeaderId(int position) {
        try {
            return Long.valueOf(((OrderRoomService) getItem(position)).getIndex());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_order_room_expense_secondary_header_item, parent, false);
        return new HeaderViewHolder(view);
    }

    /**
     * The header shows the group name of the item at the given position, so all items with one
     * header id should carry the same group name.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HeaderViewHolder) holder).tvHeaderItemName.setText(((OrderRoomService) getItem(position)).getServiceGroupName());
    }

    static class HeaderViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_order_room_expense_secondary_header_item_name)
        TextView tvHeaderItemName;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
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

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
