/*
 * Attaches the name TextView of a CustomerSourceChooseAdapter.ViewHolder from its row view and
 * clears it in unbind. A second unbind throws, since the target is nulled the first time.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class CustomerSourceChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerSourceChooseAdapter.ViewHolder target;

  public CustomerSourceChooseAdapter$ViewHolder_ViewBinding(CustomerSourceChooseAdapter.ViewHolder target, View source) {
    this.target = target;

    // The required lookup fails if the row layout lacks this id.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_customer_source_choose_item_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerSourceChooseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
