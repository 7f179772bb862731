/*
 * Connects a CustomerSourceManagementAdapter.ViewHolder to its row layout. The constructor looks
 * up the delete text, name text and swipe layout by id inside the source view and stores them on
 * the holder. unbind clears those holder fields and the stored target, and it may be called only
 * once.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.daimajia.swipe.SwipeLayout;

public class CustomerSourceManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerSourceManagementAdapter.ViewHolder target;

  public CustomerSourceManagementAdapter$ViewHolder_ViewBinding(
      CustomerSourceManagementAdapter.ViewHolder target, View source) {
    // Kept so that unbind can later clear the fields of this same holder.
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view has another
    // class; the quoted field name appears in that failure message.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_customer_source_management_item_delete, "field 'tvDelete'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_customer_source_management_item_name, "field 'tvName'", TextView.class);
    target.slSwipe = Utils.findRequiredViewAsType(source, R.id.sl_customer_source_management_item_swipe, "field 'slSwipe'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    CustomerSourceManagementAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;
    target.tvName = null;
    target.slSwipe = null;
  }
}
