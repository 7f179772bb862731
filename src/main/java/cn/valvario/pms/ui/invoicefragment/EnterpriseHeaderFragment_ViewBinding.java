/*
 * Binds EnterpriseHeaderFragment to its layout by looking up seven EditTexts by id in the source
 * view and assigning them to the fragment's fields. It also routes clicks on the confirm button to
 * target.sure(). A missing view, or one of the wrong type, makes the constructor throw, and the
 * quoted field or method name appears in that error. unbind() reverses all of this and may be
 * called only once.
 */
package cn.valvario.pms.ui.invoicefragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class EnterpriseHeaderFragment_ViewBinding implements Unbinder {
  private EnterpriseHeaderFragment target;

  /**
   * Kept so unbind can detach the click listener from the same button.
   */
  private View viewSure;

  public EnterpriseHeaderFragment_ViewBinding(final EnterpriseHeaderFragment target, View source) {
    this.target = target;

    View view;
    target.etHeaderName = Utils.findRequiredViewAsType(source, R.id.et_enterprice_header_enterprise_header_name, "field 'etHeaderName'", EditText.class);
    target.etTaxNo = Utils.findRequiredViewAsType(source, R.id.et_enterprice_header_tax_no, "field 'etTaxNo'", EditText.class);
    target.etCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_enterprice_header_company_address, "field 'etCompanyAddress'", EditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_enterprice_header_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etOpenAccountBank = Utils.findRequiredViewAsType(source, R.id.et_enterprice_header_open_account_bank, "field 'etOpenAccountBank'", EditText.class);
    target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_enterprice_header_bank_account, "field 'etBankAccount'", EditText.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_enterprice_header_note, "field 'etNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_enterprise_header_sure, "method 'sure'");
    viewSure = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap on confirm calls sure()
    // once rather than returning two results.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.sure();
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseHeaderFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etHeaderName = null;
    target.etTaxNo = null;
    target.etCompanyAddress = null;
    target.etPhoneNumber = null;
    target.etOpenAccountBank = null;
    target.etBankAccount = null;
    target.etNote = null;

    // Removing the listener drops the anonymous class that captured target, so the button no
    // longer keeps the fragment reachable.
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
