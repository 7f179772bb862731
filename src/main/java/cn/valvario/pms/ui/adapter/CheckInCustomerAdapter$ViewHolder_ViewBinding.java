/*
 * Binds the name and card-number text views of a check-in customer row onto a
 * CheckInCustomerAdapter.ViewHolder, and unbind later nulls those fields.
 */
package cn.valvario.pms.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class CheckInCustomerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckInCustomerAdapter.ViewHolder target;

  public CheckInCustomerAdapter$ViewHolder_ViewBinding(CheckInCustomerAdapter.ViewHolder target,
      android.view.View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or holds a non-TextView there.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_check_in_customer_item_name, "field 'tvName'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_check_in_customer_item_card_number, "field 'tvCardNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckInCustomerAdapter.ViewHolder target = this.target;
    // Target is nulled below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCardNumber = null;
  }
}
