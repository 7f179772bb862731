/*
 * Binds a NumberInputDialog to its inflated view. The title text and edit field are looked up by
 * id and written into the dialog, and taps on the confirm and cancel views go through debounced
 * listeners to sure() and cancel(). unbind() may run only once; it nulls the dialog's view fields
 * and removes both listeners.
 */
package cn.valvario.pms.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.rengwuxian.materialedittext.MaterialEditText;

public class NumberInputDialog_ViewBinding implements Unbinder {
    private NumberInputDialog target;

    private View sureView;
    private View cancelView;

    /**
     * Lookups throw if an id is absent or its view has another type, so a layout change that drops
     * one of these ids fails here at bind time.
     */
    public NumberInputDialog_ViewBinding(final NumberInputDialog target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_number_input_title, "field 'tvTitle'", TextView.class);
        target.metContent = Utils.findRequiredViewAsType(source, R.id.met_dialog_number_input_content, "field 'metContent'", MaterialEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_dialog_number_input_sure, "method 'sure'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sure();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_number_input_cancel, "method 'cancel'");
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
        NumberInputDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.metContent = null;

        sureView.setOnClickListener(null);
        sureView =null;
        cancelView.setOnClickListener(null);
        cancelView =null;
    }
}
