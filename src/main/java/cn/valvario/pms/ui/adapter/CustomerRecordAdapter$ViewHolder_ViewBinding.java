/*
 * Attaches six TextViews of a CustomerRecordAdapter.ViewHolder, one per record field: order type,
 * operator, rooms, price, times and order number. Each is a required lookup by id in the row view,
 * and unbind nulls all six and the kept target.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class CustomerRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerRecordAdapter.ViewHolder target;

  public CustomerRecordAdapter$ViewHolder_ViewBinding(CustomerRecordAdapter.ViewHolder target,
                                                      View source) {
    this.target = target;

    // Each lookup is required, so if the row layout lacks any of these ids, construction fails at
    // that lookup.
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_customer_record_item_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderOperator = Utils.findRequiredViewAsType(source, R.id.tv_customer_record_item_order_operator, "field 'tvOrderOperator'", TextView.class);
    target.tvOrderRooms = Utils.findRequiredViewAsType(source, R.id.tv_customer_record_item_order_rooms, "field 'tvOrderRooms'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_customer_record_item_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderTimes = Utils.findRequiredViewAsType(source, R.id.tv_customer_record_item_order_times, "field 'tvOrderTimes'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_customer_record_item_order_no, "field 'tvOrderNo'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerRecordAdapter.ViewHolder target = this.target;
    // unbind is single-use: target is cleared next, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the constructor set, so the holder keeps no views after
    // unbind.
    target.tvOrderType = null;
    target.tvOrderOperator = null;
    target.tvOrderRooms = null;
    target.tvOrderPrice = null;
    target.tvOrderTimes = null;
    target.tvOrderNo = null;
  }
}
