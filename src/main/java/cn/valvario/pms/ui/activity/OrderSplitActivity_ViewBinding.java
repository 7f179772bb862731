/*
 * Connects OrderSplitActivity to its layout: it stores the child-order list in rvChildOrders and
 * wires the back and sure views to back() and sure() through debounced click listeners. unbind
 * reverses this once.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class OrderSplitActivity_ViewBinding implements Unbinder {
  private OrderSplitActivity target;

  private View backView;

  private View sureView;

  public OrderSplitActivity_ViewBinding(final OrderSplitActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time, with a message naming rvChildOrders, if the layout lacks this
    // RecyclerView.
    target.rvChildOrders = Utils.findRequiredViewAsType(source, R.id.rv_order_split_child_orders, "field 'rvChildOrders'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_split_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_split_sure, "method 'sure'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure();
      }
    });
  }

  @Override
  public void unbind() {
    OrderSplitActivity target = this.target;
    // Only one unbind is allowed; this.target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChildOrders = null;

    // Removes the click handlers so the views stop referencing the activity.
    backView.setOnClickListener(null);
    backView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
