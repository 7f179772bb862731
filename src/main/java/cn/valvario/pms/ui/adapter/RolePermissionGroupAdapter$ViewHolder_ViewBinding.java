/*
 * Finds the switch, name text and more-arrow image of one permission-group row in the given view
 * and keeps them on the holder; unbind releases the holder by nulling all three fields.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.kyleduo.switchbutton.SwitchButton;

public class RolePermissionGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RolePermissionGroupAdapter.ViewHolder target;

  public RolePermissionGroupAdapter$ViewHolder_ViewBinding(
      RolePermissionGroupAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row view, so the row layout must contain all
    // three.
    target.sbSelect = Utils.findRequiredViewAsType(source, R.id.sb_role_permission_group_item_enable, "field 'sbSelect'", SwitchButton.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_role_permission_group_item_name, "field 'tvName'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_role_permission_group_item_more, "field 'ivMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    RolePermissionGroupAdapter.ViewHolder target = this.target;
    // Calling unbind twice is an error, because the first call has already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbSelect = null;
    target.tvName = null;
    target.ivMore = null;
  }
}
