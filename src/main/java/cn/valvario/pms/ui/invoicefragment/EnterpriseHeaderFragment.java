/*
 * Form screen for an enterprise invoice header, with seven text fields bound by
 * EnterpriseHeaderFragment_ViewBinding. When lazyLoad runs, it fills those fields from
 * invoiceHeader if a header has been assigned. sure() checks that the header name is not blank,
 * then builds a new InvoiceHeader of type 0 from the trimmed field values. It hands that header
 * back to the hosting activity under the extra "INVOICE_HEADER" with result code 1342, then
 * finishes that activity.
 */
package cn.valvario.pms.ui.invoicefragment;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.invoice.InvoiceHeader;
import cn.valvario.pms.ui.LazyLoadFragment;

/**
 * 企业发票抬头界面
 */
public class EnterpriseHeaderFragment extends LazyLoadFragment {

    @BindView(R.id.et_enterprice_header_enterprise_header_name)
    EditText etHeaderName;
    @BindView(R.id.et_enterprice_header_tax_no)
    EditText etTaxNo;
    @BindView(R.id.et_enterprice_header_company_address)
    EditText etCompanyAddress;
    @BindView(R.id.et_enterprice_header_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_enterprice_header_open_account_bank)
    EditText etOpenAccountBank;
    @BindView(R.id.et_enterprice_header_bank_account)
    EditText etBankAccount;
    @BindView(R.id.et_enterprice_header_note)
    EditText etNote;

    /**
     * Header to prefill from, assigned by the caller before lazyLoad runs; if it is null, all
     * fields stay empty. sure() never modifies it and always builds a new header instead.
     */
    public InvoiceHeader invoiceHeader;

    public static EnterpriseHeaderFragment newInstance() {
        return new EnterpriseHeaderFragment();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_enterprise_header;
    }

    @Override
    public final void lazyLoad() {
        if (invoiceHeader != null) {
            // Each getter that returns null is shown as an empty string.
            etHeaderName.setText(invoiceHeader.getHeaderName() == null ? "" : invoiceHeader.getHeaderName());
            etTaxNo.setText(invoiceHeader.getTaxNo() == null ? "" : invoiceHeader.getTaxNo());
            etCompanyAddress.setText(invoiceHeader.getCompanyAdress() == null ? "" : invoiceHeader.getCompanyAdress());
            etPhoneNumber.setText(invoiceHeader.getPhoneNumber() == null ? "" : invoiceHeader.getPhoneNumber());
            etOpenAccountBank.setText(invoiceHeader.getOpenAccountBank() == null ? "" : invoiceHeader.getOpenAccountBank());
            etBankAccount.setText(invoiceHeader.getBankAccount() == null ? "" : invoiceHeader.getBankAccount());
            etNote.setText(invoiceHeader.getNote() == null ? "" : invoiceHeader.getNote());
        }
    }

    @OnClick(R.id.tv_enterprise_header_sure)
    public void sure() {
        // Trimming makes input such as "   " count as empty. Only the name is required, so the
        // other six fields may be saved as empty strings.
        if (TextUtils.isEmpty(etHeaderName.getText().toString().trim())) {
            showShortToast(getString(R.string.please_enter_the_enterprise_header_name));
            return;
        }
        InvoiceHeader invoiceHeaderNew = new InvoiceHeader();
        // Type 0 marks an enterprise header; PersonalHeaderFragment uses 1 for the same field.
        invoiceHeaderNew.setType(0);
        invoiceHeaderNew.setHeaderName(etHeaderName.getText().toString().trim());
        invoiceHeaderNew.setTaxNo(etTaxNo.getText().toString().trim());
        invoiceHeaderNew.setCompanyAdress(etCompanyAddress.getText().toString().trim());
        invoiceHeaderNew.setPhoneNumber(etPhoneNumber.getText().toString().trim());
        invoiceHeaderNew.setOpenAccountBank(etOpenAccountBank.getText().toString().trim());
        invoiceHeaderNew.setBankAccount(etBankAccount.getText().toString().trim());
        invoiceHeaderNew.setNote(etNote.getText().toString().trim());
        // If the fragment is detached, no result is set and the screen stays open.
        if (getActivity() != null) {
            // 将填写的抬头返回给上一个界面
            Intent i = new Intent();
            i.putExtra("INVOICE_HEADER", invoiceHeaderNew);
            // The caller must check for result code 1342, not the standard OK code, to pick up the
            // header.
            getActivity().setResult(1342, i);
            getActivity().finish();
        }
    }
}
