/*
 * Ties the member name text view in a member row to MemberManagementAdapter.ViewHolder by finding
 * it by id in the source view. Unbind nulls the field and rejects a second call with
 * IllegalStateException.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class MemberManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberManagementAdapter.ViewHolder target;

  public MemberManagementAdapter$ViewHolder_ViewBinding(MemberManagementAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_member_management_item_name, "field 'tvItemName'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberManagementAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemName = null;
  }
}
