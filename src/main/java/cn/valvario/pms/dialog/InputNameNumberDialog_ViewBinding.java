/*
 * Wires an InputNameNumberDialog to its inflated layout. The constructor looks up the two text
 * input fields by id and stores them directly in the dialog's fields. It then attaches debounced
 * click listeners that forward taps on the confirm and cancel views to the dialog's sure() and
 * cancel(). unbind() undoes this once by clearing the dialog's fields and the listeners, so the
 * views no longer call back into the dialog.
 */
package cn.valvario.pms.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.google.android.material.textfield.TextInputEditText;

public class InputNameNumberDialog_ViewBinding implements Unbinder {
    private InputNameNumberDialog target;

    /**
     * Kept so that unbind() can detach the listeners attached in the constructor.
     */
    private View cancelView;
    private View sureView;

    public InputNameNumberDialog_ViewBinding(final InputNameNumberDialog target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of the wrong type at that id, makes the lookup throw, so the
        // layout must contain both fields.
        target.tietName = Utils.findRequiredViewAsType(source, R.id.tiet_dialog_name_number_name, "field 'tietName'", TextInputEditText.class);
        target.tietIdNumber = Utils.findRequiredViewAsType(source, R.id.tiet_dialog_name_number_id_number, "field 'tietIdNumber'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_dialog_name_number_sure, "method 'sure'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sure();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_name_number_cancel, "method 'cancel'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
    }

    @Override
    public void unbind() {
        InputNameNumberDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tietName = null;
        target.tietIdNumber = null;

        sureView.setOnClickListener(null);
        sureView =null;
        cancelView.setOnClickListener(null);
        cancelView =null;
    }
}
