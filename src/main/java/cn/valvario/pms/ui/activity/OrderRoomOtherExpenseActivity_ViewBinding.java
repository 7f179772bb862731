/*
 * Connects OrderRoomOtherExpenseActivity to its layout: the constructor looks up the root frame
 * and the service list and stores them in the activity's fields. It also wires the back, sure and
 * add-service views to the matching activity methods. unbind undoes all of this, and a second call
 * throws.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class OrderRoomOtherExpenseActivity_ViewBinding implements Unbinder {
  private OrderRoomOtherExpenseActivity target;

  private View backView;

  private View sureView;

  private View addServiceView;

  public OrderRoomOtherExpenseActivity_ViewBinding(final OrderRoomOtherExpenseActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the described field if the id is
    // absent or has another type, so a layout mismatch shows up at bind time.
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_submit_order_room_other_expense_root, "field 'flRoot'", FrameLayout.class);
    target.rvServices = Utils.findRequiredViewAsType(source, R.id.rv_submit_order_room_other_expense_services, "field 'rvServices'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_submit_order_room_other_expense_back, "method 'back'");
    backView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a double
    // tap does not run back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_submit_order_room_other_expense_sure, "method 'sure'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_submit_order_room_other_expense_add_service, "method 'addService'");
    addServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addService();
      }
    });
  }

  @Override
  public void unbind() {
    OrderRoomOtherExpenseActivity target = this.target;
    // unbind may run only once; this.target is cleared first so a second call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flRoot = null;
    target.rvServices = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // click handlers.
    backView.setOnClickListener(null);
    backView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    addServiceView.setOnClickListener(null);
    addServiceView = null;
  }
}
