/*
 * Attaches the name and phone TextViews of a CustomerSearchAdapter.ViewHolder by required id
 * lookups in the row view. unbind nulls both fields and the kept target, so it may run once, after
 * construction.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class CustomerSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerSearchAdapter.ViewHolder target;

  public CustomerSearchAdapter$ViewHolder_ViewBinding(CustomerSearchAdapter.ViewHolder target,
                                                      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_customer_search_item_name, "field 'tvName'", TextView.class);
    // A missing id makes this required lookup fail at construction, just like the name lookup.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_search_item_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerSearchAdapter.ViewHolder target = this.target;
    // The next line clears target, so a repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
  }
}
