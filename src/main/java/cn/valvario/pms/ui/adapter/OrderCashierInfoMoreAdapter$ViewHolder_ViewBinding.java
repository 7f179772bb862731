/*
 * Finds the name and price text views and the more icon in a cashier row and stores them on the
 * OrderCashierInfoMoreAdapter holder, throwing if any id is absent or of the wrong type. unbind
 * clears the target first and then the three fields, so a second call throws
 * IllegalStateException.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class OrderCashierInfoMoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderCashierInfoMoreAdapter.ViewHolder target;

  public OrderCashierInfoMoreAdapter$ViewHolder_ViewBinding(
      OrderCashierInfoMoreAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_order_cashier_info_more_item_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_cashier_info_more_item_price, "field 'tvPrice'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_order_cashier_info_more_item_more, "field 'ivMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderCashierInfoMoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.ivMore = null;
  }
}
