/*
 * Attaches the single header text view of a member list section to
 * MemberManagementAdapter.HeaderViewHolder when constructed, and detaches it on unbind. Because
 * the target is cleared on the first unbind, a second call throws.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class MemberManagementAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private MemberManagementAdapter.HeaderViewHolder target;

  public MemberManagementAdapter$HeaderViewHolder_ViewBinding(MemberManagementAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.tvHeaderItemName = Utils.findRequiredViewAsType(source, R.id.tv_member_management_header_item_name, "field 'tvHeaderItemName'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberManagementAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderItemName = null;
  }
}
