package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.daimajia.swipe.SwipeLayout;

/**
 * Binds the three text views and the SwipeLayout by id. Any one missing from the layout, or of
 * another type, makes construction throw.
 */
public class RoleManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoleManagementAdapter.ViewHolder target;

  public RoleManagementAdapter$ViewHolder_ViewBinding(RoleManagementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPermission = Utils.findRequiredViewAsType(source, R.id.tv_role_management_item_permission, "field 'tvPermission'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_role_management_item_delete, "field 'tvDelete'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_role_management_item_name, "field 'tvName'", TextView.class);
    target.slSwipe = Utils.findRequiredViewAsType(source, R.id.sl_role_management_item_swipe, "field 'slSwipe'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    RoleManagementAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the holder with no references to the row's views.
    target.tvPermission = null;
    target.tvDelete = null;
    target.tvName = null;
    target.slSwipe = null;
  }
}
