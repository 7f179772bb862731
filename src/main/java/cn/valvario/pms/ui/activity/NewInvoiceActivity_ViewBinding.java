/*
 * Binds NewInvoiceActivity's four view fields to the layout and routes clicks on the back icon,
 * the invoice-type row and the confirm button to back(), invoiceType() and invoiceSure(). The
 * three clicked views are kept in fields so unbind() can detach their listeners. unbind() then
 * nulls every field it set and throws if called a second time.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class NewInvoiceActivity_ViewBinding implements Unbinder {

    private NewInvoiceActivity target;

    private View backView;
    /**
     * Kept only so unbind() can clear this row's listener.
     */
    private View invoiceTypeView;
    private View sureView;

    public NewInvoiceActivity_ViewBinding(final NewInvoiceActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the named
        // class; the quoted text names the field in that error.
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_new_invoice_root, "field 'flRoot'", FrameLayout.class);
        target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_new_invoice_invoice_type, "field 'tvInvoiceType'", TextView.class);
        target.etInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.et_new_invoice_invoice_amount, "field 'etInvoiceAmount'", EditText.class);
        target.etNote = Utils.findRequiredViewAsType(source, R.id.et_new_invoice_note, "field 'etNote'", EditText.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_new_invoice_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_new_invoice_invoice_type, "method 'invoiceType'");
        invoiceTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.invoiceType();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_new_invoice_sure, "method 'invoiceSure'");
        sureView = view;
        // DebouncingOnClickListener discards clicks that come in immediately after an accepted
        // one, so a burst of taps calls invoiceSure() once, though separate taps each call it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.invoiceSure();
            }
        });
    }

    @Override
    public void unbind() {
        NewInvoiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the guard above trips on any later call.
        this.target = null;

        target.flRoot = null;
        target.tvInvoiceType = null;
        target.etInvoiceAmount = null;
        target.etNote = null;

        backView.setOnClickListener(null);
        backView = null;
        invoiceTypeView.setOnClickListener(null);
        invoiceTypeView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
