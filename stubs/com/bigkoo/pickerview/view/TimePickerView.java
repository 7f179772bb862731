// Stand-in for Android-PickerView's TimePickerView (no registry reachable here serves the library):
// a DatePicker and/or a TimePicker, as the type asks for.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    public boolean[] type;
    public Calendar startDate, endDate;
    private Calendar date = Calendar.getInstance();
    private DatePicker datePicker;
    private TimePicker timePicker;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setDate(Calendar date) {
        this.date = date == null ? Calendar.getInstance() : (Calendar) date.clone();
    }

    @Override
    View createContent() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        datePicker = null;
        timePicker = null;
        if (type[0] || type[1] || type[2]) {
            datePicker = new DatePicker(context);
            datePicker.setCalendarViewShown(false);
            if (startDate != null) {
                datePicker.setMinDate(startDate.getTimeInMillis());
            }
            if (endDate != null) {
                datePicker.setMaxDate(endDate.getTimeInMillis());
            }
            datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
            layout.addView(datePicker);
        }
        if (type[3] || type[4]) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(date.get(Calendar.MINUTE));
            layout.addView(timePicker);
        }
        return layout;
    }

    @Override
    void onSubmit(View v) {
        Calendar picked = (Calendar) date.clone();
        if (datePicker != null) {
            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        if (timePicker != null) {
            picked.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            picked.set(Calendar.MINUTE, timePicker.getMinute());
        }
        // The sixth flag shows no wheel in this stub, unlike the library's seconds wheel: when it
        // is set, the seconds come unchanged from the date given to setDate, or else from the time
        // the view was built.
        if (!type[5]) {
            picked.set(Calendar.SECOND, 0);
        }
        picked.set(Calendar.MILLISECOND, 0);
        listener.onTimeSelect(picked.getTime(), v);
    }
}
