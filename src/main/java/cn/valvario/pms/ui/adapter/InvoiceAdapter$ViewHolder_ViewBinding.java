/*
 * Connects an InvoiceAdapter.ViewHolder to the four text views of its row. The constructor looks
 * up each id in the source view and fails with the quoted field name if one is absent, and unbind
 * nulls the fields again.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class InvoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvoiceAdapter.ViewHolder target;

  public InvoiceAdapter$ViewHolder_ViewBinding(InvoiceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_invoice_item_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_invoice_item_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_invoice_item_price, "field 'tvPrice'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_invoice_item_operator, "field 'tvOperator'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvOperator = null;
  }
}
