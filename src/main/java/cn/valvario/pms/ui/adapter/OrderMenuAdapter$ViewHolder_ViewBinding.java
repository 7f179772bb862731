/*
 * Binds the single name TextView of an order-menu row into OrderMenuAdapter.ViewHolder by id and
 * nulls it on unbind. unbind throws IllegalStateException on a second call.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class OrderMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderMenuAdapter.ViewHolder target;

  public OrderMenuAdapter$ViewHolder_ViewBinding(OrderMenuAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_order_menu_item_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderMenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
