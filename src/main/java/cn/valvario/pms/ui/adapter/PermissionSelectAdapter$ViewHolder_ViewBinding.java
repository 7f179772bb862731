/*
 * Finds a permission row's name label and select check box in its item view, stores them in the
 * view holder, and clears them on unbind.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class PermissionSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PermissionSelectAdapter.ViewHolder target;

  public PermissionSelectAdapter$ViewHolder_ViewBinding(PermissionSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when the id is absent or the view has another type, naming the field in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_permission_select_item_name, "field 'tvName'", TextView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_permission_select_item_select, "field 'cbSelect'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PermissionSelectAdapter.ViewHolder target = this.target;
    // Unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.cbSelect = null;
  }
}
