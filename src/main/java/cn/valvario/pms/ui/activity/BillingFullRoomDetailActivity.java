/*
 * Shows one whole-day billing setting as an editable form and saves it to the server. The intent
 * extra BILLING_FULL_ROOM_DETAIL_TYPE picks the mode: 0 fetches the hotel's default setting, 1
 * starts an empty form for creating one, and 2 fills the form from a SettingWholeDay passed in the
 * intent. The form state lives in the bound views plus two fields: checkOutCalendar holds the
 * check-out time and chargeType holds the billing method. The WholeDaySettingView getters read
 * that state back. On confirm, sure builds either an update or a create request from those getters
 * and sends it through Retrofit with RxJava, handing the result to a subscriber built from the
 * presenter.
 */
package cn.valvario.pms.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTouch;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.pricetagroom.SettingWholeDay;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.CreateWholeDaySubscriber;
import cn.valvario.pms.ui.presenter.FetchWholeDaySubscriber;
import cn.valvario.pms.ui.presenter.UpdateWholeDaySubscriber;
import cn.valvario.pms.ui.presenter.WholeDayPresenter;
import cn.valvario.pms.ui.view.WholeDaySettingView;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.web.api.CheckOutTimeApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.checkouttime.SettingWholeDayCreateRequest;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.Calendar;
import java.util.Date;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 整天结算详情
 * 1.查看默认设置
 * 2.添加结算设置
 * 3.编辑结算设置
 */
public class BillingFullRoomDetailActivity extends BaseActivity implements WholeDaySettingView {

    @BindView(R.id.fl_billing_full_room_detail_root)
    FrameLayout flRoot;
    @BindView(R.id.tv_billing_full_room_detail_title)
    TextView tvTitle;
    @BindView(R.id.tv_billing_full_room_detail_check_out_time)
    TextView tvCheckOutTime;
    @BindView(R.id.et_billing_full_room_detail_least_time)
    EditText etLeastTime;
    @BindView(R.id.et_billing_full_room_detail_buffer_time)
    EditText etBufferTime;
    @BindView(R.id.et_billing_full_room_detail_overtime_fee)
    EditText etOvertimeFee;
    @BindView(R.id.ll_billing_full_room_detail_overtime_fee)
    LinearLayout llOvertimeFee;
    @BindView(R.id.et_billing_full_room_detail_balance_remind)
    EditText etBalanceRemind;
    @BindView(R.id.sb_billing_full_room_detail_default)
    SwitchButton sbDefault;
    @BindView(R.id.ll_billing_full_room_detail_default)
    LinearLayout llDefault;
    @BindView(R.id.et_billing_full_room_detail_remark)
    EditText etRemark;
    @BindView(R.id.et_billing_full_room_detail_half_day_hours)
    EditText etHalfDayHours;
    @BindView(R.id.ll_billing_full_room_detail_half_day_hours)
    LinearLayout llHalfDayHours;
    @BindView(R.id.rb_billing_full_room_detail_hourly_rate)
    RadioButton rbHourlyRate;
    @BindView(R.id.rb_billing_full_room_detail_half_day)
    RadioButton rbHalfDay;
    @BindView(R.id.rg_billing_full_room_detail_group)
    RadioGroup rgGroup;

    /**
     * Built in onCreate from this activity. It is passed to every request subscriber this screen
     * creates, and onDestroy disposes it.
     */
    private WholeDayPresenter presenter;

    /**
     * Built once in onCreate and attached to flRoot. onCreate and showWholeDaySetting push
     * checkOutCalendar into it with setDate, so the wheels open on the current value.
     */
    private TimePickerView timePicker;
    /**
     * Only the hour and minute of this calendar are shown or sent. Seconds are zeroed at start and
     * after loading, so getCheckOutTime yields values like "12:00:00".
     */
    private Calendar checkOutCalendar;

    /**
     * 计费方式类型
     * 0：每小时房费
     * 1：按半日房
     */
    private int chargeType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_billing_full_room_detail;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before the mode switch below, because mode 0 reads
        // presenter.view for the hotel id and passes the presenter to the fetch subscriber.
        presenter = new WholeDayPresenter(this);

        // 初始时间选择器
        checkOutCalendar = Calendar.getInstance();
        // Mode 1 keeps this 12:00 default; modes 0 and 2 may overwrite it.
        checkOutCalendar.set(Calendar.HOUR_OF_DAY, 12);
        checkOutCalendar.set(Calendar.MINUTE, 0);
        checkOutCalendar.set(Calendar.SECOND, 0);
        // The picker must be built before the mode switch, because mode 2 calls
        // showWholeDaySetting, which calls timePicker.setDate on it. The type array turns on only
        // the hour and minute wheels, matching the label order. On confirm, the chosen Date
        // replaces the calendar and the label shows it as HH:mm; a failure there is only logged.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                try {
                    checkOutCalendar.setTime(date);
                    tvCheckOutTime.setText(DateUtils.formatDate(checkOutCalendar.getTime(), "HH:mm"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.sure))
                .setTitleText("")
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .setTitleColor(ContextCompat.getColor(this, R.color.app_main))
                .setSubmitColor(ContextCompat.getColor(this, R.color.app_main))
                .setCancelColor(ContextCompat.getColor(this, R.color.app_main))
                .setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.date),
                        getString(R.string.hours), getString(R.string.mins), getString(R.string.seconds))
                .isCenterLabel(false).isDialog(false)
                .setDecorView(flRoot)
                .build();

        // A missing extra falls back to 0, the default-setting mode. Any value other than 0, 1 or
        // 2 sets no title and loads nothing.
        switch (getIntent().getIntExtra("BILLING_FULL_ROOM_DETAIL_TYPE", 0)) {
            case 0:
                tvTitle.setText(R.string.full_room_billing_setting);
                // The fetch runs on an IO thread and is delivered on the main thread, so it
                // completes after onCreate has already shown the 12:00 default. What the result
                // does to the form is up to FetchWholeDaySubscriber.
                ApiRetrofitHolder.getRetrofit().create(CheckOutTimeApi.class)
                        .wholeDayDefault(UserSession.getToken(), presenter.view.getHotelId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new FetchWholeDaySubscriber(presenter, presenter, presenter.view));
                break;
            case 1:
                tvTitle.setText(R.string.add_full_room_billing_setting);
                break;
            case 2:
                tvTitle.setText(R.string.edit_full_room_billing_setting);
                // Mode 2 needs the caller to put the setting under this key. If it is absent, the
                // value is null and showWholeDaySetting leaves the form at its defaults.
                SettingWholeDay wholeDay = getIntent().getParcelableExtra("BILLING_FULL_ROOM_DETAIL_WHOLE_DAY");
                showWholeDaySetting(wholeDay);
                break;
        }

        // 在时间选择器配置完毕后在更新时间
        timePicker.setDate(checkOutCalendar);
        // Runs after the switch so the label matches the calendar in every mode. In mode 2 this
        // repeats what showWholeDaySetting already set; in mode 0 it shows the 12:00 default while
        // the fetch is in flight.
        tvCheckOutTime.setText(DateUtils.formatDate(checkOutCalendar.getTime(), "HH:mm"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, once the screen is ending; the presenter was handed to each
        // subscriber started here.
        presenter.dispose();
    }

    @Override
    public int getHotelId() {
        // Returns -1 when the caller passed no hotel id, and that value is sent unchanged in every
        // request.
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }

    @Override
    public void showWholeDaySetting(SettingWholeDay wholeDay) {
        // A null setting leaves every field and the calendar untouched.
        if (wholeDay != null) {
            // 0：每小时房费
            // 1：按半日房
            if (wholeDay.getType() == 0) {
                // Any type other than 0 counts as half-day, so a type of 2 also checks rbHalfDay.
                // Setting the buttons here also fires onRadioCheck through the bound listeners,
                // which keeps chargeType equal to the shown choice; for example, type 1 sets
                // chargeType to 1.
                rbHourlyRate.setChecked(true);
                rbHalfDay.setChecked(false);
                llHalfDayHours.setVisibility(View.GONE);
            } else {
                rbHourlyRate.setChecked(false);
                rbHalfDay.setChecked(true);
                llHalfDayHours.setVisibility(View.VISIBLE);
            }

            // The server string is parsed as HH:mm:ss, so "13:30:45" becomes 13:30 once seconds
            // are cleared. The parsed date part also lands in the calendar, but only hour and
            // minute are ever shown or sent.
            checkOutCalendar.setTime(DateUtils.parseDate(wholeDay.getCheckOutTime(), "HH:mm:ss"));
            checkOutCalendar.set(Calendar.SECOND, 0);
            // Moves the wheels to the loaded time so the picker opens there instead of at 12:00.
            timePicker.setDate(checkOutCalendar);
            tvCheckOutTime.setText(DateUtils.formatDate(checkOutCalendar.getTime(), "HH:mm"));
            // Numbers are written as plain decimal text, the same form the integer getters parse
            // back on save.
            etLeastTime.setText(String.valueOf(wholeDay.getStartMinutes()));
            etBufferTime.setText(String.valueOf(wholeDay.getBufferMinutes()));
            etOvertimeFee.setText(String.valueOf(wholeDay.getMoreThenWholeDayMinutes()));
            // A null remark becomes an empty box instead of the text "null".
            etRemark.setText(wholeDay.getRemark() == null ? "" : wholeDay.getRemark());
            etBalanceRemind.setText(String.valueOf(wholeDay.getBalanceRemindMinutes()));
            etHalfDayHours.setText(String.valueOf(wholeDay.getHalfDayHours()));
        }
    }

    @OnClick(R.id.iv_billing_full_room_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ll_billing_full_room_detail_check_out_time)
    public void checkoutTime() {
        // Shows the picker inside flRoot. Its confirm handler, set in onCreate, writes back to
        // checkOutCalendar and tvCheckOutTime.
        timePicker.show();
    }

    @Override
    public String getCheckOutTime() {
        // Seconds always go out as zero, so 14:30 picked on the wheels gives "14:30:00".
        return DateUtils.formatDate(checkOutCalendar.getTime(), "HH:mm:ss");
    }

    @Override
    public int getStartMinutes() {
        // The text is trimmed and parsed as a whole number: " 30 " gives 30 and "-5" gives -5.
        // Empty text, "abc", "1.5" or a value beyond int range all fall back to 0.
        String leastMinutesInput = etLeastTime.getText().toString().trim();
        try {
            if (!TextUtils.isEmpty(leastMinutesInput)) {
                return Integer.valueOf(leastMinutesInput);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int getBufferMinutes() {
        // Parsed like getStartMinutes: blank or unparsable text yields 0.
        String bufferMinutesInput = etBufferTime.getText().toString().trim();
        try {
            if (!TextUtils.isEmpty(bufferMinutesInput)) {
                return Integer.valueOf(bufferMinutesInput);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int getChargeType() {
        // Holds whatever onRadioCheck last set, or 0 if no button has been checked.
        return chargeType;
    }

    @Override
    public int getMoreThanWholeDayMinutes() {
        // The overtime box is parsed like the other numeric boxes, with 0 for blank or bad input.
        String wholeDayChargeInput = etOvertimeFee.getText().toString().trim();
        try {
            if (!TextUtils.isEmpty(wholeDayChargeInput)) {
                return Integer.valueOf(wholeDayChargeInput);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int getHalfDayHours() {
        // Sent in both modes even when the half-day row is hidden, so a stale value stays in the
        // request; an empty box sends 0.
        String halfDayHoursInput = etHalfDayHours.getText().toString().trim();
        try {
            if (!TextUtils.isEmpty(halfDayHoursInput)) {
                return Integer.valueOf(halfDayHoursInput);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int getBalanceRemindMinutes() {
        // Blank or unparsable input again yields 0.
        String balanceRemindInput = etBalanceRemind.getText().toString().trim();
        try {
            if (!TextUtils.isEmpty(balanceRemindInput)) {
                return Integer.valueOf(balanceRemindInput);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public String getWholeDayRemark() {
        // Trimmed, so an empty box gives an empty string, not null.
        return etRemark.getText().toString().trim();
    }

    @OnCheckedChanged({R.id.rb_billing_full_room_detail_hourly_rate, R.id.rb_billing_full_room_detail_half_day})
    public void onRadioCheck(CompoundButton buttonView, boolean isChecked) {
        // Both buttons report here, including the one being unchecked. Only the call with
        // isChecked true changes state, so switching from hourly to half-day ends with chargeType
        // 1 and the half-day hours row visible.
        switch (buttonView.getId()) {
            case R.id.rb_billing_full_room_detail_hourly_rate:
                if (isChecked) {
                    chargeType = 0;
                    llHalfDayHours.setVisibility(View.GONE);
                }
                break;
            case R.id.rb_billing_full_room_detail_half_day:
                if (isChecked) {
                    chargeType = 1;
                    llHalfDayHours.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @OnTouch(R.id.nsv_billing_full_room_detail_scroll)
    public boolean onScrollTouch() {
        // Making the root focusable and focusing it takes focus away from whichever EditText held
        // it, before the keyboard is hidden.
        flRoot.setFocusable(true);
        flRoot.setFocusableInTouchMode(true);
        flRoot.requestFocus();
        hideKeyboard();
        // Returning false leaves the touch unconsumed, so the scroll view still scrolls.
        return false;
    }

    @Override
    public void onWholeDaySaved() {
        // Closes the screen once a save is reported.
        finish();
    }

    @OnClick(R.id.tv_billing_full_room_detail_sure)
    public void sure() {
        // Reads the same mode extra as onCreate: 0 and 2 both update the hotel's whole-day
        // setting, 1 creates one, and any other value does nothing, not even showLoading.
        switch (getIntent().getIntExtra("BILLING_FULL_ROOM_DETAIL_TYPE", 0)) {
            case 0:
            case 2: {
                // Nothing in this method hides the loading state again.
                presenter.view.showLoading();
                // Every field comes from the view getters, so blank or unparsable numbers go out
                // as 0 and the time always has zero seconds.
                SettingWholeDay wholeDay = new SettingWholeDay();
                wholeDay.setCheckOutTime(presenter.view.getCheckOutTime());
                wholeDay.setStartMinutes(presenter.view.getStartMinutes());
                wholeDay.setBufferMinutes(presenter.view.getBufferMinutes());
                wholeDay.setType(presenter.view.getChargeType());
                wholeDay.setMoreThenWholeDayMinutes(presenter.view.getMoreThanWholeDayMinutes());
                wholeDay.setRemark(presenter.view.getWholeDayRemark());
                wholeDay.setBalanceRemindMinutes(presenter.view.getBalanceRemindMinutes());
                wholeDay.setHalfDayHours(presenter.view.getHalfDayHours());
                ApiRetrofitHolder.getRetrofit().create(CheckOutTimeApi.class)
                        .wholeDayUpdate(UserSession.getToken(), presenter.view.getHotelId(), wholeDay)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UpdateWholeDaySubscriber(presenter, presenter, presenter.view));
                break;
            }
            case 1: {
                presenter.view.showLoading();
                // Carries the same eight values as the update branch, but in the create request
                // type.
                SettingWholeDayCreateRequest request = new SettingWholeDayCreateRequest();
                request.setCheckOutTime(presenter.view.getCheckOutTime());
                request.setStartMinutes(presenter.view.getStartMinutes());
                request.setBufferMinutes(presenter.view.getBufferMinutes());
                request.setType(presenter.view.getChargeType());
                request.setMoreThenWholeDayMinutes(presenter.view.getMoreThanWholeDayMinutes());
                request.setRemark(presenter.view.getWholeDayRemark());
                request.setBalanceRemindMinutes(presenter.view.getBalanceRemindMinutes());
                request.setHalfDayHours(presenter.view.getHalfDayHours());
                // Sent on an IO thread with results observed on the main thread, so
                // CreateWholeDaySubscriber runs where views may be touched.
                ApiRetrofitHolder.getRetrofit().create(CheckOutTimeApi.class)
                        .wholeDayCreate(UserSession.getToken(), presenter.view.getHotelId(), request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CreateWholeDaySubscriber(presenter, presenter, presenter.view));
                break;
            }
        }
    }
}
