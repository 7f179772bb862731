/*
 * Connects an EmployeeApproveAdapter.ViewHolder to its row layout. The constructor finds the name,
 * refuse and agree texts by id in the source view and sets them on the holder. unbind clears those
 * fields and the stored target, and it may run only once.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class EmployeeApproveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeApproveAdapter.ViewHolder target;

  public EmployeeApproveAdapter$ViewHolder_ViewBinding(EmployeeApproveAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind can clear the fields of this same holder.
    this.target = target;

    // Each lookup fails when the id is absent from source or the view has another class, and it
    // names the quoted field in the failure message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_employee_approve_item_name, "field 'tvName'", TextView.class);
    target.tvRefused = Utils.findRequiredViewAsType(source, R.id.tv_employee_approve_item_refused, "field 'tvRefused'", TextView.class);
    target.tvAgreed = Utils.findRequiredViewAsType(source, R.id.tv_employee_approve_item_agreed, "field 'tvAgreed'", TextView.class);
  }

  @Override
  public void unbind() {
    EmployeeApproveAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRefused = null;
    target.tvAgreed = null;
  }
}
