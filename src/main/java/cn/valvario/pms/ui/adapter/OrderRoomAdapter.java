/*
 * Shows the rooms of an order as swipeable rows, each with its own nested list of guests.
 * onCreateViewHolder inflates a row, and its ViewHolder sets up the inner guest adapter.
 * onBindViewHolder fills the row from the OrderRoom at that position: the prices, start time,
 * length of stay, extra expenses and discount text, plus the click wiring. Clicks either change
 * the data directly (deleting a room, adding or removing a guest) or pass the row position to
 * actionListener. selectMode and actionListener are read while binding, so a change to either
 * reaches a row only when that row is bound again.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.util.OrderAmountCalculator;
import cn.valvario.pms.entity.order.OrderRoom;
import cn.valvario.pms.entity.order.OrderRoomCustomer;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;

import java.util.Calendar;

public class OrderRoomAdapter extends BaseSwipeAdapter<OrderRoom, BaseSwipeAdapter.ViewHolder> {

    /**
     * When true, each row shows a selected or unselected marker taken from OrderRoom.isSelect, and
     * clicks on the room-name area are forwarded to the listener.
     */
    public boolean selectMode = false;
    /**
     * Receiver for row events. If it is null at bind time, the per-field click listeners are not
     * attached, but deleting a room and adding a guest still work.
     */
    public OnRoomActionListener actionListener;

    public OrderRoomAdapter(Context context) {
        super(context);
    }

    @Override
    public final int getSwipeLayoutResourceId(int position) {
        return R.id.sl_submit_order_room_item_swipe;
    }

    @Override
    public void onBindViewHolder(final BaseSwipeAdapter.ViewHolder holder2, final int position) {

        final ViewHolder holder = (ViewHolder) holder2;

        if (holder.slSwipe.getTag(R.id.sl_submit_order_room_item_swipe) == null) {
            // When this row starts opening, the item manager is asked to close every other row, so
            // opening one row folds back another that was open.
            holder.slSwipe.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public final void onStartOpen(SwipeLayout layout) {
                    mItemManger.closeAllExcept(layout);
                }
            });
        }
        // Hands the row view and its position to the item manager. The swipe listener and the
        // delete handler use the same manager to close rows.
        mItemManger.bind(holder.itemView, position);
        if (selectMode) {
            holder.ivSelect.setVisibility(View.VISIBLE);
            if (((OrderRoom) getItem(position)).isSelect()) {
                holder.ivSelect.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.select));
            } else {
                holder.ivSelect.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.unselect));
            }
        } else {
            holder.ivSelect.setVisibility(View.GONE);
        }
        // Check-in type ids 4 and -1 hide the price-detail link, and every other id shows it.
        if (((OrderRoom) getItem(position)).getCt_id() == 4 || ((OrderRoom) getItem(position)).getCt_id() == -1) {
            holder.tvRoomPriceDetail.setVisibility(View.GONE);
        } else {
            holder.tvRoomPriceDetail.setVisibility(View.VISIBLE);

        }

        if (getItem(position) != null) {
            holder.customerAdapter.setItems(((OrderRoom) getItem(position)).getCustomers());
            // If either the room type or the number is empty, the text is cleared and a
            // choose-room hint is shown. This way a half-filled room never shows a lone type or
            // number.
            if (TextUtils.isEmpty(((OrderRoom) getItem(position)).getRoomType()) || TextUtils.isEmpty(((OrderRoom) getItem(position)).getRoomNumber())) {
                holder.tvRoomTypeNumber.setText("");
                holder.tvRoomTypeNumber.setHint(context.getString(R.string.please_choose_room));
            } else {
                holder.tvRoomTypeNumber.setText(((OrderRoom) getItem(position)).getRoomType() + " " + ((OrderRoom) getItem(position)).getRoomNumber());
            }
            //入住类型
            int ctId = ((OrderRoom) getItem(position)).getCt_id();
            String inType;
            // Without a context no label can be loaded, so the type stays blank. Ids outside 1 to
            // 4 also give a blank label.
            if (context == null) {
                inType = "";
            } else {
                switch (ctId) {
                    case 1:
                        inType = context.getString(R.string.full_room);
                        break;
                    case 2:
                        inType = context.getString(R.string.self_room);
                        break;
                    case 3:
                        inType = context.getString(R.string.free_room);
                        break;
                    // Id 4 is also the id that, further down, switches the start time to include
                    // hours and counts the stay in hours instead of nights.
                    case 4:
                        inType = context.getString(R.string.hourly_room);
                        break;
                    default:
                        inType = "";
                        break;
                }
            }
            holder.tvSelectIntType.setText(inType);
            //计算金额
            try {
                // newPrice comes from sumPrices and oldPrice from sumRoomPrices, both over the
                // same price list. newPrice is shown formatted and oldPrice raw. For example, sums
                // of 180.0 and 200.0 show the formatted 180 and a crossed-out currency symbol
                // followed by 200.0.
                double newPrice = OrderAmountCalculator.sumPrices(((OrderRoom) getItem(position)).getRoomPrices());
                double oldPrice = OrderAmountCalculator.sumRoomPrices(((OrderRoom) getItem(position)).getRoomPrices());

                holder.tvRoomNewPrice.setText(String.valueOf(
                        context.getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(newPrice)));
                holder.tvRoomPrice.setText(String.valueOf(context.getString(R.string.currency_symbol) + oldPrice));
                holder.tvRoomCashPledge.setText(String.valueOf(context.getString(R.string.currency_symbol)
                        + ((OrderRoom) getItem(position)).getRoomCashPledge()));

                // The crossed-out figure appears only when the two sums differ. INVISIBLE is used
                // instead of GONE so the figure keeps its space and the row layout does not shift.
                if (newPrice != oldPrice) {
                    holder.tvRoomPrice.setVisibility(View.VISIBLE);
                } else {
                    holder.tvRoomPrice.setVisibility(View.INVISIBLE);
                }

                Calendar calendar = ((OrderRoom) getItem(position)).getStartCalendar();
                if (calendar != null) {
                    // Hourly stays (id 4) show the date and time with the count from getHours. All
                    // other stays show the date only, then getDays and the night label. For
                    // example, 3 days gives the total-of label, 3 and the night label.
                    if (((OrderRoom) getItem(position)).getCt_id() == 4) {
                        holder.tvStartTime.setText(DateUtils.formatDate(calendar.getTime(),
                                "yyyy-MM-dd HH:mm"));

                        holder.tvDays.setText(String.valueOf(context
                                .getString(R.string.a_total_of) + " "
                                + ((OrderRoom) getItem(position)).getHours() + " "
                                + context.getString(R.string.hours)));
                    } else {
                        holder.tvStartTime.setText(DateUtils.formatDate(calendar.getTime(),
                                "yyyy-MM-dd"));
                        holder.tvDays.setText(String.valueOf(context
                                .getString(R.string.a_total_of) + " "
                                + ((OrderRoom) getItem(position)).getDays() + " "
                                + context.getString(R.string.night)));
                    }
                } else {
                    // With no start calendar, both fields are emptied so a recycled row shows no
                    // leftover values.
                    holder.tvStartTime.setText("");
                    holder.tvDays.setText("");
                }

                // Only rooms that can be deleted are allowed to swipe open and reveal the delete
                // button.
                if (((OrderRoom) getItem(position)).isCanDelete()) {
                    holder.slSwipe.setSwipeEnabled(true);
                } else {
                    holder.slSwipe.setSwipeEnabled(false);
                }

            } catch (Exception e) {
                // An exception anywhere in the try block is only printed. The rest of that block,
                // including the swipe toggle, is skipped, but the expense and discount rows below
                // are still filled.
                e.printStackTrace();
            }
            // Extra expenses show the formatted sum of the room's services, and the next line
            // shows their names from describeServices.
            holder.tvOtherExpense.setText(
                    context.getString(R.string.currency_symbol)
                            + MoneyUtils.formatDecimal(
                            OrderAmountCalculator.sumServices(((OrderRoom) getItem(position)).getServices())));
            holder.tvOtherExpenseNames.setText(
                    OrderAmountCalculator.describeServices(((OrderRoom) getItem(position)).getServices()));
            // With no discount object, or with a null name, the no-discount label is shown. An id
            // other than -1 shows the name, three spaces, the rate and the discount symbol, so
            // name A with rate 8 gives "A   8" plus the symbol. Id -1 shows the name alone.
            if (((OrderRoom) getItem(position)).getOrderRoomDiscount() != null) {
                if (((OrderRoom) getItem(position)).getOrderRoomDiscount().getId() != -1) {
                    if (((OrderRoom) getItem(position)).getOrderRoomDiscount().getName() != null) {
                        holder.tvDiscount.setText(((OrderRoom) getItem(position)).getOrderRoomDiscount().getName()
                                + "   " + ((OrderRoom) getItem(position)).getOrderRoomDiscount().getDiscount()
                                + context.getString(R.string.discount_symbol));
                    } else {
                        holder.tvDiscount.setText(context.getString(R.string.no_discount));
                    }
                } else {
                    if (((OrderRoom) getItem(position)).getOrderRoomDiscount().getName() != null) {
                        holder.tvDiscount.setText(((OrderRoom) getItem(position)).getOrderRoomDiscount().getName());
                    } else {
                        holder.tvDiscount.setText(context.getString(R.string.no_discount));
                    }
                }
            } else {
                holder.tvDiscount.setText(context.getString(R.string.no_discount));
            }
        }

        // position is fixed when the row is bound. The handler removes that index from items and
        // then calls notifyDataSetChanged, which rebinds all rows so their captured positions
        // match the shorter list.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (((OrderRoom) getItem(position)).isCanDelete()) {
                    // The swipe is closed before the removal and all rows are closed after the
                    // refresh, so no row is left open after the list shifts.
                    holder.slSwipe.close();
                    items.remove(position);
                    notifyDataSetChanged();
                    mItemManger.closeAllItems();
                    if (actionListener != null) {
                        actionListener.onRoomDeleted();
                    }
                } else {
                    // A room not marked as deletable is kept. If a listener is set, the reason is
                    // passed to showMessage.
                    if (actionListener != null) {
                        actionListener.showMessage(OrderRoomAdapter.this.context.getString(R.string.the_room_cannot_be_deleted));
                    }
                }
            }
        });

        // Adds an empty OrderRoomCustomer to the room's own list, then resets the inner adapter
        // with that list so the new guest row appears at once.
        holder.llAddCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((OrderRoom) getItem(position)).getCustomers()
                        .add(new OrderRoomCustomer());
                holder.customerAdapter.setItems(
                        ((OrderRoom) getItem(position)).getCustomers());
            }
        });

        // The listeners in this block are attached only if actionListener is set during binding,
        // and each one passes the bound row position.
        if (actionListener != null) {
            holder.llRoomName.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The room-name click is forwarded only while selectMode is on at the moment
                    // of the click.
                    if (selectMode)
                        OrderRoomAdapter.this.actionListener.onRoomNameClick(position);
                }
            });
            holder.tvRoomTypeNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    OrderRoomAdapter.this.actionListener.onRoomTypeNumberClick(position);
                }
            });

            holder.tvSelectIntType.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    OrderRoomAdapter.this.actionListener.onInTypeClick(position);
                }
            });
            holder.tvStartTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    OrderRoomAdapter.this.actionListener.onStartTimeClick(position);
                }
            });
            holder.llDays.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    OrderRoomAdapter.this.actionListener.onDaysClick(position);
                }
            });
            holder.llRoomPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    OrderRoomAdapter.this.actionListener.onRoomPriceClick(position);
                }
            });
            holder.tvRoomPriceDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    actionListener.onRoomPriceDetailClick(position);
                }
            });
            holder.llCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    actionListener.onCameraClick(position);
                }
            });
            holder.llOtherExpense.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    actionListener.onOtherExpenseClick(position);
                }
            });
            // Returning true consumes the long press, so it does not also trigger the click
            // handler.
            holder.llOtherExpense.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View v) {
                    actionListener.onOtherExpenseLongClick(position);
                    return true;
                }
            });
            holder.llDiscount.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    actionListener.onDiscountClick(position);
                }
            });
        }

        // A new inner listener is installed on every bind, so guest events always refer to the
        // room at the bound position. Both handlers ignore guest indexes outside the inner
        // adapter's range.
        holder.customerAdapter.actionListener = new OrderRoomCustomerAdapter.OnCustomerActionListener() {
            @Override
            public final void onDeleteClick(int position_inner) {
                if (position_inner < 0 || position_inner >= holder.customerAdapter.getItemCount()) {
                    return;
                }
                ((OrderRoom) getItem(position)).getCustomers().remove(position_inner);
            }

            @Override
            public final void onIdTypeClick(int position_inner) {
                if (position_inner < 0 || position_inner >= holder.customerAdapter.getItemCount()) {
                    return;
                }

                // Guest id-type clicks are passed on as the room position followed by the guest
                // position.
                if (actionListener != null) {
                    actionListener.onCustomerClicked(position, position_inner);
                }
            }

        };
    }

    @Override
    public BaseSwipeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row itself. Passing the
        // parent still lets the row get its layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_submit_order_room_item, parent,
                        false);

        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    /**
     * Holder for one room row. Its view fields are the ones
     * OrderRoomAdapter$ViewHolder_ViewBinding writes by id, and it owns the inner guest adapter.
     */
    static class ViewHolder
            extends
            BaseSwipeAdapter.ViewHolder {

        @BindView(R.id.sl_submit_order_room_item_swipe)
        SwipeLayout slSwipe;

        @BindView(R.id.tv_submit_order_room_item_delete)
        TextView tvDelete;

        @BindView(R.id.rv_submit_order_room_item_customers)
        RecyclerView rvCustomers;


        @BindView(R.id.ll_submit_order_room_item_room_price)
        LinearLayout llRoomPrice;

        /**
         * 添加入住人员
         */

        @BindView(R.id.ll_submit_order_room_item_add_customer)
        LinearLayout llAddCustomer;


        @BindView(R.id.ll_submit_order_room_item_camera)
        LinearLayout llCamera;

        @BindView(R.id.ll_submit_order_room_item_ohter_expense)
        LinearLayout llOtherExpense;

        @BindView(R.id.ll_submit_order_room_item_discount)
        LinearLayout llDiscount;

        @BindView(R.id.ll_submit_order_room_item_days)
        LinearLayout llDays;



        @BindView(R.id.tv_submit_order_room_item_room_type_number)
        TextView tvRoomTypeNumber;

        @BindView(R.id.tv_submit_order_room_item_select_in_type)
        TextView tvSelectIntType;

        @BindView(R.id.tv_submit_order_room_item_start_time)
        TextView tvStartTime;

        @BindView(R.id.tv_submit_order_room_item_room_new_price)
        TextView tvRoomNewPrice;

        @BindView(R.id.tv_submit_order_room_item_room_price)
        TextView tvRoomPrice;

        @BindView(R.id.tv_submit_order_room_item_room_price_detail)
        TextView tvRoomPriceDetail;

        @BindView(R.id.tv_submit_order_room_item_room_cash_pledge)
        TextView tvRoomCashPledge;

        @BindView(R.id.tv_submit_order_room_item_ohter_expense)
        TextView tvOtherExpense;

        @BindView(R.id.tv_submit_order_room_item_ohter_expense_names)
        TextView tvOtherExpenseNames;

        @BindView(R.id.tv_submit_order_room_item_discount)
        TextView tvDiscount;

        @BindView(R.id.tv_submit_order_room_item_days)
        TextView tvDays;

        @BindView(R.id.iv_submit_order_room_item_room_select)
        ImageView ivSelect;


        @BindView(R.id.ll_submit_order_room_item_room_name)
        LinearLayout llRoomName;

        /**
         * One guest adapter per holder, created once and refilled through setItems on each bind.
         */
        OrderRoomCustomerAdapter customerAdapter;

        public ViewHolder(View itemView) {
            super(itemView);

            // rvCustomers is used right after super, so the views must already be bound by then.
            // Nested scrolling is turned off, so the guest list does not scroll separately from
            // the outer list.
            rvCustomers.setNestedScrollingEnabled(false);
            rvCustomers.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            customerAdapter = new OrderRoomCustomerAdapter(itemView.getContext());
            rvCustomers.setAdapter(customerAdapter);
            //原价划线显示
            tvRoomPrice.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvRoomPrice.getPaint().setAntiAlias(true);
            // setFlags replaces the whole flag set, so the paint ends with strike-through and
            // anti-aliasing only. As a result, the original price is drawn crossed out.
            tvRoomPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    /**
     * Callbacks for the row events the adapter does not handle itself. Each int position is the
     * adapter position captured when the row was bound.
     */
    public interface OnRoomActionListener {

        /**
         * Receives the room row position first, then the guest position within that room.
         */
        void onCustomerClicked(int position_room,
                               int position_customer);

        void onStartTimeClick(int position);


        void onDaysClick(int position);

        void onRoomPriceClick(int position);

        void onRoomPriceDetailClick(int position);

        void onCameraClick(int position);

        void onOtherExpenseClick(int position);

        void onOtherExpenseLongClick(int position);

        void onDiscountClick(int position);

        /**
         * Called after the room has already been removed from items and the list refreshed.
         */
        void onRoomDeleted();
        void onRoomNameClick(int position);

        void onRoomTypeNumberClick(int position);

        void onInTypeClick(int position);

        /**
         * Receives a localized message ready to show, such as the text saying the room cannot be
         * deleted.
         */
        void showMessage(String s);
    }
}
