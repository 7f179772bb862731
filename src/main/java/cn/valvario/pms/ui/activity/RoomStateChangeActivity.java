/*
 * Lets the user choose a date range, cause and remark for a set of rooms and send them as one
 * batch request, or shows an existing record's values with the submit button hidden. onCreate
 * reads the intent extras (room list, state code, optional dates, optional Maintain record) into
 * two Calendars, the title and the room label, and builds one date picker shared by both date
 * rows; setTime tells the picker callback which Calendar to change through the selectingStart
 * flag. sure() collects the form through the getters and posts it off the main thread, and
 * onBatchAddSuccess returns result code 20 with the rooms and state echoed back.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.room.Maintain;
import cn.valvario.pms.entity.room.RoomStateChange;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.MaintainBatchAddPresenter;
import cn.valvario.pms.ui.presenter.MaintainBatchAddSubscriber;
import cn.valvario.pms.ui.view.MemberFormView;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.web.api.RoomApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.room.MaintainBatchAddRequest;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Screen that applies one maintain, keep or disable period to a batch of rooms, or shows an
 * existing Maintain record read-only.
 */
public class RoomStateChangeActivity extends BaseActivity implements MemberFormView {
    @BindView(R.id.rl_room_state_change_root)
    RelativeLayout rlRoot;

    @BindView(R.id.tv_room_state_change_title)
    TextView tvTitle;

    @BindView(R.id.tv_room_state_change_room_name)
    TextView tvRoomName;

    @BindView(R.id.tv_room_state_change_start_time)
    TextView tvStartTime;

    @BindView(R.id.tv_room_state_change_end_time)
    TextView tvEndTime;

    @BindView(R.id.et_room_state_change_cause)
    EditText etCause;

    @BindView(R.id.et_room_state_change_note_information)
    EditText etNoteInformation;

    @BindView(R.id.btn_room_state_change_sure)
    Button btnSure;
    /**
     * Created in onCreate with this activity and disposed in onDestroy; sure() reads the form
     * through its view.
     */
    private MaintainBatchAddPresenter presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_room_state_change;
    }

    private TimePickerView timePicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MaintainBatchAddPresenter(this);

        // Both calendars start at the current moment, so a missing or blank date extra leaves
        // today both displayed and held.
        Date now = new Date();
        startCalendar.setTime(now);
        endCalendar.setTime(now);
        // Any exception while reading or parsing the date extras is only printed, and setup
        // continues with whatever has been set so far.
        try {
            String yStartTime = getIntent().getStringExtra("ROOM_STATE_START_TIME");
            Logger.d("yStartTime--" + yStartTime);
            if (!TextUtils.isEmpty(yStartTime)) {
                tvStartTime.setText(yStartTime);
                startCalendar.setTime(DateUtils.parseDate(yStartTime, "yyyy-MM-dd"));
            } else {
                tvStartTime.setText(DateUtils.formatDate(now, "yyyy-MM-dd"));
            }

            String yEndTime = getIntent().getStringExtra("ROOM_STATE_END_TIME");
            if (!TextUtils.isEmpty(yEndTime)) {
                tvEndTime.setText(yEndTime);
                endCalendar.setTime(DateUtils.parseDate(yEndTime, "yyyy-MM-dd"));
            } else {
                tvEndTime.setText(DateUtils.formatDate(now, "yyyy-MM-dd"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // One picker serves both date rows: setTime sets selectingStart before showing it, and
        // this callback uses that flag to pick the calendar to update. The picker shows only year,
        // month and day columns and is attached inside rlRoot rather than shown as a dialog.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public final void onTimeSelect(Date date, View v) {
                try {
                    if (selectingStart) {
                        startCalendar.setTime(date);
                        // Keeps start no later than end: a start after the end moves the end to
                        // the following day, and Calendar's lenient fields roll past a month end,
                        // so a start on the 31st of a 31-day month gives day 32, which becomes the
                        // 1st of the next month. The time of day is left as it was.
                        if (startCalendar.compareTo(endCalendar) > 0) {
                            endCalendar.set(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH),
                                    startCalendar.get(Calendar.DATE) + 1);
                            showLongToast(getString(R.string.select_time_info));
                        }
                    } else {
                        endCalendar.setTime(date);
                        // Mirror rule for the end: an end before the start pulls the start back to
                        // the day before, and day 0 rolls back to the last day of the previous
                        // month.
                        if (startCalendar.compareTo(endCalendar) > 0) {
                            startCalendar.set(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH),
                                    endCalendar.get(Calendar.DATE) - 1);
                            showLongToast(getString(R.string.select_time_info));
                        }
                    }
                    // Both labels are rewritten after every pick, because either calendar may have
                    // been adjusted.
                    tvStartTime.setText(DateUtils.formatDate(startCalendar.getTime(), "yyyy-MM-dd"));
                    tvEndTime.setText(DateUtils.formatDate(endCalendar.getTime(), "yyyy-MM-dd"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.sure))
                .setTitleText("")
                .setContentTextSize(18)
                .setOutSideCancelable(true).setTitleColor(ContextCompat.getColor(this, R.color.app_main)).setSubmitColor(ContextCompat.getColor(this, R.color
                .app_main)).setCancelColor(ContextCompat.getColor(this, R.color.app_main)).setLabel(getString(R.string
                .year),getString(R.string.month),getString(R.string.date),getString(R.string.hours),getString(R
                .string.mins),getString(R.string.seconds))
                .isCenterLabel(false).isDialog(false).setDecorView(rlRoot)
                .build();

        Intent in = getIntent();
        // State codes map to a title and request type: 10 gives type 1, 11 gives 2, 12 gives 3;
        // any other code, including the default 0 for a missing extra, leaves the title empty and
        // roomStateType at -1.
        int roomState = in.getIntExtra("ROOM_STATE", 0);
        rooms = in.getParcelableArrayListExtra("ROOM_STATE_ROOMS");

        String title = "";
        switch (roomState) {
            case 10:
                title = getString(R.string.to_maintain_room);
                roomStateType = 1;
                break;
            case 11:
                title = getString(R.string.to_keep_room);
                roomStateType = 2;
                break;
            case 12:
                title = getString(R.string.to_disable_room);
                roomStateType = 3;
                break;
        }
        tvTitle.setText(title);
        // Joins each non-null room as its type followed by its number, separated by '、'; rooms of
        // type A number 101 and type B number 102 read A101、B102.
        StringBuilder builder = new StringBuilder();
        if (rooms != null) {
            for (int i = 0; i < rooms.size(); i++) {
                RoomStateChange change = rooms.get(i);
                if (change != null) {
                    builder.append(change.getRoomType()).append(change.getRoomNumber());
                    if (i != rooms.size() - 1) {
                        builder.append("、");
                    }
                }
            }
        }
        tvRoomName.setText(builder.toString());

        // A Maintain record switches the screen to viewing: its reason, remark and dates replace
        // anything taken from the date extras, and the submit button is hidden so nothing can be
        // sent.
        Maintain maintain = getIntent().getParcelableExtra("ROOM_STATE_CHANGE_MAINTAIN");
        if (maintain != null) {
            try {
                etCause.setText(maintain.getReason() == null ? "" : maintain.getReason());
                etNoteInformation.setText(maintain.getRemark() == null ? "" : maintain.getRemark());
                tvStartTime.setText(DateUtils.formatDate(maintain.getStartDate(), "yyyy-MM-dd"));
                startCalendar.setTime(maintain.getStartDate());
                tvEndTime.setText(DateUtils.formatDate(maintain.getEndDate(), "yyyy-MM-dd"));
                endCalendar.setTime(maintain.getEndDate());
                btnSure.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @OnClick(R.id.iv_room_state_change_back)
    public void back() {
        finish();
    }

    @OnClick({R.id.ll_room_state_change_end_time, R.id.ll_room_state_change_start_time})
    public void setTime(View v) {
        switch (v.getId()) {
            case R.id.ll_room_state_change_end_time:
                selectingStart = false;
                timePicker.setDate(endCalendar);
                break;
            case R.id.ll_room_state_change_start_time:
                selectingStart = true;
                timePicker.setDate(startCalendar);
                break;
        }
        timePicker.show();
    }

    @OnClick(R.id.btn_room_state_change_sure)
    public void sure() {
        // The loading indicator is shown before the request is built; the
        // MaintainBatchAddSubscriber, given the presenter and its view, receives the response.
        presenter.view.showLoading();
        MaintainBatchAddRequest request = new MaintainBatchAddRequest();
        request.setRoomIds(presenter.view.getRoomIds());
        request.setStartDate(presenter.view.getStartDate());
        request.setEndDate(presenter.view.getEndDate());
        request.setReason(presenter.view.getReason());
        request.setRemark(presenter.view.getRemark());
        request.setType(presenter.view.getRoomStateType());
        // The call runs on an I/O thread and its result is delivered on the main thread, with the
        // session token and hotel id passed alongside the request body.
        ApiRetrofitHolder.getRetrofit().create(RoomApi.class)
                .maintainBatchAdd(UserSession.getToken(), UserSession.getHotelId(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaintainBatchAddSubscriber(presenter, presenter, presenter.view));
    }

    /**
     * These calendars, not the text views, supply the submitted dates.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    /**
     * True while the picker edits the start date, false for the end date; set only in setTime.
     */
    private boolean selectingStart;
    private List<RoomStateChange> rooms;
    /**
     * Stays -1 unless onCreate recognized the incoming state code.
     */
    private int roomStateType = -1;

    @Override
    public final String getStartDate() {
        return DateUtils.formatDate(startCalendar.getTime(), "yyyy-MM-dd");
    }

    @Override
    public final String getEndDate() {
        return DateUtils.formatDate(endCalendar.getTime(), "yyyy-MM-dd");
    }

    @Override
    public final String getReason() {
        return etCause.getText().toString();
    }

    @Override
    public final String getRemark() {
        return etNoteInformation.getText().toString();
    }

    @Override
    public final int getRoomStateType() {
        return roomStateType;
    }

    @Override
    public final List<Integer> getRoomIds() {
        List<Integer> list = new ArrayList<>();
        if (rooms != null) {
            for (RoomStateChange change : rooms) {
                list.add(new Integer(change.getId()));
            }
        }
        return list;
    }

    @Override
    public final void onBatchAddSuccess() {
        // Result code 20 carries the rooms and state code back to the caller, read again from the
        // launching intent rather than from the rooms field.
        Intent intent = new Intent();
        intent.putExtra("ROOM_STATE_ROOMS", getIntent().getParcelableArrayListExtra("ROOM_STATE_ROOMS"));
        intent.putExtra("ROOM_STATE", getIntent().getIntExtra("ROOM_STATE", 0));
        setResult(20, intent);
        finish();
    }
}
