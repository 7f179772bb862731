/*
 * Attaches the single name TextView of an enterprise picker row to its holder and detaches it
 * again; unbind may run only once per binding.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class EnterpriseChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EnterpriseChooseAdapter.ViewHolder target;

  public EnterpriseChooseAdapter$ViewHolder_ViewBinding(EnterpriseChooseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_choose_item_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterpriseChooseAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
