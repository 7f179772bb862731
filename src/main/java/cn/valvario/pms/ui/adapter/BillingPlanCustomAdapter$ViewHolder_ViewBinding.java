/*
 * Fills the nine view fields of a BillingPlanCustomAdapter row holder from the row view and
 * empties them again on unbind. All lookups happen in the constructor, so a missing or mistyped
 * view fails when the binder is created rather than at first use. unbind can run only once; a
 * second call throws IllegalStateException.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.daimajia.swipe.SwipeLayout;
import com.kyleduo.switchbutton.SwitchButton;

public class BillingPlanCustomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BillingPlanCustomAdapter.ViewHolder holder;

  public BillingPlanCustomAdapter$ViewHolder_ViewBinding(
      BillingPlanCustomAdapter.ViewHolder holder, View view) {
    this.holder = holder;
    // The quoted field name is used only in the error raised when the id is missing or the view
    // has another type.
    holder.tvDelete = Utils.findRequiredViewAsType(view, R.id.tv_billing_plan_custom_item_delete, "field 'tvDelete'", TextView.class);
    holder.tvStartTime = Utils.findRequiredViewAsType(view, R.id.tv_billing_plan_custom_item_start_time, "field 'tvStartTime'", TextView.class);
    holder.tvEndTime = Utils.findRequiredViewAsType(view, R.id.tv_billing_plan_custom_item_end_time, "field 'tvEndTime'", TextView.class);
    holder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_billing_plan_custom_item_price, "field 'tvPrice'", TextView.class);
    holder.llPrice = Utils.findRequiredViewAsType(view, R.id.ll_billing_plan_custom_item_price, "field 'llPrice'", LinearLayout.class);
    holder.llContent = Utils.findRequiredViewAsType(view, R.id.ll_billing_plan_custom_item_content, "field 'llContent'", LinearLayout.class);
    holder.slSwipe = Utils.findRequiredViewAsType(view, R.id.sl_billing_plan_custom_item_swipe, "field 'slSwipe'", SwipeLayout.class);
    // Both switches are required, so the row layout must contain the member and enterprise switch
    // ids.
    holder.sbMember = Utils.findRequiredViewAsType(view, R.id.sb_billing_plan_custom_item_member_join, "field 'sbMember'", SwitchButton.class);
    holder.sbEnterprise = Utils.findRequiredViewAsType(view, R.id.sb_billing_plan_custom_item_enterprise_join, "field 'sbEnterprise'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    BillingPlanCustomAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the holder reference first is what makes a repeat unbind hit the check above.
    this.holder = null;
    holder.tvDelete = null;
    holder.tvStartTime = null;
    holder.tvEndTime = null;
    holder.tvPrice = null;
    holder.llPrice = null;
    holder.llContent = null;
    holder.slSwipe = null;
    holder.sbMember = null;
    holder.sbEnterprise = null;
  }
}
