/*
 * Lets the user pick a date range and returns it to the caller as a ChooseTime under the
 * "CHOOSE_TIME" extra, with result code 124. showTimeRanges fills the list with preset ranges
 * computed from the current date. The custom entry is the customTime field, which the date-picker
 * callback also writes to, so dates picked there end up in the object that is returned. A custom
 * range needs a fixed order: tapping the custom row reveals the start and end rows, a start date
 * must be confirmed before the end picker opens, and only a valid end date closes the screen.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.choose.ChooseTime;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.ChooseTimeAdapter;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * List taps arrive through BaseAdapter.OnItemClickListener, which onCreate registers via
 * adapter.listener.
 */
public class ChooseTimeActivity extends BaseActivity implements BaseAdapter.OnItemClickListener {


    @BindView(R.id.fl_choose_time_root)
    FrameLayout flRoot;
    @BindView(R.id.rv_choose_time_times)
    RecyclerView rvTimes;
    @BindView(R.id.tv_choose_time_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_choose_time_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_choose_time_start_end_time)
    LinearLayout llStartEndTime;

    private ChooseTimeAdapter adapter;
    private TimePickerView timePicker;
    /**
     * Tells the shared picker callback which end of the custom range a confirmed date belongs to;
     * startTime sets it to true and endTime sets it to false.
     */
    private boolean pickingStart = true;
    /**
     * Becomes true after the first confirmed start date and is never reset; endTime checks it
     * before opening the picker.
     */
    private boolean startPicked = false;
    /**
     * This instance is added to the list as the custom entry and filled in by the picker, so it is
     * the object returned for a custom range.
     */
    private ChooseTime customTime = new ChooseTime();

    /**
     * Builds every entry from one snapshot of the current time, preselects the entry matching the
     * CHOOSE_TIME_TYPE extra, then gives the list to the adapter.
     */
    private void showTimeRanges() {
        ChooseTime.Type type = (ChooseTime.Type) getIntent().getSerializableExtra("CHOOSE_TIME_TYPE");
        List<ChooseTime> items = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();

        ChooseTime today = new ChooseTime();
        today.setType(ChooseTime.Type.TODAY);
        today.getStartTime().set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        today.getEndTime().set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        today.setName(getString(R.string.today) + "(" + DateUtils.formatDate(today.getStartTime().getTime(), "MM-dd") + ")");
        items.add(today);

        ChooseTime yesterday = new ChooseTime();
        yesterday.setType(ChooseTime.Type.YESTERDAY);
        // On the 1st, day minus one gives day 0, which a lenient Calendar rolls back to the last
        // day of the previous month, e.g. March 1 becomes the last day of February.
        yesterday.getStartTime().set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH) - 1);
        yesterday.getEndTime().set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH) - 1);
        yesterday.setName(getString(R.string.yesterday) + "(" + DateUtils.formatDate(yesterday.getStartTime().getTime(), "MM-dd") + ")");
        items.add(yesterday);

        ChooseTime last7Days = new ChooseTime();
        last7Days.setType(ChooseTime.Type.LAST_7_DAYS);
        // The start is seven days before today and the end is today, so the range spans eight
        // calendar dates, e.g. the 3rd to the 10th.
        last7Days.getStartTime().set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH) - 7);
        last7Days.getEndTime().set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        last7Days.setName(getString(R.string.last_7_days) + "(" + DateUtils.formatDate(last7Days.getStartTime().getTime(), "MM-dd") + getString(R.string.to) + DateUtils.formatDate(last7Days.getEndTime().getTime(), "MM-dd") + ")");
        items.add(last7Days);

        ChooseTime thisWeek = new ChooseTime();
        thisWeek.setType(ChooseTime.Type.THIS_WEEK);
        thisWeek.getStartTime().set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Monday must be the first day of the week before DAY_OF_WEEK is set. Otherwise, on a
        // Sunday in a Sunday-first locale, the start would move forward to the next Monday instead
        // of back.
        thisWeek.getStartTime().setFirstDayOfWeek(Calendar.MONDAY);
        thisWeek.getStartTime().set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // Reading the start fields resolves the Monday, and the end is that Monday plus six days,
        // a Sunday, rolling into the next month when needed.
        thisWeek.getEndTime().set(thisWeek.getStartTime().get(Calendar.YEAR), thisWeek.getStartTime().get(Calendar.MONTH), thisWeek.getStartTime().get(Calendar.DAY_OF_MONTH) + 6);
        thisWeek.setName(getString(R.string.this_week) + "(" +
                DateUtils.formatDate(thisWeek.getStartTime().getTime(), "MM-dd") + getString(R.string.to) +
                DateUtils.formatDate(thisWeek.getEndTime().getTime(), "MM-dd") + ")");
        items.add(thisWeek);

        ChooseTime thisMonth = new ChooseTime();
        thisMonth.setType(ChooseTime.Type.THIS_MONTH);
        thisMonth.getStartTime().set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        // Only the day field of the end is changed, so it becomes the last day of whatever month
        // the end Calendar already holds, e.g. 30 for April.
        thisMonth.getEndTime().set(Calendar.DATE, thisMonth.getEndTime().getActualMaximum(Calendar.DATE));
        thisMonth.setName(getString(R.string.this_month) + "(" +
                DateUtils.formatDate(thisMonth.getStartTime().getTime(), "MM-dd") + getString(R.string.to) +
                DateUtils.formatDate(thisMonth.getEndTime().getTime(), "MM-dd") + ")");
        items.add(thisMonth);

        // A TYPE extra of 1 leaves out the all-time entry; a missing extra reads as 0 and keeps
        // it.
        if (getIntent().getIntExtra("TYPE", 0) != 1) {

            // Only a type and a name are set on this entry; its dates are left as they are.
            ChooseTime allTime = new ChooseTime();
            allTime.setType(ChooseTime.Type.ALL_TIME);
            allTime.setName(getString(R.string.all_time));
            items.add(allTime);
        }
        customTime.setType(ChooseTime.Type.CUSTOMIZE_TIME);
        customTime.setName(getString(R.string.customize_time));
        items.add(customTime);

        for (ChooseTime item : items) {
            // The custom entry is never preselected, so coming back with a custom type selects no
            // row.
            if (type != null && type == item.getType() && item.getType() != ChooseTime.Type.CUSTOMIZE_TIME) {
                item.setSelect(true);
            }
        }

        adapter.setItems(items);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_choose_time;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR) - 10);
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 5);
        // Date-only picker (year, month, day) covering ten years back to five years ahead
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public final void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                try {
                    if (pickingStart) {
                        tvStartTime.setText(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                        customTime.getStartTime().set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                        // The end picker may open only after this flag is set.
                        startPicked = true;
                    } else {
                        tvEndTime.setText(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                        customTime.getEndTime().set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                        // Only a start strictly after the end is rejected. In that case a toast is
                        // shown and the screen stays open, while the rejected end stays stored and
                        // displayed until another end is picked.
                        if (customTime.getStartTime().compareTo(customTime.getEndTime()) > 0) {
                            showShortToast(getString(R.string.end_time_shold_large_than_start_time));
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("CHOOSE_TIME", customTime);
                        // Uses the same code 124 as preset picks in onItemClick, so the caller
                        // handles both the same way.
                        setResult(124, intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText(getString(R.string.cancel)).setSubmitText(getString(R.string.sure))
                .setTitleText("").setContentTextSize(18).setOutSideCancelable(true).setTitleColor(ContextCompat.getColor(this, R.color.app_main))
                .setSubmitColor(ContextCompat.getColor(this, R.color.app_main))
                .setCancelColor(ContextCompat.getColor(this, R.color.app_main))
                .setRangDate(startDate, endDate).setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.date), getString(R.string.hours), getString(R.string.mins), getString(R.string.seconds))
                .isCenterLabel(false).isDialog(false).setDecorView(flRoot).build();
        rvTimes.setLayoutManager(new LinearLayoutManager(this));
        Paint paint = new Paint();
        paint.setStrokeWidth(1f);
        paint.setColor(ContextCompat.getColor(this, R.color.windowBackground));
        rvTimes.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(paint).build());
        adapter = new ChooseTimeAdapter(this);
        adapter.listener = this;
        rvTimes.setAdapter(adapter);
        // Runs last because it needs the adapter created just above.
        showTimeRanges();
    }

    @OnClick(R.id.iv_choose_time_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ll_choose_time_end_time)
    public void endTime() {
        // The end picker opens at the current custom end value. The flag is read only when the
        // user confirms a date, so setting it after show is in time.
        if (startPicked) {
            timePicker.setDate(customTime.getEndTime());
            timePicker.show();
            pickingStart = false;
        } else {
            showShortToast(getString(R.string.please_select_start_time));
        }
    }

    @OnClick(R.id.ll_choose_time_start_time)
    public void startTime() {
        // The start can be picked again at any time, and each pick overwrites the custom start.
        timePicker.setDate(customTime.getStartTime());
        timePicker.show();
        pickingStart = true;
    }

    @Override
    public final void onItemClick(int position) {
        ChooseTime item = adapter.getItem(position);
        switch (item.getType()) {
            // The custom row does not close the screen: it becomes the only selected row and
            // reveals the start and end rows.
            case CUSTOMIZE_TIME:
                for (ChooseTime time : adapter.items) {
                    time.setSelect(false);
                }
                adapter.getItem(position).setSelect(true);
                adapter.notifyDataSetChanged();
                llStartEndTime.setVisibility(View.VISIBLE);
                break;
            default:
                // Any preset row is returned right away as the result.
                Intent intent = new Intent();
                intent.putExtra("CHOOSE_TIME", adapter.getItem(position));
                setResult(124, intent);
                finish();
                break;
        }
    }
}
