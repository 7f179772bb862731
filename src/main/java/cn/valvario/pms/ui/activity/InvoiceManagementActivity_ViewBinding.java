/*
 * Connects an invoice-management activity to its inflated layout. The constructor looks up each
 * required view under source and stores eight of them in the activity's fields. It also attaches
 * debounced click listeners that forward taps on three views to back, newInvoice and editHeader.
 * The three clickable views are also kept in this object's own fields, so unbind can detach their
 * listeners without searching the view tree again. unbind is valid once after construction: it
 * nulls the activity's fields, removes the listeners, and throws IllegalStateException if it is
 * called again.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class InvoiceManagementActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value is what marks the bindings as already cleared.
   */
  private InvoiceManagementActivity target;

  private View viewBack;

  private View viewNewInvoice;

  private View viewEditHeader;

  public InvoiceManagementActivity_ViewBinding(final InvoiceManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted string names the field in that error message.
    target.rvInvoices = Utils.findRequiredViewAsType(source, R.id.rv_invoice_management_invoices, "field 'rvInvoices'", RecyclerView.class);
    target.tvHeaderName = Utils.findRequiredViewAsType(source, R.id.tv_invoice_management_header_name, "field 'tvHeaderName'", TextView.class);
    target.tvHeaderType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_management_header_type, "field 'tvHeaderType'", TextView.class);
    target.tvTaxNo = Utils.findRequiredViewAsType(source, R.id.tv_invoice_management_tax_no, "field 'tvTaxNo'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_invoice_management_note, "field 'tvNote'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_invoice_management_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvOpenedAmount = Utils.findRequiredViewAsType(source, R.id.tv_invoice_management_opened_amount, "field 'tvOpenedAmount'", TextView.class);
    target.llTaxNo = Utils.findRequiredViewAsType(source, R.id.ll_invoice_management_tax_no, "field 'llTaxNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_invoice_management_back, "method 'back'");
    viewBack = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs, so a quick
    // double tap does not call back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invoice_management_new_invoice, "method 'newInvoice'");
    viewNewInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.newInvoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice_management_edit_header, "method 'editHeader'");
    viewEditHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editHeader();
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any later unbind fail at the null check
    // above instead of touching stale views.
    this.target = null;

    target.rvInvoices = null;
    target.tvHeaderName = null;
    target.tvHeaderType = null;
    target.tvTaxNo = null;
    target.tvNote = null;
    target.tvTotalAmount = null;
    target.tvOpenedAmount = null;
    target.llTaxNo = null;

    // The anonymous listeners capture target, so removing them drops the views' last reference to
    // the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNewInvoice.setOnClickListener(null);
    viewNewInvoice = null;
    viewEditHeader.setOnClickListener(null);
    viewEditHeader = null;
  }
}
