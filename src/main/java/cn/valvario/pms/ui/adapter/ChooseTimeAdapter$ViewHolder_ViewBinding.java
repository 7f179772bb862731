/*
 * Binds the selection mark and name text of a choose-time row onto a ChooseTimeAdapter.ViewHolder,
 * and unbind nulls both.
 */
package cn.valvario.pms.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class ChooseTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseTimeAdapter.ViewHolder target;

  public ChooseTimeAdapter$ViewHolder_ViewBinding(ChooseTimeAdapter.ViewHolder target,
      android.view.View source) {
    this.target = target;

    // Lookups throw if source lacks the id or the view has another type.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_choose_time_item_select, "field 'ivSelect'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_choose_time_item_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseTimeAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvName = null;
  }
}
