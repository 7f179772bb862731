/*
 * Binds the cashier desk screen's views into the activity's fields and wires three click handlers,
 * which call addPaymentType, back and finishPay. The constructor looks up each view by id in the
 * source view through Butterknife's Utils, which throws if a required view is missing or has the
 * wrong type. It keeps the three clickable views so unbind can detach their listeners later.
 * unbind nulls every bound field and may run once: a second call throws IllegalStateException
 * because target is already cleared.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

/**
 * 收银台
 */
public class CashierDeskActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private CashierDeskActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the back and finish views below are
   * stored for the same reason.
   */
  private View addPaymentTypeView;

  private View backView;

  private View finishView;

  /**
   * The quoted description strings appear only in the exception Butterknife throws when a lookup
   * or cast fails.
   */
  public CashierDeskActivity_ViewBinding(final CashierDeskActivity target, View source) {
    this.target = target;

    View view;
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_cashier_desk_root, "field 'flRoot'", FrameLayout.class);
    target.rvCashierDesks = Utils.findRequiredViewAsType(source, R.id.rv_cashier_desk_cashier_desks, "field 'rvCashierDesks'", RecyclerView.class);
    // This view is both a field and a click source, so it is found once as a plain View and then
    // cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_cashier_desk_add_payment_type, "field 'llAddPaymentType' and method 'addPaymentType'");
    target.llAddPaymentType = Utils.castView(view, R.id.ll_cashier_desk_add_payment_type, "field 'llAddPaymentType'", LinearLayout.class);
    addPaymentTypeView = view;
    // Butterknife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a quick double tap does not run addPaymentType twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPaymentType();
      }
    });
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_cashier_desk_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvOrderCashPledge = Utils.findRequiredViewAsType(source, R.id.tv_cashier_desk_order_cash_pledge, "field 'tvOrderCashPledge'", TextView.class);
    target.tvOrderPayedamount = Utils.findRequiredViewAsType(source, R.id.tv_cashier_desk_order_payedamount, "field 'tvOrderPayedamount'", TextView.class);
    target.tvOrderNeedPayedAmount = Utils.findRequiredViewAsType(source, R.id.tv_cashier_desk_order_needpayed_amount, "field 'tvOrderNeedPayedAmount'", TextView.class);
    target.vBillPayment = Utils.findRequiredView(source, R.id.v_cashier_desk_bill_payment, "field 'vBillPayment'");
    target.llBillPayment = Utils.findRequiredViewAsType(source, R.id.ll_cashier_desk_bill_payment, "field 'llBillPayment'", LinearLayout.class);
    target.llOrderShouldPayment = Utils.findRequiredViewAsType(source, R.id.ll_cashier_desk_order_should_payment, "field 'llOrderShouldPayment'", LinearLayout.class);
    target.tvShouldPaymentName = Utils.findRequiredViewAsType(source, R.id.tv_cashier_desk_order_should_payment_name, "field 'tvShouldPaymentName'", TextView.class);
    target.tvShouldPayment = Utils.findRequiredViewAsType(source, R.id.tv_cashier_desk_order_should_payment, "field 'tvShouldPayment'", TextView.class);
    target.tvOrderThisAmount = Utils.findRequiredViewAsType(source, R.id.tv_cashier_desk_order_this_amount, "field 'tvOrderThisAmount'", TextView.class);
    target.llOrderNeedAmount = Utils.findRequiredViewAsType(source, R.id.ll_cashier_desk_order_need_amount, "field 'llOrderNeedAmount'", LinearLayout.class);
    target.tvOrderNeedAmountName = Utils.findRequiredViewAsType(source, R.id.tv_cashier_desk_order_need_amount_name, "field 'tvOrderNeedAmountName'", TextView.class);
    target.tvOrderNeedAmount = Utils.findRequiredViewAsType(source, R.id.tv_cashier_desk_order_need_amount, "field 'tvOrderNeedAmount'", TextView.class);
    // The back and finish views have no field on the target; only their click listeners are bound.
    view = Utils.findRequiredView(source, R.id.iv_cashier_desk_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cashier_desk_finish, "method 'finishPay'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishPay();
      }
    });
  }

  @Override
  public void unbind() {
    CashierDeskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so the guard above rejects any further
    // unbind.
    this.target = null;

    target.flRoot = null;
    target.rvCashierDesks = null;
    target.llAddPaymentType = null;
    target.tvOrderAmount = null;
    target.tvOrderCashPledge = null;
    target.tvOrderPayedamount = null;
    target.tvOrderNeedPayedAmount = null;
    target.vBillPayment = null;
    target.llBillPayment = null;
    target.llOrderShouldPayment = null;
    target.tvShouldPaymentName = null;
    target.tvShouldPayment = null;
    target.tvOrderThisAmount = null;
    target.llOrderNeedAmount = null;
    target.tvOrderNeedAmountName = null;
    target.tvOrderNeedAmount = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    addPaymentTypeView.setOnClickListener(null);
    addPaymentTypeView = null;
    backView.setOnClickListener(null);
    backView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
