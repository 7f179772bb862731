/*
 * Binds the image, name, office and net-name views of a contact row onto a
 * ContactAdapter.ViewHolder, and unbind clears all four fields.
 */
package cn.valvario.pms.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class ContactAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactAdapter.ViewHolder target;

  public ContactAdapter$ViewHolder_ViewBinding(ContactAdapter.ViewHolder target,
      android.view.View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view's type differs from the one given,
    // ImageView here and TextView below.
    target.ivItemImage = Utils.findRequiredViewAsType(source, R.id.iv_contact_item_image, "field 'ivItemImage'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_contact_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemOffice = Utils.findRequiredViewAsType(source, R.id.tv_contact_item_office, "field 'tvItemOffice'", TextView.class);
    target.tvItemNetName = Utils.findRequiredViewAsType(source, R.id.tv_contact_item_net_name, "field 'tvItemNetName'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactAdapter.ViewHolder target = this.target;
    // Target is set to null next, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemImage = null;
    target.tvItemName = null;
    target.tvItemOffice = null;
    target.tvItemNetName = null;
  }
}
