/*
 * Binds the header label of a contact section onto a ContactAdapter.HeaderViewHolder, and unbind
 * nulls it.
 */
package cn.valvario.pms.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class ContactAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ContactAdapter.HeaderViewHolder target;

  public ContactAdapter$HeaderViewHolder_ViewBinding(ContactAdapter.HeaderViewHolder target,
      android.view.View source) {
    this.target = target;

    // Throws if source lacks this id or the view there is not a TextView.
    target.tvHeaderItemName = Utils.findRequiredViewAsType(source, R.id.tv_contact_header_item_name, "field 'tvHeaderItemName'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactAdapter.HeaderViewHolder target = this.target;
    // Target is cleared just after, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderItemName = null;
  }
}
