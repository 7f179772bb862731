// Stand-in for Android-PickerView's TimePickerBuilder (no registry reachable here serves the library).
// Text size, title colour, labels, label centring, dialog mode and decor view only shape the real
// library's own wheel view; the stand-in's dialog has no use for them.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, false, false, false};
    private String submitText, cancelText, title;
    private int submitColor, cancelColor;
    private boolean outSideCancelable = true;
    private Calendar startDate, endDate;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Here any of the first three flags brings up a whole DatePicker and either of the next two a
     * whole TimePicker, so a type such as year and month still shows a day; the library shows a
     * wheel for each flag set.
     */
    public TimePickerBuilder setType(boolean[] type) { this.type = type; return this; }

    public TimePickerBuilder setSubmitText(String textContentConfirm) { submitText = textContentConfirm; return this; }

    public TimePickerBuilder setCancelText(String textContentCancel) { cancelText = textContentCancel; return this; }

    public TimePickerBuilder setTitleText(String textContentTitle) { title = textContentTitle; return this; }

    public TimePickerBuilder setTitleColor(int textColorTitle) { return this; }

    public TimePickerBuilder setSubmitColor(int textColorConfirm) { submitColor = textColorConfirm; return this; }

    public TimePickerBuilder setCancelColor(int textColorCancel) { cancelColor = textColorCancel; return this; }

    public TimePickerBuilder setContentTextSize(int textSizeContent) { return this; }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) { return this; }

    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) { return this; }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { outSideCancelable = cancelable; return this; }

    public TimePickerBuilder isDialog(boolean isDialog) { return this; }

    public TimePickerBuilder setDecorView(ViewGroup decorView) { return this; }

    public TimePickerView build() {
        TimePickerView view = new TimePickerView(context, listener);
        view.type = type;
        view.submitText = submitText;
        view.cancelText = cancelText;
        view.title = title;
        view.submitColor = submitColor;
        view.cancelColor = cancelColor;
        view.startDate = startDate;
        view.endDate = endDate;
        view.outSideCancelable = outSideCancelable;
        return view;
    }
}
