/*
 * Attaches the name TextView of a CountryAdapter.ViewHolder from its row view, and unbind clears
 * it again. Because unbind nulls the kept target, a second call throws.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class CountryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CountryAdapter.ViewHolder target;

  public CountryAdapter$ViewHolder_ViewBinding(CountryAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup is required, so a row layout without this id fails at construction.
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_country_item_name, "field 'tvItemName'", TextView.class);
  }

  @Override
  public void unbind() {
    CountryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemName = null;
  }
}
