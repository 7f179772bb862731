/*
 * Shows SettingWholeDay billing settings as swipeable rows: check-out time, start and buffer
 * minutes, a type shown as one of two radio buttons, and an overtime figure. Rows behave like
 * BedManagementAdapter's. When a row starts opening, the inherited swipe manager closes the
 * others, and taps on the content or delete view close all rows before reporting the bound
 * position to BillingItemListener. Items are stored raw and cast to SettingWholeDay on every read.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.pricetagroom.SettingWholeDay;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.kyleduo.switchbutton.SwitchButton;

public class BillingFullRoomAdapter extends BaseSwipeAdapter {
    public BillingItemListener listener;

    public BillingFullRoomAdapter(Context context) {
        super(context);
    }

    @Override
    public final int getSwipeLayoutResourceId(int position) {
        // The swipe manager finds each row's SwipeLayout by this id.
        return R.id.sl_billing_full_room_item_swipe;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_billing_full_room_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        if (viewHolder.slSwipe.getTag(R.id.sl_billing_full_room_item_swipe) == null) {
            viewHolder.slSwipe.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public final void onStartOpen(SwipeLayout layout) {
                    // Opening one row closes every other open row.
                    mItemManger.closeAllExcept(layout);
                }
            });
        }
        // Binds the row to this position so its open state is restored when the view is reused.
        mItemManger.bind(viewHolder.itemView, position);
        viewHolder.tvCheckOutTime.setText(((SettingWholeDay) getItem(position)).getCheckOutTime());
        // String.valueOf turns the minute count into text, for example 30 into "30". An int passed
        // straight to setText would be taken as a string resource id.
        viewHolder.tvLeastTime.setText(String.valueOf(((SettingWholeDay) getItem(position)).getStartMinutes()));
        viewHolder.tvBufferTime.setText(String.valueOf(((SettingWholeDay) getItem(position)).getBufferMinutes()));
        // Type 0 checks the hourly-rate button, and any other value, such as 1 or -1, checks half
        // day. Both buttons are set every time so a reused row does not keep the previous item's
        // choice.
        if (((SettingWholeDay) getItem(position)).getType() == 0) {
            viewHolder.rbHourlyRate.setChecked(true);
            viewHolder.rbHalfDay.setChecked(false);
        } else {
            viewHolder.rbHourlyRate.setChecked(false);
            viewHolder.rbHalfDay.setChecked(true);
        }
        viewHolder.tvOvertimeFee.setText(String.valueOf(((SettingWholeDay) getItem(position)).getMoreThenWholeDayMinutes()));
        // Handlers are attached only if a listener is set when the row is bound.
        if (listener != null) {
            viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    mItemManger.closeAllItems();
                    // The delete view hands on the position captured at bind time.
                    listener.onDeleteClick(position);
                }
            });
            viewHolder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    mItemManger.closeAllItems();
                    listener.onItemClick(position);
                }
            });
        }
    }

    /**
     * Both callbacks receive the position captured when the row was bound.
     */
    public interface BillingItemListener {
        void onDeleteClick(int position);

        void onItemClick(int position);
    }

    /**
     * ButterKnife fills these fields through BillingFullRoomAdapter$ViewHolder_ViewBinding during
     * the base constructor.
     */
    public static class ViewHolder extends BaseSwipeAdapter.ViewHolder {
        @BindView(R.id.tv_billing_full_room_item_delete)
        TextView tvDelete;
        @BindView(R.id.tv_billing_full_room_item_check_out_time)
        TextView tvCheckOutTime;
        @BindView(R.id.tv_billing_full_room_item_least_time)
        TextView tvLeastTime;
        @BindView(R.id.tv_billing_full_room_item_buffer_time)
        TextView tvBufferTime;
        @BindView(R.id.rb_billing_full_room_item_hourly_rate)
        RadioButton rbHourlyRate;
        @BindView(R.id.rb_billing_full_room_item_half_day)
        RadioButton rbHalfDay;
        @BindView(R.id.rg_billing_full_room_item_group)
        RadioGroup rgGroup;
        @BindView(R.id.tv_billing_full_room_item_overtime_fee)
        TextView tvOvertimeFee;
        @BindView(R.id.sb_billing_full_room_item_default)
        SwitchButton sbDefault;
        @BindView(R.id.ll_billing_full_room_item_content)
        LinearLayout llContent;
        @BindView(R.id.sl_billing_full_room_item_swipe)
        SwipeLayout slSwipe;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
