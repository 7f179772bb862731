/*
 * Attaches the name TextView of a CustomerManagementAdapter.ViewHolder from its row view and
 * clears it in unbind. The required lookup fails if the layout lacks the id. Because unbind nulls
 * the stored target, a second call throws.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class CustomerManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerManagementAdapter.ViewHolder target;

  public CustomerManagementAdapter$ViewHolder_ViewBinding(CustomerManagementAdapter.ViewHolder target,
                                                          View source) {
    this.target = target;

    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_customer_management_item_name, "field 'tvItemName'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerManagementAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemName = null;
  }
}
