/*
 * Lists the child orders (rooms) of an order or reservation in a RecyclerView and can show a
 * check-in or check-out action under a row. Callers configure it through the public fields
 * orderType, transactMode and roomActionListener. bindRoomItem reads all three on every bind, so a
 * change only reaches rows bound afterwards. Both bindItem and onBindViewHolder route to
 * bindRoomItem. From the ChildOrder at the position, that method sets the stripe colour, room
 * label, stay period, timeout note, price, status badge and bottom action bar.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.util.OrderStatusHelper;
import cn.valvario.pms.entity.order.ChildOrder;
import cn.valvario.pms.entity.order.OrderType;

/**
 * 订单详情 - 房间列表 适配器
 */
public class OrderDetailRoomAdapter extends BaseAdapter {

    /** 当前 预订单/订单 */
    public OrderType orderType = OrderType.ORDER;
    /**
     * Int values for the transactMode field. In bindRoomItem only CHECK_IN can make the bottom
     * action bar visible; CHECK_OUT and any other value always hide the bar and its divider.
     */
    public static final class TransactMode {
        protected TransactMode() {
        }

        /** 办理入住 */
        public static final int CHECK_IN = 1;
        /** 办理离店 */
        public static final int CHECK_OUT = 2;
    }
    /** 入住/离店 */
    public int transactMode = TransactMode.CHECK_IN;

    /**
     * Every callback receives the adapter position captured when the row was bound. Handlers are
     * attached only if roomActionListener is non-null at bind time, so it should be set before
     * rows are shown.
     */
    public interface RoomActionListener {
        /** 点击列表某项 */
        void onItemClick(int position);
        /** 点击某项 [办理入住]按钮 */
        void onCheckInClick(int position);
        /** 点击某项[办理离店]按钮 */
        void onCheckOutClick(int position);
    }
    /** 房间列表 点击事件 */
    public RoomActionListener roomActionListener;


    public OrderDetailRoomAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        // The cast assumes the holder was built by this adapter's onCreateViewHolder; any other
        // holder class throws ClassCastException.
        bindRoomItem((ViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRoomItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_order_detail_room_item, parent, false);
        return new ViewHolder(view);
    }

/**
 * Fills one room row from the ChildOrder at position. It must set both visible and hidden states
 * for each view, because RecyclerView reuses holders and state from the previous row would
 * otherwise remain.
 */
private void bindRoomItem(ViewHolder holder, final int position) {
    int backgroundColor;
    // Odd positions get app_main_pressed and even ones nullBackground, which gives alternating
    // stripes. For example, position 3 is shaded and position 4 is not.
    if (position % 2 == 1) {
        backgroundColor = R.color.app_main_pressed;
    } else {
        backgroundColor = R.color.nullBackground;
    }
    // The top section, timeout note and bottom bar all receive the same colour so that one row
    // reads as one block.
    holder.llTop.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
    holder.tvTimeOut.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
    holder.llBottom.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
    // Room type and room number are joined with one space. For example, type "A" and number "101"
    // become "A 101"; a null part appears as the text "null".
    holder.tvRoomTypeNumber.setText(String.valueOf(((ChildOrder) getItem(position)).getRoomType() + " " + ((ChildOrder) getItem(position)).getRoomNo()));
    holder.tvCheckInType.setText(((ChildOrder) getItem(position)).getCheckInType());
    StringBuilder stringBuilder = new StringBuilder();
    // A ct_id of 4 shows both ends to the minute ("yy-MM-dd HH:mm") followed by the total in
    // hours. Every other ct_id shows plain dates ("yyyy-MM-dd") followed by the total in nights.
    if (((ChildOrder) getItem(position)).getCt_id() == 4) {
        // The period is built as start, " ~ ", end, a space, the a_total_of string, the count and
        // then the unit string.
        stringBuilder.append(DateUtils.formatDate(((ChildOrder) getItem(position)).getPreArrivedTime(), "yy-MM-dd HH:mm"));
        stringBuilder.append(" ");
        stringBuilder.append("~");
        stringBuilder.append(" ");
        stringBuilder.append(DateUtils.formatDate(((ChildOrder) getItem(position)).getPreLeaveTime(), "yy-MM-dd HH:mm"));
        stringBuilder.append(" ");
        stringBuilder.append(context.getString(R.string.a_total_of));
        stringBuilder.append(((ChildOrder) getItem(position)).getHours());
        stringBuilder.append(context.getString(R.string.hours));
    } else {
        stringBuilder.append(DateUtils.formatDate(((ChildOrder) getItem(position)).getPreArrivedTime(), "yyyy-MM-dd"));
        stringBuilder.append(" ");
        stringBuilder.append("~");
        stringBuilder.append(" ");
        stringBuilder.append(DateUtils.formatDate(((ChildOrder) getItem(position)).getPreLeaveTime(), "yyyy-MM-dd"));
        stringBuilder.append(" ");
        stringBuilder.append(context.getString(R.string.a_total_of));
        stringBuilder.append(((ChildOrder) getItem(position)).getDays());
        stringBuilder.append(context.getString(R.string.night));
    }
    holder.tvTime.setText(stringBuilder.toString());
    // A null or empty timeout description hides the view. The VISIBLE branch is needed because a
    // recycled holder may still be hidden from an earlier row.
    if (TextUtils.isEmpty(((ChildOrder) getItem(position)).getTimeoutDesc())) {
        holder.tvTimeOut.setVisibility(View.GONE);
    } else {
        holder.tvTimeOut.setVisibility(View.VISIBLE);
        holder.tvTimeOut.setText(((ChildOrder) getItem(position)).getTimeoutDesc());
    }
    // orderType must not be null, because switching on a null enum throws NullPointerException.
    // For a value not listed here, price, status and bar are left as they were.
    switch (orderType) {
        case ORDER:
            // Order rows show getAmount formatted by MoneyUtils.formatDecimal behind the currency
            // symbol. OrderStatusHelper maps room status to both the status text and the badge
            // drawable.
            holder.tvRoomPrice.setText(String.valueOf(context.getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(((ChildOrder) getItem(position)).getAmount())));
            holder.tvOrderStatus.setText(OrderStatusHelper.getStatusText(context, ((ChildOrder) getItem(position)).getRoomStatus()));
            holder.tvOrderStatus.setBackground(ContextCompat.getDrawable(context, OrderStatusHelper.getStatusBackground(((ChildOrder) getItem(position)).getRoomStatus())));
            switch (transactMode) {
                case OrderDetailRoomAdapter.TransactMode.CHECK_IN:
                    // For an order in check-in mode, room status 0 shows the divider and bar with
                    // only the check-out button. Any other status hides both.
                    if (((ChildOrder) getItem(position)).getRoomStatus() == 0) {
                        holder.vBottom.setVisibility(View.VISIBLE);
                        holder.llBottom.setVisibility(View.VISIBLE);
                        // Both buttons get an explicit visibility, so a reused holder never shows
                        // the button left over from a reservation row.
                        holder.tvTransactCheckIn.setVisibility(View.GONE);
                        holder.tvTransactCheckOut.setVisibility(View.VISIBLE);
                    } else {
                        holder.vBottom.setVisibility(View.GONE);
                        holder.llBottom.setVisibility(View.GONE);
                    }
                    break;
                case OrderDetailRoomAdapter.TransactMode.CHECK_OUT:
                // CHECK_OUT shares the default branch, so this mode never shows the action bar for
                // order rows.
                default:
                    holder.vBottom.setVisibility(View.GONE);
                    holder.llBottom.setVisibility(View.GONE);
            }
            break;
        case RESERVATION_ORDER:
            // Reservation rows price from getPreAmount instead of getAmount.
            holder.tvRoomPrice.setText(String.valueOf(context.getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(((ChildOrder) getItem(position)).getPreAmount())));
            // Reservation status is mapped here rather than through OrderStatusHelper: 0 is
            // reservation, 1 is checked in, 2 is canceled, and any other value shows the unknown
            // string.
            String statusText = context.getString(R.string.unknown);
            switch (((ChildOrder) getItem(position)).getRoomStatus()) {
                case 0:
                    statusText = context.getString(R.string.reservation);
                    break;
                case 1:
                    statusText = context.getString(R.string.checked_in);
                    break;
                case 2:
                    statusText = context.getString(R.string.canceled);
                    break;
                default:
                    break;
            }
            holder.tvOrderStatus.setText(statusText);
            // Badge colours: status 0 gets the eta background and status 2 the dark grey one.
            // Status 1 and any other value keep rounded_main_background.
            int statusBackground = R.drawable.rounded_main_background;
            switch (((ChildOrder) getItem(position)).getRoomStatus()) {
                case 0:
                    statusBackground = R.drawable.rounded_eta_background;
                    break;
                case 2:
                    statusBackground = R.drawable.rounded_dark_grey_background;
                    break;
                default:
                    break;
            }
            holder.tvOrderStatus.setBackground(ContextCompat.getDrawable(context, statusBackground));
            switch (transactMode) {
                case OrderDetailRoomAdapter.TransactMode.CHECK_IN:
                    // For a reservation in check-in mode, status 0 shows the bar with only the
                    // check-in button, the reverse of the order case. Other statuses hide the bar.
                    if (((ChildOrder) getItem(position)).getRoomStatus() == 0) {
                        holder.vBottom.setVisibility(View.VISIBLE);
                        holder.llBottom.setVisibility(View.VISIBLE);
                        holder.tvTransactCheckIn.setVisibility(View.VISIBLE);
                        holder.tvTransactCheckOut.setVisibility(View.GONE);
                    } else {
                        holder.vBottom.setVisibility(View.GONE);
                        holder.llBottom.setVisibility(View.GONE);
                    }
                    break;
                case OrderDetailRoomAdapter.TransactMode.CHECK_OUT:
                // As for orders, CHECK_OUT and unknown modes hide the divider and bar.
                default:
                    holder.vBottom.setVisibility(View.GONE);
                    holder.llBottom.setVisibility(View.GONE);
            }
            break;
    }
    // Click handlers are attached only while roomActionListener is set. Each lambda captures the position
    // from this bind, not the holder's current position.
    if (roomActionListener != null) {
        holder.tvTransactCheckIn.setOnClickListener(v -> roomActionListener.onCheckInClick(position));
        holder.tvTransactCheckOut.setOnClickListener(v -> roomActionListener.onCheckOutClick(position));
        holder.itemView.setOnClickListener(v -> roomActionListener.onItemClick(position));
    }
}

    /**
     * Holds the row's bound views; llBottom and vBottom are shown or hidden together as the action
     * bar and its divider.
     */
    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.ll_order_detail_room_item_top)
        LinearLayout llTop;
        @BindView(R.id.ll_order_detail_room_item_bottom)
        LinearLayout llBottom;
        @BindView(R.id.v_order_detail_room_item_bottom)
        View vBottom;
        @BindView(R.id.tv_order_detail_room_item_transact_check_in)
        TextView tvTransactCheckIn;
        @BindView(R.id.tv_order_detail_room_item_transact_check_out)
        TextView tvTransactCheckOut;
        @BindView(R.id.tv_order_detail_room_item_room_type_number)
        TextView tvRoomTypeNumber;
        @BindView(R.id.tv_order_detail_room_item_check_in_type)
        TextView tvCheckInType;
        @BindView(R.id.tv_order_detail_room_item_time)
        TextView tvTime;
        @BindView(R.id.tv_order_detail_room_item_room_price)
        TextView tvRoomPrice;
        @BindView(R.id.tv_order_detail_room_item_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_order_detail_room_item_time_out)
        TextView tvTimeOut;


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
