/*
 * Finds the log list and its pull-to-refresh layout in the source view and stores them in the
 * activity's fields, then makes the back icon call target.back(). The constructor must run before
 * unbind(). unbind() may run only once: it clears the fields and the click listener, and a second
 * call throws IllegalStateException.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class OrderDetailLogActivity_ViewBinding implements Unbinder {
  private OrderDetailLogActivity target;

  private View backView;

  public OrderDetailLogActivity_ViewBinding(final OrderDetailLogActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is missing from the layout or
    // the view has another type.
    target.rvLogs = Utils.findRequiredViewAsType(source, R.id.rv_order_detail_log_logs, "field 'rvLogs'", RecyclerView.class);
    target.srlLogs = Utils.findRequiredViewAsType(source, R.id.srl_order_detail_log_logs, "field 'srlLogs'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_order_detail_log_back, "method 'back'");
    backView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so back() runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailLogActivity target = this.target;
    // this.target doubles as the "still bound" flag, which is why it is nulled before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLogs = null;
    target.srlLogs = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
