/*
 * Fills the six view fields of a BillingPlanWeekAdapter.ViewHolder from an item view and clears
 * them again. The constructor looks each view up by id and type at once, so a missing or mistyped
 * view fails as soon as the binding is built.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.daimajia.swipe.SwipeLayout;

public class BillingPlanWeekAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fields; it is nulled on the first unbind, which is how a
   * second call is detected and rejected.
   */
  private BillingPlanWeekAdapter.ViewHolder holder;

  public BillingPlanWeekAdapter$ViewHolder_ViewBinding(BillingPlanWeekAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // The quoted field name is used only in the error raised when the id is absent or the view has
    // another type.
    holder.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_billing_plan_week_item_delete, "field 'tvDelete'", TextView.class);
    holder.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_billing_plan_week_item_week, "field 'tvWeek'", TextView.class);
    holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_billing_plan_week_item_price, "field 'tvPrice'", TextView.class);
    holder.slSwipe = Utils.findRequiredViewAsType(source, R.id.sl_billing_plan_week_item_swipe, "field 'slSwipe'", SwipeLayout.class);
    holder.sbMember = Utils.findRequiredViewAsType(source, R.id.sb_billing_plan_week_item_member_join, "field 'sbMember'", com.kyleduo.switchbutton.SwitchButton.class);
    holder.sbEnterprise = Utils.findRequiredViewAsType(source, R.id.sb_billing_plan_week_item_enterprise_join, "field 'sbEnterprise'", com.kyleduo.switchbutton.SwitchButton.class);
  }

  @Override
  public void unbind() {
    BillingPlanWeekAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvDelete = null;
    holder.tvWeek = null;
    holder.tvPrice = null;
    holder.slSwipe = null;
    holder.sbMember = null;
    holder.sbEnterprise = null;
  }
}
