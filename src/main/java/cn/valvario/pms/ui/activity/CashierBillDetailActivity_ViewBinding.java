/*
 * Binds the seven TextView fields of a CashierBillDetailActivity and its two click handlers to
 * views in source, and undoes all of this in unbind(). The constructor writes each field through a
 * type-checked lookup, then gives the back icon and the order-number row debounced listeners that
 * call back() and order(). unbind() may run once: it nulls the activity's fields, removes both
 * listeners and drops its own view references.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class CashierBillDetailActivity_ViewBinding implements Unbinder {
  private CashierBillDetailActivity target;

  private View backView;

  private View orderNoView;

  public CashierBillDetailActivity_ViewBinding(final CashierBillDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView. It assigns
    // the activity's fields directly, so those fields cannot be private.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_cashier_bill_detail_money, "field 'tvMoney'", TextView.class);
    target.tvPaymethodName = Utils.findRequiredViewAsType(source, R.id.tv_cashier_bill_detail_paymethod_name, "field 'tvPaymethodName'", TextView.class);
    target.tvCustomerInformation = Utils.findRequiredViewAsType(source, R.id.tv_cashier_bill_detail_customer_information, "field 'tvCustomerInformation'", TextView.class);
    target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tv_cashier_bill_detail_bill_no, "field 'tvBillNo'", TextView.class);
    target.tvTransactionNo = Utils.findRequiredViewAsType(source, R.id.tv_cashier_bill_detail_transaction_no, "field 'tvTransactionNo'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_cashier_bill_detail_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvCashier = Utils.findRequiredViewAsType(source, R.id.tv_cashier_bill_detail_cashier, "field 'tvCashier'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cashier_bill_detail_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cashier_bill_detail_order_no, "method 'order'");
    orderNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.order();
      }
    });
  }

  @Override
  public void unbind() {
    // Keeps a local reference so that the activity's fields can still be nulled after this.target
    // is cleared.
    CashierBillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to views after unbinding.
    target.tvMoney = null;
    target.tvPaymethodName = null;
    target.tvCustomerInformation = null;
    target.tvBillNo = null;
    target.tvTransactionNo = null;
    target.tvCreateTime = null;
    target.tvCashier = null;

    // Removing these listeners drops the anonymous classes that capture the activity.
    backView.setOnClickListener(null);
    backView = null;
    orderNoView.setOnClickListener(null);
    orderNoView = null;
  }
}
