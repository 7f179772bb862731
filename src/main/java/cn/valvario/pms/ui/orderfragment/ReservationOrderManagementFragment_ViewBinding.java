/*
 * Binds ReservationOrderManagementFragment to its inflated layout. The constructor fills the
 * fragment's four view fields by id and wires clicks on the time and select containers to time()
 * and select(v). Those two views are kept so that unbind can remove their listeners after clearing
 * the fragment's fields; unbind may only be called once.
 */
package cn.valvario.pms.ui.orderfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReservationOrderManagementFragment_ViewBinding implements Unbinder {
  private ReservationOrderManagementFragment target;

  private View timeView;

  private View selectView;

  public ReservationOrderManagementFragment_ViewBinding(
      final ReservationOrderManagementFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is absent or the view has
    // the wrong type.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_order_management_time, "field 'tvTime'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_order_management_select, "field 'ivSelect'", ImageView.class);
    target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rv_order_management_orders, "field 'rvOrders'", RecyclerView.class);
    target.srlOrders = Utils.findRequiredViewAsType(source, R.id.srl_order_management_orders, "field 'srlOrders'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_order_management_time, "method 'time'");
    timeView = view;
    // The debouncing listener ignores repeat taps that come in before the earlier click has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.time();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_management_select, "method 'select'");
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.select(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReservationOrderManagementFragment target = this.target;
    // Calling unbind again throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.ivSelect = null;
    target.rvOrders = null;
    target.srlOrders = null;

    // Removing the listeners stops the kept views from calling into the fragment once bindings are
    // cleared.
    timeView.setOnClickListener(null);
    timeView = null;
    selectView.setOnClickListener(null);
    selectView = null;
  }
}
