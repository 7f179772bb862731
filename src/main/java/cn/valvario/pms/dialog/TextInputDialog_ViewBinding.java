/*
 * Binds a TextInputDialog to its inflated layout. It assigns the title view and edit field found
 * by id, and sends debounced taps on the confirm and cancel views to sure() and cancel(). unbind()
 * detaches both listeners and nulls the dialog's view fields; calling it again throws
 * IllegalStateException.
 */
package cn.valvario.pms.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.rengwuxian.materialedittext.MaterialEditText;

public class TextInputDialog_ViewBinding implements Unbinder {
    private TextInputDialog target;

    private View cancelView;
    private View sureView;

    public TextInputDialog_ViewBinding(final TextInputDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing or holds a different view type, so all four ids
        // must be present in the layout.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_text_input_title, "field 'tvTitle'", TextView.class);
        target.metContent = Utils.findRequiredViewAsType(source, R.id.met_dialog_text_input_content, "field 'metContent'", MaterialEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_dialog_text_input_sure, "method 'sure'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sure();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_text_input_cancel, "method 'cancel'");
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
        TextInputDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind() call fail the check above.
        this.target = null;

        target.tvTitle = null;
        target.metContent = null;

        sureView.setOnClickListener(null);
        sureView =null;
        cancelView.setOnClickListener(null);
        cancelView =null;
    }
}
