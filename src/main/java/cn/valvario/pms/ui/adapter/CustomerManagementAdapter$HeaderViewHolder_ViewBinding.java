/*
 * Attaches the header label of a CustomerManagementAdapter.HeaderViewHolder by finding the
 * required TextView by id in the row view. unbind then clears that field and the kept target, so
 * it must follow construction and can run only once.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class CustomerManagementAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private CustomerManagementAdapter.HeaderViewHolder target;

  public CustomerManagementAdapter$HeaderViewHolder_ViewBinding(
      CustomerManagementAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.tvHeaderItemName = Utils.findRequiredViewAsType(source, R.id.tv_customer_management_header_item_name, "field 'tvHeaderItemName'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerManagementAdapter.HeaderViewHolder target = this.target;
    // Because target is nulled just after this check, any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderItemName = null;
  }
}
