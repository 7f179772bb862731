/*
 * Attaches the header label of a CountryAdapter.HeaderViewHolder by finding the required TextView
 * by id in the given row view. unbind later clears that field and the kept target, so it must
 * follow the constructor and works only once.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class CountryAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private CountryAdapter.HeaderViewHolder target;

  public CountryAdapter$HeaderViewHolder_ViewBinding(CountryAdapter.HeaderViewHolder target,
                                                     View source) {
    this.target = target;

    target.tvHeaderItemName = Utils.findRequiredViewAsType(source, R.id.tv_country_header_item_name, "field 'tvHeaderItemName'", TextView.class);
  }

  @Override
  public void unbind() {
    CountryAdapter.HeaderViewHolder target = this.target;
    // Nulling target below means a second unbind lands here and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderItemName = null;
  }
}
