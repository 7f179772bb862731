/*
 * Looks up the row's name text view and stores it on the NetManagementAdapter holder, and later
 * clears that reference; unbind can run only once, because the target is nulled first and a second
 * call throws IllegalStateException.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class NetManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NetManagementAdapter.ViewHolder target;

  public NetManagementAdapter$ViewHolder_ViewBinding(NetManagementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_net_management_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    NetManagementAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
