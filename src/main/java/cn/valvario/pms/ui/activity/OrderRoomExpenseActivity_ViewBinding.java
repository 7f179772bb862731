/*
 * Finds the two lists, the total label and the bottom bar in the source view and stores them in
 * the activity's fields. It then makes the bottom bar, back icon and confirm button call bottom(),
 * back() and sure() on the activity. Each tap goes through a debouncing listener, which drops a
 * tap that arrives while the previous one is still being handled. The constructor must run before
 * unbind(). unbind() clears the four fields and removes all three listeners, and a second call
 * throws IllegalStateException.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class OrderRoomExpenseActivity_ViewBinding implements Unbinder {
  private OrderRoomExpenseActivity target;

  private View bottomView;

  private View backView;

  private View sureView;

  public OrderRoomExpenseActivity_ViewBinding(final OrderRoomExpenseActivity target, View source) {
    this.target = target;

    View view;
    target.rvGroup = Utils.findRequiredViewAsType(source, R.id.rv_order_room_expense_group, "field 'rvGroup'", RecyclerView.class);
    target.rvSevice = Utils.findRequiredViewAsType(source, R.id.rv_order_room_expense_sevice, "field 'rvSevice'", RecyclerView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_room_expense_amount, "field 'tvAmount'", TextView.class);
    // The bottom bar is both a field and a click target, so it is looked up once and the same view
    // is used for both.
    view = Utils.findRequiredView(source, R.id.ll_order_room_expense_bottom, "field 'llBottom' and method 'bottom'");
    // castView checks that the found view is a LinearLayout and fails with the quoted description
    // if it is not.
    target.llBottom = Utils.castView(view, R.id.ll_order_room_expense_bottom, "field 'llBottom'", LinearLayout.class);
    bottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.bottom();
      }
    });
    // The local view variable is reused for each click target, while its own field keeps each view
    // so unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_submit_order_room_expense_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_room_expense_sure, "method 'sure'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.sure();
      }
    });
  }

  @Override
  public void unbind() {
    OrderRoomExpenseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is nulled first, so a later unbind() call hits the check above.
    this.target = null;

    target.rvGroup = null;
    target.rvSevice = null;
    target.tvAmount = null;
    target.llBottom = null;

    // All three listeners are removed so none of these views keeps a reference to the activity
    // after unbinding.
    bottomView.setOnClickListener(null);
    bottomView = null;
    backView.setOnClickListener(null);
    backView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
