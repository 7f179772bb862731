/*
 * Connects an EmployeeListAdapter.HeaderViewHolder to its header layout by finding the header name
 * text by id in the source view; unbind clears that field and the target, and it may run only
 * once.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class EmployeeListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private EmployeeListAdapter.HeaderViewHolder target;

  public EmployeeListAdapter$HeaderViewHolder_ViewBinding(EmployeeListAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Fails when the id is absent from source or the view is not a TextView.
    target.tvHeaderItemName = Utils.findRequiredViewAsType(source, R.id.tv_employee_list_header_item_name, "field 'tvHeaderItemName'", TextView.class);
  }

  @Override
  public void unbind() {
    EmployeeListAdapter.HeaderViewHolder target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderItemName = null;
  }
}
