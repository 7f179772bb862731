/*
 * Wires MemberRankManagementAdapter.ViewHolder to its swipeable row. In the constructor, the
 * edit-type, show-information, delete and rank-name text views, the content LinearLayout and the
 * SwipeLayout are each found by id and typed; unbind nulls them.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.daimajia.swipe.SwipeLayout;

public class MemberRankManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberRankManagementAdapter.ViewHolder target;

  public MemberRankManagementAdapter$ViewHolder_ViewBinding(MemberRankManagementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvEditType = Utils.findRequiredViewAsType(source, R.id.tv_member_rank_management_item_edit_type, "field 'tvEditType'", TextView.class);
    target.tvShowInformation = Utils.findRequiredViewAsType(source, R.id.tv_member_rank_management_item_show_information, "field 'tvShowInformation'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_member_rank_management_item_delete, "field 'tvDelete'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_member_rank_management_item_type_name, "field 'tvTypeName'", TextView.class);
    // llContent and slSwipe are cast to their own types, so the layout must use a LinearLayout and
    // a SwipeLayout at these ids or the lookup throws.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_member_rank_management_item_content, "field 'llContent'", LinearLayout.class);
    target.slSwipe = Utils.findRequiredViewAsType(source, R.id.sl_member_rank_management_item_swipe, "field 'slSwipe'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    MemberRankManagementAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so this throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEditType = null;
    target.tvShowInformation = null;
    target.tvDelete = null;
    target.tvTypeName = null;
    target.llContent = null;
    target.slSwipe = null;
  }
}
