/*
 * Connects DiscountInputDialog to its layout. It fills the title and edit-text fields and routes
 * the sure and cancel buttons to the dialog's methods. unbind then clears every field and listener
 * it set, and throws if called twice.
 */
package cn.valvario.pms.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.rengwuxian.materialedittext.MaterialEditText;

public class DiscountInputDialog_ViewBinding implements Unbinder {
    private DiscountInputDialog target;

    private View sureView;
    private View cancelView;

    public DiscountInputDialog_ViewBinding(DiscountInputDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws at construction time if the id is missing or has another
        // type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_discount_input_title, "field 'tvTitle'", TextView.class);
        target.metContent = Utils.findRequiredViewAsType(source, R.id.met_dialog_discount_input_content, "field 'metContent'", MaterialEditText.class);
        // The local view is reused for both buttons. Each one is also saved in its own field so
        // unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_dialog_discount_input_sure, "method 'sure'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sure();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_discount_input_cancel, "method 'cancel'");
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
        DiscountInputDialog target = this.target;
        // The target field doubles as the already-unbound flag, so it is read and cleared before
        // anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.metContent = null;

        // Both click listeners are set to null so the button views no longer refer to the dialog.
        sureView.setOnClickListener(null);
        sureView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
