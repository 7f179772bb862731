/*
 * Connects ChildOrderActivity's view fields to views in the inflated layout, and routes clicks on
 * seven views to the activity's handler methods. The constructor looks up each view by id and
 * fails when a required view is absent or has the wrong type. Each view that gets a listener is
 * also kept in a private field of this class. unbind() then nulls the activity's fields, removes
 * those listeners and clears the target, so it may run only once per binding.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class ChildOrderActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind(); null afterwards, which is how a second unbind() is
     * detected.
     */
    private ChildOrderActivity target;

    /**
     * These seven views get click listeners here. They are kept only so unbind() can remove those
     * listeners.
     */
    private View customerPhoneView;
    private View checkInView;
    private View checkOutView;
    private View backView;
    private View orderMenuView;
    private View phoneMessageView;
    private View orderAmountView;

    public ChildOrderActivity_ViewBinding(ChildOrderActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description is used only to name the field in the error raised when the
        // lookup fails.
        target.srlDetails = Utils.findRequiredViewAsType(source, R.id.srl_child_order_details, "field 'srlDetails'", SwipeRefreshLayout.class);
        target.ivEveryDayRoomPrice = Utils.findRequiredViewAsType(source, R.id.iv_child_order_every_day_room_price, "field 'ivEveryDayRoomPrice'", ImageView.class);
        target.rvEveryDayRoomPrice = Utils.findRequiredViewAsType(source, R.id.rv_child_order_every_day_room_price, "field 'rvEveryDayRoomPrice'", RecyclerView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_child_order_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvCustomerType = Utils.findRequiredViewAsType(source, R.id.tv_child_order_customer_type, "field 'tvCustomerType'", TextView.class);
        // This view is both a field and a click source, so it is first found as a plain View, then
        // cast, then given its listener.
        view = Utils.findRequiredView(source, R.id.tv_child_order_customer_phone, "field 'tvCustomerPhone' and method 'phoneMessage'");
        target.tvCustomerPhone = Utils.castView(view, R.id.tv_child_order_customer_phone, "field 'tvCustomerPhone'", TextView.class);
        customerPhoneView = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap runs phoneMessage()
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The icon bound further down also calls phoneMessage(), so both the number text
                // and the icon open the same action.
                target.phoneMessage();
            }
        });

        target.tvCashPledge = Utils.findRequiredViewAsType(source, R.id.tv_child_order_cash_pledge, "field 'tvCashPledge'", TextView.class);
        target.tvEveryDayRoomPrice = Utils.findRequiredViewAsType(source, R.id.tv_child_order_every_day_room_price, "field 'tvEveryDayRoomPrice'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_child_order_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_child_order_order_state, "field 'tvOrderState'", TextView.class);
        target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_child_order_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
        target.tvOrderEmployees = Utils.findRequiredViewAsType(source, R.id.tv_child_order_order_employees, "field 'tvOrderEmployees'", TextView.class);
        target.rvOrderDetails = Utils.findRequiredViewAsType(source, R.id.rv_child_order_order_details, "field 'rvOrderDetails'", RecyclerView.class);
        target.rvCheckInCustomer = Utils.findRequiredViewAsType(source, R.id.rv_child_order_check_in_customer, "field 'rvCheckInCustomer'", RecyclerView.class);
        target.llCheckInCustomer = Utils.findRequiredViewAsType(source, R.id.ll_child_order_check_in_customer, "field 'llCheckInCustomer'", LinearLayout.class);
        target.rvOtherExpense = Utils.findRequiredViewAsType(source, R.id.rv_child_order_other_expense, "field 'rvOtherExpense'", RecyclerView.class);
        target.llOtherExpense = Utils.findRequiredViewAsType(source, R.id.ll_child_order_other_expense, "field 'llOtherExpense'", LinearLayout.class);
        // Field names must match the activity exactly, including btnCheckInt, or the assignment
        // will not compile.
        view = Utils.findRequiredView(source, R.id.btn_child_order_check_int, "field 'btnCheckInt' and method 'transactCheckIn'");
        target.btnCheckInt = Utils.castView(view, R.id.btn_child_order_check_int, "field 'btnCheckInt'", Button.class);
        checkInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.transactCheckIn();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_child_order_check_out, "field 'btnCheckOut' and method 'transactCheckOut'");
        target.btnCheckOut = Utils.castView(view, R.id.btn_child_order_check_out, "field 'btnCheckOut'", Button.class);
        checkOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.transactCheckOut();
            }
        });
        target.tvOrderNote = Utils.findRequiredViewAsType(source, R.id.tv_child_order_order_note, "field 'tvOrderNote'", TextView.class);
        target.tvOrderNoteDetail = Utils.findRequiredViewAsType(source, R.id.tv_child_order_order_note_detail, "field 'tvOrderNoteDetail'", TextView.class);
        target.llCheckOutTime = Utils.findRequiredViewAsType(source, R.id.ll_child_order_order_check_out_time, "field 'llCheckOutTime'", LinearLayout.class);
        target.tvCheckOutTime = Utils.findRequiredViewAsType(source, R.id.tv_child_order_order_check_out_time, "field 'tvCheckOutTime'", TextView.class);

        // The back, menu, phone-message and room-price views are bound only for clicks, with no
        // field on the activity.
        view = Utils.findRequiredView(source, R.id.iv_child_order_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_child_order_order_menu, "method 'orderMenu'");
        orderMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // orderMenu is the only handler that receives the clicked view, for example to
                // anchor a popup to it.
                target.orderMenu(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_child_order_phone_message, "method 'phoneMessage'");
        phoneMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.phoneMessage();
            }
        });

        // The container of the per-day price row is clickable as a whole and opens orderAmount().
        view = Utils.findRequiredView(source, R.id.ll_child_order_every_day_room_price, "method 'orderAmount'");
        orderAmountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.orderAmount();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is taken because the field is cleared before the activity's fields are
        // nulled.
        ChildOrderActivity target = this.target;
        // A second unbind() on the same binding throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every bound field releases the views, so the activity must not touch them after
        // unbind().
        target.srlDetails = null;
        target.ivEveryDayRoomPrice = null;
        target.rvEveryDayRoomPrice = null;
        target.tvCustomerName = null;
        target.tvCustomerType = null;
        target.tvCustomerPhone = null;
        target.tvCashPledge = null;
        target.tvEveryDayRoomPrice = null;
        target.tvOrderNo = null;
        target.tvOrderState = null;
        target.tvOrderCreateTime = null;
        target.tvOrderEmployees = null;
        target.rvOrderDetails = null;
        target.rvCheckInCustomer = null;
        target.llCheckInCustomer = null;
        target.rvOtherExpense = null;
        target.llOtherExpense = null;
        target.btnCheckInt = null;
        target.btnCheckOut = null;
        target.tvOrderNote = null;
        target.tvOrderNoteDetail = null;
        target.llCheckOutTime = null;
        target.tvCheckOutTime = null;

        // The anonymous listeners captured the constructor's target parameter, not the field.
        // Clearing this.target does not release the activity; removing each listener does.
        customerPhoneView.setOnClickListener(null);
        customerPhoneView = null;
        checkInView.setOnClickListener(null);
        checkInView = null;
        checkOutView.setOnClickListener(null);
        checkOutView = null;
        backView.setOnClickListener(null);
        backView = null;
        orderMenuView.setOnClickListener(null);
        orderMenuView = null;
        phoneMessageView.setOnClickListener(null);
        phoneMessageView = null;
        orderAmountView.setOnClickListener(null);
        orderAmountView = null;
    }
}
