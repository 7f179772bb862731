// Stand-in for Android-PickerView's BasePickerView (no registry reachable here serves the library):
// the picker is shown as a dialog with a confirm and a cancel button.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnDismissListener;

public abstract class BasePickerView {
    protected final Context context;
    /** Set by the builders. */
    public String submitText, cancelText, title;
    public int submitColor, cancelColor;
    public boolean outSideCancelable = true;
    private OnDismissListener onDismissListener;

    BasePickerView(Context context) {
        this.context = context;
    }

    /** The wheel(s) of the dialog. */
    abstract View createContent();

    /** Called with the content view when the user confirms. */
    abstract void onSubmit(View v);

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public void show() {
        final View content = createContent();
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title == null || title.isEmpty() ? null : title)
                .setView(content)
                .setPositiveButton(submitText == null ? context.getString(android.R.string.ok) : submitText, (d, w) -> onSubmit(content))
                .setNegativeButton(cancelText == null ? context.getString(android.R.string.cancel) : cancelText, null)
                .create();
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(this);
            }
        });
        dialog.show();
        if (submitColor != 0) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(submitColor);
        }
        if (cancelColor != 0) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(cancelColor);
        }
    }
}
