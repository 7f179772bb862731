// Stand-in for Android-PickerView's OptionsPickerBuilder (no registry reachable here serves the library).
// Text size, labels, label centring, dialog mode and decor view only shape the real library's own wheel
// view; the stand-in's dialog has no use for them.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private String submitText, cancelText, title;
    private int submitColor, cancelColor, option1;
    private boolean cyclic, outSideCancelable = true;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setSubmitText(String textContentConfirm) { submitText = textContentConfirm; return this; }

    public OptionsPickerBuilder setCancelText(String textContentCancel) { cancelText = textContentCancel; return this; }

    public OptionsPickerBuilder setTitleText(String textContentTitle) { title = textContentTitle; return this; }

    public OptionsPickerBuilder setSubmitColor(int textColorConfirm) { submitColor = textColorConfirm; return this; }

    public OptionsPickerBuilder setCancelColor(int textColorCancel) { cancelColor = textColorCancel; return this; }

    public OptionsPickerBuilder setContentTextSize(int textSizeContent) { return this; }

    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) { return this; }

    public OptionsPickerBuilder isCenterLabel(boolean isCenterLabel) { return this; }

    /**
     * Only the first flag is kept, and the view applies it to every wheel, whereas the library
     * sets each of the three wheels' cyclic state on its own.
     */
    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) { cyclic = cyclic1; return this; }

    public OptionsPickerBuilder setSelectOptions(int option1) { this.option1 = option1; return this; }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) { outSideCancelable = cancelable; return this; }

    public OptionsPickerBuilder isDialog(boolean isDialog) { return this; }

    public OptionsPickerBuilder setDecorView(ViewGroup decorView) { return this; }

    public <T> OptionsPickerView<T> build() {
        OptionsPickerView<T> view = new OptionsPickerView<>(context, listener);
        view.submitText = submitText;
        view.cancelText = cancelText;
        view.title = title;
        view.submitColor = submitColor;
        view.cancelColor = cancelColor;
        view.cyclic = cyclic;
        view.option1 = option1;
        view.outSideCancelable = outSideCancelable;
        return view;
    }
}
