/*
 * Binds the discount list and its refresh layout from the source view into the activity's fields
 * and makes the back icon call target.back(). The constructor must run before unbind(). unbind()
 * clears the fields and the listener, and calling it again throws IllegalStateException.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class OrderRoomDiscountActivity_ViewBinding implements Unbinder {
  private OrderRoomDiscountActivity target;

  private View backView;

  public OrderRoomDiscountActivity_ViewBinding(final OrderRoomDiscountActivity target,
      View source) {
    this.target = target;

    View view;
    // The field name in quotes appears in the error raised when the id is missing or the view is
    // of the wrong type.
    target.rvDiscouts = Utils.findRequiredViewAsType(source, R.id.rv_order_room_discount_discouts, "field 'rvDiscouts'", RecyclerView.class);
    target.srlDiscouts = Utils.findRequiredViewAsType(source, R.id.srl_order_room_discount_discouts, "field 'srlDiscouts'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_order_room_discount_back, "method 'back'");
    backView = view;
    // A tap that arrives before the previous tap has been handled is dropped, so back() runs only
    // once for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    OrderRoomDiscountActivity target = this.target;
    // A null target means unbind() already ran, so a repeat call fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDiscouts = null;
    target.srlDiscouts = null;

    // The listener is removed so the view no longer holds the anonymous listener and, through it,
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
