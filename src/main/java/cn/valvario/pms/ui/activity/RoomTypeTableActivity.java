/*
 * Lets the user step through the room-type table one day at a time and reload it for each day.
 * onCreate creates the presenter, the swipe refresh, the list with its adapter and a
 * year-month-day picker, then calls updateDateViews once. After that, every change to
 * selectedDate, whether from the previous/next controls or the picker, goes through
 * updateDateViews, which relabels the screen and calls presenter.loadStateTable.
 * showRoomTypeTables and refresh3 are the RoomTypeTableView callbacks that fill the adapter and
 * stop the spinner. The presenter must exist before the first updateDateViews call, and it is
 * disposed in onDestroy.
 */
package cn.valvario.pms.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.room.RoomTypeTable;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.RoomTypeTableAdapter;
import cn.valvario.pms.ui.view.RoomTypeTableView;
import cn.valvario.pms.ui.presenter.RoomTypeStateTablePresenter;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Shows the room-type table for one day, held in selectedDate. Every date change reloads through
 * the presenter, which reads the day back through getSelectedDate as "yyyy-MM-dd".
 */
public class RoomTypeTableActivity extends BaseActivity implements RoomTypeTableView {
    @BindView(R.id.srl_room_type_table_rooms)
    SwipeRefreshLayout srlRooms;
    @BindView(R.id.rv_room_type_table_rooms)
    RecyclerView rvRooms;
    @BindView(R.id.tv_room_type_table_bottom_left)
    TextView tvBottomLeft;
    @BindView(R.id.ll_room_type_table_bottom_left)
    LinearLayout llBottomLeft;
    @BindView(R.id.tv_room_type_table_bottom_time)
    TextView tvBottomTime;
    @BindView(R.id.tv_room_type_table_bottom_right)
    TextView tvBottomRight;
    @BindView(R.id.fl_room_type_table_root)
    FrameLayout flRoot;
    @BindView(R.id.tv_room_type_table_title)
    TextView tvTitle;
    /**
     * selectedDate is the shown day and every control changes it in place; today is only used to
     * center the picker's allowed range.
     */
    private Calendar selectedDate, today;
    private TimePickerView timePicker;
    private RoomTypeTableAdapter adapter;
    private RoomTypeStateTablePresenter presenter;

    @OnClick(R.id.iv_room_type_table_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ll_room_type_table_bottom_left)
    public void bottomLeft() {
        // Relies on Calendar's default lenient mode: on day 1, setting day 0 rolls back to the
        // last day of the previous month, and on the first of January it also rolls back the year.
        selectedDate.set(Calendar.DAY_OF_MONTH, selectedDate.get(Calendar.DAY_OF_MONTH) - 1);
        updateDateViews();
    }

    @OnClick(R.id.ll_room_type_table_bottom_right)
    public void bottomRight() {
        // Same rollover forward: day 31 of a 31-day month plus one becomes day 1 of the next
        // month.
        selectedDate.set(Calendar.DAY_OF_MONTH, selectedDate.get(Calendar.DAY_OF_MONTH) + 1);
        updateDateViews();
    }

    @OnClick(R.id.tv_room_type_table_bottom_time)
    public void bottomTime() {
        if (timePicker != null) {
            // setDate comes first so the wheels open on the day now shown rather than on the last
            // day picked.
            timePicker.setDate(selectedDate);
            timePicker.show();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_room_type_table;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before anything that can reach updateDateViews, because that method calls
        // loadStateTable on it.
        presenter = new RoomTypeStateTablePresenter(this, this);
        // 刷新layout
        srlRooms.setColorSchemeResources(R.color.app_main);
        srlRooms.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // A swipe reloads the same day; selectedDate is not changed.
                presenter.loadStateTable();
            }
        });
        // 房间列表
        rvRooms.setLayoutManager(new LinearLayoutManager(this));
        // A 1-pixel stroke in the divider color, handed to the list's horizontal divider
        // decoration.
        Paint mPaint = new Paint();
        mPaint.setStrokeWidth(1);
        mPaint.setColor(ContextCompat.getColor(this, R.color.divider));
        rvRooms.addItemDecoration(new HorizontalDividerItemDecoration.Builder(RoomTypeTableActivity.this).paint(mPaint).build());
        adapter = new RoomTypeTableAdapter(this);
        rvRooms.setAdapter(adapter);
        // 日期选择
        selectedDate = Calendar.getInstance();
        // 设置初始日期
        Date initialDate = (Date) getIntent().getSerializableExtra("ROOM_TYPE_TABLE_DATE");
        if (initialDate != null) {
            selectedDate.setTime(initialDate);
        }
        // The time of day is cleared so that the formatted date and the picker's setDate both work
        // from a midnight value.
        selectedDate.set(Calendar.HOUR_OF_DAY, 0);
        selectedDate.set(Calendar.MINUTE, 0);
        selectedDate.set(Calendar.SECOND, 0);
        selectedDate.set(Calendar.MILLISECOND, 0);
        today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // The picker range runs from today's month and day five years back to the same month and
        // day five years ahead.
        Calendar startDate = Calendar.getInstance();
        startDate.set(today.get(Calendar.YEAR) - 5, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        endDate.set(today.get(Calendar.YEAR) + 5, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // 选择日期的天数
        final int dayCount = 1;
        try {
            tvBottomLeft.setText(getString(R.string.before) + String.valueOf(dayCount) + getString(R.string.day));
            tvBottomRight.setText(getString(R.string.after) + String.valueOf(dayCount) + getString(R.string.day));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 日期选择控件
        timePicker = new TimePickerBuilder(RoomTypeTableActivity.this, new OnTimeSelectListener() {
            @Override
            public final void onTimeSelect(Date date, View v) {
                // Only year, month and day are copied into selectedDate, so its cleared time
                // fields stay at midnight.
                final Calendar cd = Calendar.getInstance();
                cd.setTime(date);
                selectedDate.set(cd.get(Calendar.YEAR), cd.get(Calendar.MONTH), cd.get(Calendar.DAY_OF_MONTH));
                updateDateViews();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.sure))
                .setTitleText("")
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .setTitleColor(ContextCompat.getColor(this, R.color.app_main))
                .setSubmitColor(ContextCompat.getColor(this, R.color.app_main))
                .setCancelColor(ContextCompat.getColor(this, R.color.app_main))
                .setRangDate(startDate, endDate)
                .setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.date), getString(R.string.hours), getString(R.string.mins), getString(R.string.seconds))
                .isCenterLabel(false)
                .isDialog(false)
                .setDecorView(flRoot)
                .build();
        // First load, for the initial day.
        updateDateViews();
    }

    /**
     * 更新日期
     */
    private void updateDateViews() {
        // 最底部工具栏日期
        try {
            // If formatting fails, the title falls back to the plain label, and the load below
            // still runs.
            String selectedText = DateUtils.formatDate(selectedDate.getTime(), "yyyy-MM-dd");
            tvBottomTime.setText(selectedText);
            tvTitle.setText(selectedText + getString(R.string.room_table));
        } catch (Exception e) {
            e.printStackTrace();
            tvTitle.setText(getString(R.string.room_table));
        }
        // The first call from onCreate and every date change end here, so each one triggers a
        // reload.
        presenter.loadStateTable();
    }

    @Override
    public final String getSelectedDate() {
        // Formatted fresh from selectedDate on each call, so it reflects the latest step or pick.
        return DateUtils.formatDate(selectedDate.getTime(), "yyyy-MM-dd");
    }

    @Override
    public final void showRoomTypeTables(List<RoomTypeTable> roomTypeTables) {
        // A null list leaves the adapter showing its previous rows.
        if (roomTypeTables != null) {
            adapter.setItems(roomTypeTables);
        }
    }

    @Override
    public final void refresh3() {
        // Clears the spinner only when it is showing.
        if (srlRooms.isRefreshing()) {
            srlRooms.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy, and not used again afterwards.
        presenter.dispose();
    }
}
