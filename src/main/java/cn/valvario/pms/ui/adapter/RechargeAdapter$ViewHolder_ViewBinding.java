package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

/**
 * Binds all four text views by id. Any view missing from the layout, or of another type, makes
 * construction throw.
 */
public class RechargeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeAdapter.ViewHolder target;

  public RechargeAdapter$ViewHolder_ViewBinding(RechargeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_recharge_item_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_recharge_item_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_recharge_item_price, "field 'tvPrice'", TextView.class);
    target.tvEmployee = Utils.findRequiredViewAsType(source, R.id.tv_recharge_item_employee, "field 'tvEmployee'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the holder with no references to the row's views.
    target.tvName = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvEmployee = null;
  }
}
