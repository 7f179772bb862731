/*
 * Connects an EmployeeListAdapter.ViewHolder to its row layout. The constructor finds the avatar
 * image, name text and office text by id in the source view and assigns them to the holder. unbind
 * clears them and the stored target, and it may run only once.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EmployeeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeListAdapter.ViewHolder target;

  public EmployeeListAdapter$ViewHolder_ViewBinding(EmployeeListAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind can later clear this same holder's fields.
    this.target = target;

    // Each lookup fails when the id is missing from source or the view has another class; the
    // quoted field name appears in that failure message.
    target.civItemImage = Utils.findRequiredViewAsType(source, R.id.civ_employee_list_item_image, "field 'civItemImage'", CircleImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_employee_list_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemOffice = Utils.findRequiredViewAsType(source, R.id.tv_employee_list_item_office, "field 'tvItemOffice'", TextView.class);
  }

  @Override
  public void unbind() {
    EmployeeListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civItemImage = null;
    target.tvItemName = null;
    target.tvItemOffice = null;
  }
}
