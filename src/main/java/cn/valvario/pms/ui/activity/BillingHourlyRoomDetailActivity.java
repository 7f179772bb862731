/*
 * Edits one hotel's hourly-room billing setting: a start and an end time of day, four minute
 * counts and a remark. onCreate builds two calendars and one shared hour-minute picker, then acts
 * on the intent's type value. Type 1 keeps the defaults, type 0 (also used when the extra is
 * absent) fetches the hotel's current setting from the server, and type 2 fills the form from a
 * SettingHourly passed in the intent. time() records which calendar the picker edits, and
 * onTimeSelect keeps start no later than end. sure() reads the form back through presenter.view
 * and sends a create request for type 1 or an update for the other types.
 */
package cn.valvario.pms.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.pricetagroom.SettingHourly;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.CheckOutTimePresenter;
import cn.valvario.pms.ui.presenter.CreateHourlySettingSubscriber;
import cn.valvario.pms.ui.presenter.FetchHourlySettingSubscriber;
import cn.valvario.pms.ui.presenter.UpdateHourlySettingSubscriber;
import cn.valvario.pms.ui.view.HourlySettingView;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.web.api.CheckOutTimeApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.Calendar;
import java.util.Date;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 计时房设置.
 */
public class BillingHourlyRoomDetailActivity extends BaseActivity implements HourlySettingView {
  /**
   * Created in onCreate with this activity; its view field supplies the form values and the hotel
   * id that the requests read, and onDestroy disposes it. The same presenter is passed as the
   * first two arguments of each subscriber.
   */
  private CheckOutTimePresenter presenter;

  @BindView(R.id.tv_billing_hourly_room_detail_title) TextView tvTitle;
  @BindView(R.id.tv_billing_hourly_room_detail_start_time) TextView tvStartTime;
  @BindView(R.id.tv_billing_hourly_room_detail_end_time) TextView tvEndTime;
  @BindView(R.id.et_billing_hourly_room_detail_half_price_time) EditText etHalfPriceTime;
  @BindView(R.id.et_billing_hourly_room_detail_all_price_time) EditText etAllPriceTime;
  @BindView(R.id.et_billing_hourly_room_detail_overtime_fee) EditText etOvertimeFee;
  @BindView(R.id.ll_billing_hourly_room_detail_overtime_fee) LinearLayout llOvertimeFee;
  @BindView(R.id.et_billing_hourly_room_detail_balance_remind) EditText etBalanceRemind;
  @BindView(R.id.sb_billing_hourly_room_detail_default) SwitchButton sbDefault;
  @BindView(R.id.ll_billing_hourly_room_detail_default) LinearLayout llDefault;
  @BindView(R.id.et_billing_hourly_room_detail_remark) EditText etRemark;
  @BindView(R.id.fl_billing_hourly_room_detail_root) FrameLayout flRoot;

  /**
   * These hold the chosen times; the labels and getStartTime()/getEndTime() are derived from them,
   * not from the text views.
   */
  private Calendar startCalendar, endCalendar;
  /**
   * Set by time() before the picker opens, so that onTimeSelect knows which calendar the chosen
   * time belongs to.
   */
  private boolean selectingStart;
  private TimePickerView timePicker;

  @Override
  public int getLayoutId() {
    return R.layout.activity_billing_hourly_room_detail;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    presenter = new CheckOutTimePresenter(this);

    // Both defaults use today's date, so only the hour differs: 06:00:00.000 to 18:00:00.000. With
    // seconds zeroed, getStartTime() and getEndTime() return "06:00:00" and "18:00:00" until a time is
    // picked.
    Date today = new Date();
    startCalendar = Calendar.getInstance();
    startCalendar.setTime(today);
    startCalendar.set(Calendar.HOUR_OF_DAY, 6);
    startCalendar.set(Calendar.MINUTE, 0);
    startCalendar.set(Calendar.SECOND, 0);
    startCalendar.set(Calendar.MILLISECOND, 0);

    endCalendar = Calendar.getInstance();
    endCalendar.setTime(today);
    endCalendar.set(Calendar.HOUR_OF_DAY, 18);
    endCalendar.set(Calendar.MINUTE, 0);
    endCalendar.set(Calendar.SECOND, 0);
    endCalendar.set(Calendar.MILLISECOND, 0);

    tvStartTime.setText(DateUtils.formatDate(startCalendar.getTime(), "HH:mm"));
    tvEndTime.setText(DateUtils.formatDate(endCalendar.getTime(), "HH:mm"));

    // One picker serves both fields, and selectingStart routes each result. Any exception is only
    // printed, and the calendars and labels stay as they were at that point.
    timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {
        try {
          if (selectingStart) {
            //防止开始时间 大于 结束时间
            startCalendar.setTime(date);
            // compareTo compares full instants, so the calendars' date parts count as well as the
            // time of day. If start now falls after end, end moves to start plus one minute and
            // keeps its own seconds, so start 20:30 against end 18:00 gives end 20:31. A start of
            // 22:59 sets minute 60, which the lenient Calendar rolls over to 23:00. Only 23:59 is
            // capped, and it leaves end at 23:59 as well.
            if (startCalendar.compareTo(endCalendar) > 0) {
              endCalendar.set(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH),
                  startCalendar.get(Calendar.DAY_OF_MONTH), startCalendar.get(Calendar.HOUR_OF_DAY),
                  startCalendar.get(Calendar.HOUR_OF_DAY) == 23
                      && startCalendar.get(Calendar.MINUTE) == 59 ? 59
                      : startCalendar.get(Calendar.MINUTE) + 1);
              showLongToast(getString(R.string.select_time_info));
            }
          } else {
            //防止开始时间 大于 结束时间
            endCalendar.setTime(date);
            // This mirrors the start case: start moves to one minute before end, so end 05:00
            // against start 06:00 gives start 04:59, with minute -1 rolled back into the previous
            // hour. Only 00:00 is floored, which sets start to 00:00 as well.
            if (startCalendar.compareTo(endCalendar) > 0) {
              startCalendar.set(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH),
                  endCalendar.get(Calendar.DAY_OF_MONTH), endCalendar.get(Calendar.HOUR_OF_DAY),
                  endCalendar.get(Calendar.HOUR_OF_DAY) == 0 && endCalendar.get(Calendar.MINUTE) == 0
                      ? 0 : endCalendar.get(Calendar.MINUTE) - 1);
              showLongToast(getString(R.string.select_time_info));
            }
          }

          tvStartTime.setText(DateUtils.formatDate(startCalendar.getTime(), "HH:mm"));
          tvEndTime.setText(DateUtils.formatDate(endCalendar.getTime(), "HH:mm"));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    })
        .setType(new boolean[] { false, false, false, true, true, false })
        .setCancelText(getString(R.string.cancel))
        .setSubmitText(getString(R.string.sure))
        .setTitleText("").setContentTextSize(18).setOutSideCancelable(true)
        .setTitleColor(ContextCompat.getColor(this, R.color.app_main))
        .setSubmitColor(ContextCompat.getColor(this, R.color.app_main))
        .setCancelColor(ContextCompat.getColor(this, R.color.app_main))
        .setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.date),
            getString(R.string.hours), getString(R.string.mins), getString(R.string.seconds))
        .isCenterLabel(false).isDialog(false).setDecorView(flRoot).build();

    // The type extra defaults to 0 when absent, so a launch without it fetches the server setting
    // just like an explicit 0. A value other than 0, 1 or 2 sets no title here and leaves the form
    // at the onCreate defaults.
    switch (getIntent().getIntExtra("BILLING_HOURLY_ROOM_DETAIL_TYPE", 0)) {
      case 1:
        tvTitle.setText(R.string.add_hourly_room_billing_setting);
        break;

      case 0:
        tvTitle.setText(R.string.hourly_room_billing_setting);
        // The request runs on the IO scheduler, and its result is observed on the main thread,
        // where the subscriber can touch views; sure() uses the same chain.
        ApiRetrofitHolder.getRetrofit().create(CheckOutTimeApi.class)
            .hourlyDefault(UserSession.getToken(), presenter.view.getHotelId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new FetchHourlySettingSubscriber(presenter, presenter, presenter.view));
        break;

      case 2:
        tvTitle.setText(R.string.edit_hourly_room_billing_setting);
        // A missing extra yields null, which showHourlySetting ignores, so the defaults stay.
        SettingHourly settingHourly = getIntent().getParcelableExtra(
            "BILLING_HOURLY_ROOM_DETAIL_HOURLY");
        showHourlySetting(settingHourly);
        break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.dispose();
  }

  @Override
  public String getStartTime() {
    return DateUtils.formatDate(startCalendar.getTime(), "HH:mm:ss");
  }

  @Override
  public String getEndTime() {
    return DateUtils.formatDate(endCalendar.getTime(), "HH:mm:ss");
  }

  @Override
  public int getStartMinutes() {
    // Empty text gives 0. Text that is not a whole number, or that exceeds the int range, raises
    // NumberFormatException, which is printed and also gives 0, so "abc" and "99999999999" both
    // send 0. A leading minus sign parses, so "-5" is sent as -5.
    String startHour = etHalfPriceTime.getText().toString().trim();
    try {
      return !TextUtils.isEmpty(startHour) ? Integer.valueOf(startHour) : 0;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  @Override
  public int getBufferMinutes() {
    // Same parsing rules as getStartMinutes, applied to the full-price field.
    String endHour = etAllPriceTime.getText().toString().trim();
    try {
      return !TextUtils.isEmpty(endHour) ? Integer.valueOf(endHour) : 0;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  @Override
  public int getBalanceRemindMinutes() {
    // Same parsing rules as getStartMinutes, applied to the balance-reminder field.
    String sort = etBalanceRemind.getText().toString().trim();
    try {
      return !TextUtils.isEmpty(sort) ? Integer.valueOf(sort) : 0;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  @Override
  public int getOvertimeMinutes() {
    // Same parsing rules, read from the overtime field; the value goes into the request as
    // moreThenMinutes.
    String sort = etOvertimeFee.getText().toString().trim();
    try {
      return !TextUtils.isEmpty(sort) ? Integer.valueOf(sort) : 0;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  @Override
  public void showHourlySetting(SettingHourly hotelHourly) {
    // A null setting leaves every field as it was.
    if (null != hotelHourly) {
      // Only the time of day is read. Seconds are dropped from the labels but kept in the
      // calendars, and getStartTime() and getEndTime() send them back.
      startCalendar.setTime(DateUtils.parseDate(hotelHourly.getsDate(), "HH:mm:ss"));
      // From here on, the calendars carry whatever date DateUtils.parseDate assigns, and the
      // clamping in onTimeSelect compares against that date.
      endCalendar.setTime(DateUtils.parseDate(hotelHourly.geteDate(), "HH:mm:ss"));

      tvStartTime.setText(DateUtils.formatDate(startCalendar.getTime(), "HH:mm"));
      tvEndTime.setText(DateUtils.formatDate(endCalendar.getTime(), "HH:mm"));
      etHalfPriceTime.setText(String.valueOf(hotelHourly.getStartMinutes()));// 半价时间
      etAllPriceTime.setText(String.valueOf(hotelHourly.getBufferMinutes()));// 全价时间
      etOvertimeFee.setText(String.valueOf(hotelHourly.getMoreThenMinutes()));// 超时费用
      // A null remark shows as empty text rather than the string "null", which String.valueOf
      // would produce.
      etRemark.setText(hotelHourly.getRemark() != null ? String.valueOf(hotelHourly.getRemark()) : "");// 备注

      etBalanceRemind.setText(String.valueOf(hotelHourly.getBalanceRemindMinutes()));// 余量提醒
    }
  }

  @Override
  public void onHourlySettingSaved() {
    // Closes the screen once a save has been reported, returning to the caller.
    finish();
  }

  @Override
  public int getHotelId() {
    // Returns -1 when the caller passed no hotel id, and that value is sent as is in each request.
    return getIntent().getIntExtra("HOTEL_ID", -1);
  }

  @OnClick(R.id.iv_billing_hourly_room_back) public void back() {
    finish();
  }

  @OnClick(R.id.tv_billing_hourly_room_detail_sure) public void sure() {
    // The type is read again from the intent rather than stored, with the same default of 0 as in
    // onCreate.
    switch (getIntent().getIntExtra("BILLING_HOURLY_ROOM_DETAIL_TYPE", 0)) {
      // The create and update requests send the same fields. Neither request carries the remark
      // field.
      case 1: {
        // showLoading runs before any value is read. The request carries the token and hotel id,
        // and types 0 and 2 share the update path below.
        presenter.view.showLoading();
        SettingHourly hourly = new SettingHourly();
        hourly.setsDate(presenter.view.getStartTime());
        hourly.seteDate(presenter.view.getEndTime());
        hourly.setStartMinutes(presenter.view.getStartMinutes());
        hourly.setBufferMinutes(presenter.view.getBufferMinutes());
        hourly.setMoreThenMinutes(presenter.view.getOvertimeMinutes());
        hourly.setBalanceRemindMinutes(presenter.view.getBalanceRemindMinutes());
        ApiRetrofitHolder.getRetrofit().create(CheckOutTimeApi.class)
            .hourlyCreate(UserSession.getToken(), presenter.view.getHotelId(), hourly)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new CreateHourlySettingSubscriber(presenter, presenter, presenter.view));
        break;
      }

      case 0:
      case 2: {
        presenter.view.showLoading();
        SettingHourly hourly = new SettingHourly();
        hourly.setsDate(presenter.view.getStartTime());
        hourly.seteDate(presenter.view.getEndTime());
        hourly.setStartMinutes(presenter.view.getStartMinutes());
        hourly.setBufferMinutes(presenter.view.getBufferMinutes());
        hourly.setMoreThenMinutes(presenter.view.getOvertimeMinutes());
        hourly.setBalanceRemindMinutes(presenter.view.getBalanceRemindMinutes());
        ApiRetrofitHolder.getRetrofit().create(CheckOutTimeApi.class)
            .hourlyUpdate(UserSession.getToken(), presenter.view.getHotelId(), hourly)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new UpdateHourlySettingSubscriber(presenter, presenter, presenter.view));
        break;
      }
    }
  }

  @OnClick({ R.id.tv_billing_hourly_room_detail_start_time,
      R.id.tv_billing_hourly_room_detail_end_time }) public void time(View view) {
    // Both labels route here; the id picks the calendar and preloads the wheels with its current
    // value before the picker is shown.
    switch (view.getId()) {
      case R.id.tv_billing_hourly_room_detail_start_time:
        selectingStart = true;
        timePicker.setDate(startCalendar);
        break;

      case R.id.tv_billing_hourly_room_detail_end_time:
        selectingStart = false;
        timePicker.setDate(endCalendar);
        break;
    }

    timePicker.show();
    // The soft keyboard, which one of the number fields may have opened, is hidden after the
    // picker is shown.
    hideKeyboard();
  }
}
