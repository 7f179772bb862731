/*
 * Looks up the name text and enable switch of one role-permission row inside the given row view
 * and stores them on the holder; unbind then clears both fields again so the holder no longer
 * keeps the views.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.kyleduo.switchbutton.SwitchButton;

public class RolePermissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RolePermissionAdapter.ViewHolder target;

  public RolePermissionAdapter$ViewHolder_ViewBinding(RolePermissionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_role_permission_item_name, "field 'tvName'", TextView.class);
    target.sbEnable = Utils.findRequiredViewAsType(source, R.id.sb_role_permission_item_enable, "field 'sbEnable'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    RolePermissionAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already nulled and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.sbEnable = null;
  }
}
