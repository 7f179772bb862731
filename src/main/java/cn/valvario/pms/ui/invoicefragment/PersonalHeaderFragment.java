/*
 * Form screen for a personal invoice header with two fields, a name and a note. lazyLoad prefills
 * them from invoiceHeader if one was assigned. sure() requires a non-blank name, builds a new
 * type-1 header from the trimmed values, returns it to the activity with result code 1342, and
 * then finishes the activity.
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
 * 个人发票抬头界面
 */
public class PersonalHeaderFragment extends LazyLoadFragment {

    @BindView(R.id.et_personal_header_header_name)
    EditText etHeaderName;
    @BindView(R.id.et_personal_header_note)
    EditText etNote;

    /**
     * Assigned by the caller before lazyLoad; if it is null, both fields are left empty.
     */
    public InvoiceHeader invoiceHeader;

    public static PersonalHeaderFragment newInstance() {
        return new PersonalHeaderFragment();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_personal_header;
    }

    @Override
    public final void lazyLoad() {
        if (invoiceHeader != null) {
            etHeaderName.setText(invoiceHeader.getHeaderName() == null ? "" : invoiceHeader.getHeaderName());
            etNote.setText(invoiceHeader.getNote() == null ? "" : invoiceHeader.getNote());
        }
    }

    @OnClick(R.id.tv_personal_header_sure)
    public void sure() {
        // Whitespace-only names are rejected, while the note may be empty.
        if (TextUtils.isEmpty(etHeaderName.getText().toString().trim())) {
            showShortToast(getString(R.string.please_enter_the_personal_header_name));
            return;
        }
        InvoiceHeader invoiceHeaderNew = new InvoiceHeader();
        // Type 1 marks a personal header, as opposed to 0 for an enterprise header; no enterprise
        // fields are set here.
        invoiceHeaderNew.setType(1);
        invoiceHeaderNew.setHeaderName(etHeaderName.getText().toString().trim());
        invoiceHeaderNew.setNote(etNote.getText().toString().trim());
        if (getActivity() != null) {
            // 将填写的抬头返回给上一个界面
            Intent i = new Intent();
            i.putExtra("INVOICE_HEADER", invoiceHeaderNew);
            // Uses the same code and extra key as the enterprise form, so one caller can handle
            // both.
            getActivity().setResult(1342, i);
            getActivity().finish();
        }
    }
}
