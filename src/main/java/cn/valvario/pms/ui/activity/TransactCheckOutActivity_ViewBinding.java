/*
 * Connects the check-out layout to its activity. It fills five view fields and routes taps on the
 * back icon, the temporary payment button and the check-out button, through debounced listeners,
 * to back, paymentOfTemporary and checkOutRoom. The three clicked views are kept privately so
 * unbind can detach their listeners after clearing the activity's fields. unbind works once and
 * throws if called again.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class TransactCheckOutActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. It is nulled by unbind and checked there to reject a repeated call.
   */
  private TransactCheckOutActivity target;

  private View viewBack;
  private View viewPaymentOfTemporary;
  private View viewCheckOutRoom;

  public TransactCheckOutActivity_ViewBinding(final TransactCheckOutActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the layout lacks the id or holds a
    // different view type.
    target.rvRooms = Utils.findRequiredViewAsType(source, R.id.rv_transact_check_out_rooms, "field 'rvRooms'", RecyclerView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_transact_check_out_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvAmountReceived = Utils.findRequiredViewAsType(source, R.id.tv_transact_check_out_amount_received, "field 'tvAmountReceived'", TextView.class);
    target.tvNeedToFillAmount = Utils.findRequiredViewAsType(source, R.id.tv_transact_check_out_need_to_fill_amount, "field 'tvNeedToFillAmount'", TextView.class);
    target.tvNeedToFillAmountToo = Utils.findRequiredViewAsType(source, R.id.tv_transact_check_out_need_to_fill_amount_too, "field 'tvNeedToFillAmountToo'", TextView.class);
    // The clickable views are not activity fields; they are kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.iv_transact_check_out_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transact_check_out_payment_of_temporary, "method 'paymentOfTemporary'");
    viewPaymentOfTemporary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.paymentOfTemporary();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transact_check_out_check_out_room, "method 'checkOutRoom'");
    viewCheckOutRoom = view;
    // Debounced, so a fast double tap triggers checkOutRoom, and hence the check-out request, only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkOutRoom();
      }
    });
  }

  @Override
  public void unbind() {
    TransactCheckOutActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRooms = null;
    target.tvOrderAmount = null;
    target.tvAmountReceived = null;
    target.tvNeedToFillAmount = null;
    target.tvNeedToFillAmountToo = null;

    // Listeners are removed through the kept views, because the activity's view fields were
    // already nulled above.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPaymentOfTemporary.setOnClickListener(null);
    viewPaymentOfTemporary = null;
    viewCheckOutRoom.setOnClickListener(null);
    viewCheckOutRoom = null;
  }
}
