/*
 * Adapter for a swipeable list of hourly-room settings. onCreateViewHolder inflates one row layout
 * per holder, and onBindViewHolder fills its text views from the SettingHourly at that position
 * and wires its gestures. Swipe state goes through mItemManger, which is bound to each row and
 * told to close the other rows when one starts to open. Taps on the delete action and on the
 * content area are passed, with the row's position, to the public listener field, which must be
 * assigned before rows are bound for those taps to be handled.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.pricetagroom.SettingHourly;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * 钟点房设置适配器
 */
public class BillingHourlyRoomAdapter extends BaseSwipeAdapter {

    public BillingHourlyRoomAdapter(Context context) {
        super(context);
    }

    @Override
    public final int getSwipeLayoutResourceId(int position) {
        return R.id.sl_billing_hourly_room_item_swipe;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_billing_hourly_room_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        // The tag stored under the swipe layout's own id is still unset on a holder's first bind,
        // so the open listener is added once rather than stacked on every rebind. This check must
        // run before mItemManger.bind below, which uses the same id.
        if (mHolder.slSwipe.getTag(R.id.sl_billing_hourly_room_item_swipe) == null) {
            mHolder.slSwipe.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {
                    mItemManger.closeAllExcept(layout);
                }
            });
        }

        mItemManger.bind(mHolder.itemView, position);

        // Each value goes through String.valueOf. The half-price, full-price and overtime views
        // show startMinutes, bufferMinutes and moreThenMinutes respectively.
        mHolder.tvStartTime.setText(String.valueOf(((SettingHourly) getItem(position)).getsDate()));
        mHolder.tvEndTime.setText(String.valueOf(((SettingHourly) getItem(position)).geteDate()));
        mHolder.tvHalfPriceTime.setText(String.valueOf(((SettingHourly) getItem(position)).getStartMinutes()));
        mHolder.tvAllPriceTime.setText(String.valueOf(((SettingHourly) getItem(position)).getBufferMinutes()));
        mHolder.tvOvertimeFee.setText(String.valueOf(((SettingHourly) getItem(position)).getMoreThenMinutes()));


        // Handlers capture position as it was at this bind, so a click reports that index until
        // the row is bound again. When listener is null, no handlers are set here.
        if (listener != null) {
            mHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Open rows are closed before the callback, so no revealed delete action stays
                    // open once the host acts on the row.
                    mItemManger.closeAllItems();
                    listener.onDeleteClick(position);
                }
            });

            mHolder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemManger.closeAllItems();
                    listener.onContentClick(position);
                }
            });
        }
    }

    /**
     * Holds one row's views. The matching ViewBinding class fills these fields from the row view
     * and clears them on unbind.
     */
    static class ViewHolder extends BaseSwipeAdapter.ViewHolder {
        @BindView(R.id.tv_billing_hourly_room_item_delete)
        TextView tvDelete;
        @BindView(R.id.tv_billing_hourly_room_item_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_billing_hourly_room_item_end_time)
        TextView tvEndTime;
        @BindView(R.id.tv_billing_hourly_room_item_half_price_time)
        TextView tvHalfPriceTime;
        @BindView(R.id.tv_billing_hourly_room_item_all_price_time)
        TextView tvAllPriceTime;
        @BindView(R.id.tv_billing_hourly_room_item_overtime_fee)
        TextView tvOvertimeFee;
        @BindView(R.id.ll_billing_hourly_room_item_overtime_fee)
        LinearLayout llOvertimeFee;
        @BindView(R.id.sb_billing_hourly_room_item_default)
        SwitchButton sbDefault;
        @BindView(R.id.ll_billing_hourly_room_item_default)
        LinearLayout llDefault;
        @BindView(R.id.ll_billing_hourly_room_item_content)
        LinearLayout llContent;
        @BindView(R.id.sl_billing_hourly_room_item_swipe)
        SwipeLayout slSwipe;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Row callbacks. onDeleteClick carries the index of the row whose delete was tapped.
     */
    public interface HourlyRoomItemListener {
        void onDeleteClick(int position);

        void onContentClick(int pos);
    }

    /**
     * Public and possibly null. It is read at each bind, so rows bound before it was set have no
     * click handlers until they are rebound.
     */
    public HourlyRoomItemListener listener;

}
