/*
 * Binds OrderDetailActivity to its layout. The constructor looks up 32 views by id into the
 * activity's fields and attaches click handlers that forward to the activity's methods. Four views
 * are both stored in a field and made clickable, and five more are clickable only. Each of the
 * nine clicked views is also kept in this binding so unbind() can later remove its listener.
 * unbind() nulls every activity field set here, detaches every listener, and can run only once.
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

/**
 * 订单详情
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled first in unbind(); null here marks the binding as already
     * released.
     */
    private OrderDetailActivity target;

    /**
     * These nine fields hold the views that received click listeners. They exist only so unbind()
     * can detach each one, and nothing else reads them.
     */
    private View customerPhoneView;
    private View cashierView;
    private View viewMoreView;
    private View settlementView;
    private View backView;
    private View orderMenuView;
    private View phoneMessageView;
    private View orderAmountView;
    private View regularCollectionReceivedView;

    /**
     * Every lookup searches source. A required view that is missing stops construction with an
     * exception, leaving the later fields unset.
     */
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not the
        // named class; the quoted text identifies the field in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_title, "field 'tvTitle'", TextView.class);
        target.srlDetails = Utils.findRequiredViewAsType(source, R.id.srl_order_detail_details, "field 'srlDetails'", SwipeRefreshLayout.class);
        target.rvRooms = Utils.findRequiredViewAsType(source, R.id.rv_order_detail_rooms, "field 'rvRooms'", RecyclerView.class);
        target.ivOrderAmount = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_order_amount, "field 'ivOrderAmount'", ImageView.class);
        target.rvOrderAmount = Utils.findRequiredViewAsType(source, R.id.rv_order_detail_order_amount, "field 'rvOrderAmount'", RecyclerView.class);
        target.ivRegularCollectionReceived = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_regular_collection_received, "field 'ivRegularCollectionReceived'", ImageView.class);
        target.rvRegularCollectionReceived = Utils.findRequiredViewAsType(source, R.id.rv_order_detail_regular_collection_received, "field 'rvRegularCollectionReceived'", RecyclerView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvCustomerType = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_customer_type, "field 'tvCustomerType'", TextView.class);

        // One local is reused for every clickable lookup below, and each value is copied into its
        // own field before the next lookup overwrites it.
        View view;
        // The phone text is both a field and a click target. findRequiredView fetches it once,
        // castView checks it is a TextView for the field, and the same view receives the
        // phoneMessage listener.
        view = Utils.findRequiredView(source, R.id.tv_order_detail_customer_phone, "field 'tvCustomerPhone' and method 'phoneMessage'");
        target.tvCustomerPhone = Utils.castView(view, R.id.tv_order_detail_customer_phone, "field 'tvCustomerPhone'", TextView.class);
        customerPhoneView = view;
        // DebouncingOnClickListener drops a click that follows an accepted one too closely, so a
        // very fast double tap triggers phoneMessage() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.phoneMessage();
            }
        });

        // These sixteen views are display-only here; no listener is attached, so unbind() only
        // nulls their fields.
        target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_amount, "field 'tvOrderAmount'", TextView.class);
        target.tvOrderCashPledge = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_cash_pledge, "field 'tvOrderCashPledge'", TextView.class);
        target.llBalanceDeduction = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_balance_deduction, "field 'llBalanceDeduction'", LinearLayout.class);
        target.tvBalanceDeduction = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_balance_deduction, "field 'tvBalanceDeduction'", TextView.class);
        target.tvRegularCollectionReceived = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_regular_collection_received, "field 'tvRegularCollectionReceived'", TextView.class);
        target.tvStillNeedPaymentName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_still_need_payment_name, "field 'tvStillNeedPaymentName'", TextView.class);
        target.llStillNeedPayment = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_still_need_payment, "field 'llStillNeedPayment'", LinearLayout.class);
        target.tvStillNeedPayment = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_still_need_payment, "field 'tvStillNeedPayment'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_state, "field 'tvOrderState'", TextView.class);
        target.llPayState = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_pay_state, "field 'llPayState'", LinearLayout.class);
        target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_pay_state, "field 'tvPayState'", TextView.class);
        target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
        target.tvOrderEmployees = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_employees, "field 'tvOrderEmployees'", TextView.class);
        target.tvOrderNote = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_note, "field 'tvOrderNote'", TextView.class);
        target.tvOrderNoteDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_note_detail, "field 'tvOrderNoteDetail'", TextView.class);

        // The cashier text is bound as tvCashier and its click calls cashier().
        view = Utils.findRequiredView(source, R.id.tv_order_detail_cashier, "field 'tvCashier' and method 'cashier'");
        target.tvCashier = Utils.castView(view, R.id.tv_order_detail_cashier, "field 'tvCashier'", TextView.class);
        cashierView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.cashier();
            }
        });
        // The view-more text and icon are plain fields; the click goes to llViewMore, bound next,
        // not to these two views.
        target.llBalanceInsufficient = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_balance_insufficient, "field 'llBalanceInsufficient'", LinearLayout.class);
        target.tvViewMore = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_view_more, "field 'tvViewMore'", TextView.class);
        target.ivViewMore = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_view_more, "field 'ivViewMore'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_order_detail_view_more, "field 'llViewMore' and method 'viewMore'");
        target.llViewMore = Utils.castView(view, R.id.ll_order_detail_view_more, "field 'llViewMore'", LinearLayout.class);
        viewMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.viewMore();
            }
        });

        // The settlement button is bound as btnSettlement, and its click calls settlement().
        view = Utils.findRequiredView(source, R.id.btn_order_detail_settlement, "field 'btnSettlement' and method 'settlement'");
        target.btnSettlement = Utils.castView(view, R.id.btn_order_detail_settlement, "field 'btnSettlement'", Button.class);
        settlementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.settlement();
            }
        });

        // The back icon has no activity field; its click calls back().
        view = Utils.findRequiredView(source, R.id.iv_order_detail_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.back();
            }
        });
        // orderMenu is the only handler here that is passed the clicked view v.
        view = Utils.findRequiredView(source, R.id.iv_order_detail_order_menu, "method 'orderMenu'");
        orderMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.orderMenu(v);
            }
        });
        // The phone icon calls the same phoneMessage() as the phone text above, so either view
        // triggers it; each keeps its own listener and field.
        view = Utils.findRequiredView(source, R.id.iv_order_detail_phone_message, "method 'phoneMessage'");
        phoneMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.phoneMessage();
            }
        });
        // The order-amount row and the collection row below are click-only, with no activity
        // field; they call orderAMount() and regularCollectionReceived().
        view = Utils.findRequiredView(source, R.id.ll_order_detail_order_amount, "method 'orderAMount'");
        orderAmountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.orderAMount();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_detail_regular_collection_received, "method 'regularCollectionReceived'");
        regularCollectionReceivedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.regularCollectionReceived();
            }
        });
    }

    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second call finds target null and throws before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call fails at the guard above.
        this.target = null;

        // All 32 view fields set in the constructor are nulled, so the activity no longer holds
        // views from the layout after unbinding.
        target.tvTitle = null;
        target.srlDetails = null;
        target.rvRooms = null;
        target.ivOrderAmount = null;
        target.rvOrderAmount = null;
        target.ivRegularCollectionReceived = null;
        target.rvRegularCollectionReceived = null;
        target.tvCustomerName = null;
        target.tvCustomerType = null;
        target.tvCustomerPhone = null;
        target.tvOrderAmount = null;
        target.tvOrderCashPledge = null;
        target.llBalanceDeduction = null;
        target.tvBalanceDeduction = null;
        target.tvRegularCollectionReceived = null;
        target.tvStillNeedPaymentName = null;
        target.llStillNeedPayment = null;
        target.tvStillNeedPayment = null;
        target.tvOrderNo = null;
        target.tvOrderState = null;
        target.llPayState = null;
        target.tvPayState = null;
        target.tvOrderCreateTime = null;
        target.tvOrderEmployees = null;
        target.tvOrderNote = null;
        target.tvOrderNoteDetail = null;
        target.tvCashier = null;
        target.llBalanceInsufficient = null;
        target.tvViewMore = null;
        target.ivViewMore = null;
        target.llViewMore = null;
        target.btnSettlement = null;

        // Listeners are detached too, because each anonymous listener holds the activity through
        // the captured target. Removing the listener and the view reference leaves no link between
        // this binding, the views and the activity.
        customerPhoneView.setOnClickListener(null);
        customerPhoneView = null;
        cashierView.setOnClickListener(null);
        cashierView = null;
        viewMoreView.setOnClickListener(null);
        viewMoreView = null;
        settlementView.setOnClickListener(null);
        settlementView = null;
        backView.setOnClickListener(null);
        backView = null;
        orderMenuView.setOnClickListener(null);
        orderMenuView = null;
        phoneMessageView.setOnClickListener(null);
        phoneMessageView = null;
        orderAmountView.setOnClickListener(null);
        orderAmountView = null;
        regularCollectionReceivedView.setOnClickListener(null);
        regularCollectionReceivedView = null;
    }
}
