/*
 * Connects OrderRoomPriceDetailActivity to its layout: it stores the price list view in rvPrices
 * and routes clicks on the back and sure views, through debounced listeners, to back() and sure().
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class OrderRoomPriceDetailActivity_ViewBinding implements Unbinder {
  private OrderRoomPriceDetailActivity target;

  private View backView;

  private View sureView;

  public OrderRoomPriceDetailActivity_ViewBinding(final OrderRoomPriceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Binding fails with an exception naming rvPrices if the layout lacks this id or gives it
    // another type.
    target.rvPrices = Utils.findRequiredViewAsType(source, R.id.rv_order_room_price_detail_prices, "field 'rvPrices'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_room_price_detail_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_room_price_detail_sure, "method 'sure'");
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
    OrderRoomPriceDetailActivity target = this.target;
    // A second unbind throws, because the first one clears this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPrices = null;

    // Clearing the listeners drops the handlers' references to the activity.
    backView.setOnClickListener(null);
    backView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
