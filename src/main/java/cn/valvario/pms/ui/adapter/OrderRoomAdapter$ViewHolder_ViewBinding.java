/*
 * Connects an OrderRoomAdapter.ViewHolder to the views of one inflated room row, and later
 * releases them. The constructor finds each view by its resource id inside source and writes it
 * into the matching holder field. unbind clears every one of those fields and the stored holder.
 * The two must run in that order, once each, because a second unbind throws.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.daimajia.swipe.SwipeLayout;

public class OrderRoomAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, and a later unbind checks for that null to
     * detect a repeated call.
     */
    private OrderRoomAdapter.ViewHolder target;

    /**
     * source is the row's root view, and each lookup searches it for the given id. The lookup
     * fails with an exception whose text names the field if the view is absent or of another type,
     * so a layout missing any of these ids cannot be bound.
     */
    public OrderRoomAdapter$ViewHolder_ViewBinding(OrderRoomAdapter.ViewHolder target, View source) {
        this.target = target;

        target.slSwipe = Utils.findRequiredViewAsType(source, R.id.sl_submit_order_room_item_swipe, "field 'slSwipe'", SwipeLayout.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_room_item_delete, "field 'tvDelete'", TextView.class);
        target.rvCustomers = Utils.findRequiredViewAsType(source, R.id.rv_submit_order_room_item_customers, "field 'rvCustomers'", RecyclerView.class);
        target.llRoomPrice = Utils.findRequiredViewAsType(source, R.id.ll_submit_order_room_item_room_price, "field 'llRoomPrice'", LinearLayout.class);
        target.llAddCustomer = Utils.findRequiredViewAsType(source, R.id.ll_submit_order_room_item_add_customer, "field 'llAddCustomer'", LinearLayout.class);
        target.llCamera = Utils.findRequiredViewAsType(source, R.id.ll_submit_order_room_item_camera, "field 'llCamera'", LinearLayout.class);
        // The id spelled with "ohter" must match the layout resource exactly. The expense amount
        // text also uses that spelling.
        target.llOtherExpense = Utils.findRequiredViewAsType(source, R.id.ll_submit_order_room_item_ohter_expense, "field 'llOtherExpense'", LinearLayout.class);
        target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_submit_order_room_item_discount, "field 'llDiscount'", LinearLayout.class);
        target.llDays = Utils.findRequiredViewAsType(source, R.id.ll_submit_order_room_item_days, "field 'llDays'", LinearLayout.class);
        target.tvRoomTypeNumber = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_room_item_room_type_number, "field 'tvRoomTypeNumber'", TextView.class);
        target.tvSelectIntType = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_room_item_select_in_type, "field 'tvSelectIntType'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_room_item_start_time, "field 'tvStartTime'", TextView.class);
        target.tvRoomNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_room_item_room_new_price, "field 'tvRoomNewPrice'", TextView.class);
        target.tvRoomPrice = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_room_item_room_price, "field 'tvRoomPrice'", TextView.class);
        target.tvRoomPriceDetail = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_room_item_room_price_detail, "field 'tvRoomPriceDetail'", TextView.class);
        target.tvRoomCashPledge = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_room_item_room_cash_pledge, "field 'tvRoomCashPledge'", TextView.class);
        target.tvOtherExpense = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_room_item_ohter_expense, "field 'tvOtherExpense'", TextView.class);
        target.tvOtherExpenseNames = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_room_item_ohter_expense_names, "field 'tvOtherExpenseNames'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_room_item_discount, "field 'tvDiscount'", TextView.class);
        target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_submit_order_room_item_days, "field 'tvDays'", TextView.class);
        // This is the selection marker that the adapter makes visible only in select mode and
        // hides otherwise.
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_submit_order_room_item_room_select, "field 'ivSelect'", ImageView.class);
        target.llRoomName = Utils.findRequiredViewAsType(source, R.id.ll_submit_order_room_item_room_name, "field 'llRoomName'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderRoomAdapter.ViewHolder target = this.target;
        // Guards against a double release. target is nulled before the fields, so a repeated call
        // finds null and throws instead of working on a holder that was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the row's views be collected even if the holder
        // object itself is kept.
        target.slSwipe = null;
        target.tvDelete = null;
        target.rvCustomers = null;
        target.llRoomPrice = null;
        target.llAddCustomer = null;
        target.llCamera = null;
        target.llOtherExpense = null;
        target.llDiscount = null;
        target.llDays = null;
        target.tvRoomTypeNumber = null;
        target.tvSelectIntType = null;
        target.tvStartTime = null;
        target.tvRoomNewPrice = null;
        target.tvRoomPrice = null;
        target.tvRoomPriceDetail = null;
        target.tvRoomCashPledge = null;
        target.tvOtherExpense = null;
        target.tvOtherExpenseNames = null;
        target.tvDiscount = null;
        target.tvDays = null;
        target.ivSelect = null;
        target.llRoomName = null;
    }
}
