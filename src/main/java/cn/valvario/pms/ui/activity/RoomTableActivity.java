/*
 * Shows a room-state table for a window that starts on a selected day and ends 14 days later. The
 * user can move the start back or forward a week, or pick it from a year/month/day wheel. The
 * activity is the presenter's view: reloads go through presenter.loadTable, getStartDate and
 * getEndDate expose the window, and results arrive in showRoomTables and refresh3. selectedDate is
 * the state every control changes, and tapping a row opens RoomTypeTableActivity for that row's
 * date.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.room.RoomTable;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.RoomStateTablePresenter;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.RoomTableAdapter;
import cn.valvario.pms.ui.view.RoomTableView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 房态表
 */
public class RoomTableActivity extends BaseActivity implements BaseAdapter.OnItemClickListener, RoomTableView
{
	@BindView(R.id.srl_room_table_rooms)
	SwipeRefreshLayout srlRooms;
	@BindView(R.id.rv_room_table_rooms)
	RecyclerView rvRooms;
	@BindView(R.id.tv_room_table_bottom_left)
	TextView tvBottomLeft;
	@BindView(R.id.ll_room_table_bottom_left)
	LinearLayout llBottomLeft;
	@BindView(R.id.tv_room_table_bottom_time)
	TextView tvBottomTime;
	@BindView(R.id.tv_room_table_bottom_right)
	TextView tvBottomRight;
	@BindView(R.id.fl_room_table_root)
	FrameLayout flRoot;

	private RoomTableAdapter adapter;

	private RoomStateTablePresenter presenter;

	private TimePickerView timePicker;

	/**
	 * Start day of the shown window, kept at midnight; the week buttons and the picker change it,
	 * and getStartDate formats it.
	 */
	private Calendar selectedDate;
	/**
	 * Today at midnight, unchanged after onCreate; used only for the first label and to centre the
	 * picker's allowed range.
	 */
	private Calendar baseDate;
	/**
	 * Reused holder for the window end; getEndDate overwrites its date fields on each call.
	 */
	private Calendar endDate;


	/**
	 * 选中时间的底部 回显
	 */
	private void refreshBottomTime()
	{
		// A formatting failure is only logged, so the reload below still runs.
		try
		{
			tvBottomTime.setText(DateUtils.formatDate(selectedDate.getTime(), "yyyy-MM-dd"));
		} catch(Exception e)
		{
			e.printStackTrace();
		}
		presenter.loadTable();
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_room_table;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		presenter=new RoomStateTablePresenter(this);
		srlRooms.setColorSchemeResources(R.color.app_main);
		srlRooms.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				presenter.loadTable();
			}
		});

		rvRooms.setLayoutManager(new LinearLayoutManager(this));
		Paint paint=new Paint();
		paint.setStrokeWidth(1);
		paint.setColor(ContextCompat.getColor(this, R.color.divider));
		rvRooms.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(paint).build());

		adapter=new RoomTableAdapter(this);
		adapter.listener=this;
		rvRooms.setAdapter(adapter);

		// Zeroing hour, minute, second and millisecond makes later arithmetic and formatting
		// depend on the calendar day alone.
		selectedDate=Calendar.getInstance();
		selectedDate.set(Calendar.HOUR_OF_DAY, 0);
		selectedDate.set(Calendar.MINUTE, 0);
		selectedDate.set(Calendar.SECOND, 0);
		selectedDate.set(Calendar.MILLISECOND, 0);

		baseDate=Calendar.getInstance();
		baseDate.set(Calendar.HOUR_OF_DAY, 0);
		baseDate.set(Calendar.MINUTE, 0);
		baseDate.set(Calendar.SECOND, 0);
		baseDate.set(Calendar.MILLISECOND, 0);

		endDate=Calendar.getInstance();
		endDate.set(Calendar.HOUR_OF_DAY, 0);
		endDate.set(Calendar.MINUTE, 0);
		endDate.set(Calendar.SECOND, 0);
		endDate.set(Calendar.MILLISECOND, 0);

		// Picker limits run from five years before today to five years after, on the same month
		// and day; only date fields are set, so these keep the current time of day.
		Calendar startBaseDate=Calendar.getInstance();
		startBaseDate.set(baseDate.get(Calendar.YEAR) - 5, baseDate.get(Calendar.MONTH), baseDate.get(Calendar.DATE));
		Calendar endBaseDate=Calendar.getInstance();
		endBaseDate.set(baseDate.get(Calendar.YEAR) + 5, baseDate.get(Calendar.MONTH), baseDate.get(Calendar.DATE));

		try
		{
			tvBottomTime.setText(DateUtils.formatDate(baseDate.getTime(), "yyyy-MM-dd"));
			// Labels wrap the fixed step of 7 in string resources, matching the seven-day shift in
			// bottomLeft and bottomRight.
			tvBottomLeft.setText(getString(R.string.before) + 7 + getString(R.string.day));
			tvBottomRight.setText(getString(R.string.after) + 7 + getString(R.string.day));
		} catch(Exception e)
		{
			e.printStackTrace();
		}

		// setType below shows only the year, month and day wheels, and setDecorView attaches the
		// picker to flRoot.
		timePicker=new TimePickerBuilder(this, new OnTimeSelectListener()
		{
			@Override
			public void onTimeSelect(Date date, View v)
			{
				Calendar calendar=Calendar.getInstance();
				calendar.setTime(date);

				// Copies only the picked date, so selectedDate keeps its zeroed time fields.
				selectedDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

				refreshBottomTime();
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
				.setRangDate(startBaseDate, endBaseDate)
				.setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.date), getString(R.string.hours), getString(R.string.mins), getString(R.string.seconds))
				.isCenterLabel(false)
				.isDialog(false)
				.setDecorView(flRoot)
				.build();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		presenter.dispose();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// onResume follows onCreate on first start and runs again each time the activity returns,
		// so this is where the table is loaded.
		presenter.loadTable();
	}

	@OnClick(R.id.iv_room_table_back)
	public void back()
	{
		finish();
	}

	@OnClick(R.id.ll_room_table_bottom_left)
	public void bottomLeft()
	{
		// Calendar is lenient by default, so an out-of-range day rolls over: on 3 March in a
		// non-leap year, 3 − 7 = −4 becomes 24 February.
		selectedDate.set(Calendar.DATE, selectedDate.get(Calendar.DATE) - 7);
		refreshBottomTime();
	}

	@OnClick(R.id.ll_room_table_bottom_right)
	public void bottomRight()
	{
		selectedDate.set(Calendar.DATE, selectedDate.get(Calendar.DATE) + 7);
		refreshBottomTime();
	}

	@OnClick(R.id.tv_room_table_bottom_time)
	public void bottomTime()
	{
		if(timePicker!=null)
		{
			// Presets the wheels so the picker opens on the current start day.
			timePicker.setDate(selectedDate);
			timePicker.show();
		}
	}

	@Override
	public void onItemClick(int position)
	{
		Intent intent=new Intent();
		intent.setClass(this, RoomTypeTableActivity.class);
		// Passes the clicked row's own date, not the window start.
		intent.putExtra("ROOM_TYPE_TABLE_DATE", adapter.getItem(position).getDate());
		startActivity(intent);
	}

	@Override
	public void refresh3()
	{
		// Stops only the spinner shown by a pull-to-refresh; loads started by the buttons or
		// onResume never show it.
		if(srlRooms.isRefreshing())
		{
			srlRooms.setRefreshing(false);
		}
	}

	@Override
	public String getStartDate()
	{
		return DateUtils.formatDate(selectedDate.getTime(), "yyyy-MM-dd");
	}

	@Override
	public String getEndDate()
	{
		// The end is start + 14 days, made by copying year and month and then adding to the day; a
		// start of 25 December gives day 39, which normalises to 8 January of the next year.
		endDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR));
		endDate.set(Calendar.MONTH, selectedDate.get(Calendar.MONTH));
		endDate.set(Calendar.DATE, selectedDate.get(Calendar.DATE)+14);

		return DateUtils.formatDate(endDate.getTime(),"yyyy-MM-dd");
	}

	@Override
	public void showRoomTables(List<RoomTable> tables)
	{
		// A null result leaves the previous rows on screen.
		if(tables!=null)
		{
			adapter.setItems(tables);
		}
	}
}
