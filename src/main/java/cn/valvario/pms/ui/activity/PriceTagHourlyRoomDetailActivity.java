/*
 * Edits one room type's hourly price tag: start price, unit price, maximum hours, and an opening
 * window made of a start and an end time. onCreate fills the form with 06:00 and 18:00 defaults,
 * then overwrites them from the PriceTagHourlyRoom parcelable in the intent. Tapping either time
 * label sets isSelectingStart and opens one shared hour-minute picker, whose callback keeps start
 * no later than end. sure() checks the price fields and builds the edit request. It sends the
 * request on an io thread and hands the result to PriceTagHourlyRoomSubscriber on the main thread.
 * onPriceTagSaved then closes the screen.
 */
package cn.valvario.pms.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.pricetagroom.PriceTagHourlyRoom;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.PriceTagHourlyRoomSubscriber;
import cn.valvario.pms.ui.presenter.PriceTagHourlyRoomPresenter;
import cn.valvario.pms.ui.view.RoomSummaryView;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.web.api.RoomPriceTagApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.roompricetag.EditPriceTagHourlyRoomRequest;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PriceTagHourlyRoomDetailActivity extends BaseActivity implements RoomSummaryView {

  @BindView(R.id.fl_price_tag_hourly_room_detail_root) FrameLayout flRoot;
  @BindView(R.id.tv_price_tag_hourly_room_detail_room_type) TextView tvRoomType;
  @BindView(R.id.et_price_tag_hourly_room_detail_the_start_price) EditText etTheStartPrice;
  @BindView(R.id.et_price_tag_hourly_room_detail_the_unit_of_price) EditText etTheUnitOfPrice;
  @BindView(R.id.et_price_tag_hourly_room_detail_the_largest_time) EditText etTheLargestTime;
  @BindView(R.id.tv_price_tag_hourly_room_detail_start_open_time) TextView tvStartOpenTime;
  @BindView(R.id.tv_price_tag_hourly_room_detail_end_open_time) TextView tvEndOpenTime;

  private TimePickerView timePicker;

  /**
   * Tells the shared picker callback which calendar the next result writes to. time() sets it just
   * before the picker opens.
   */
  private boolean isSelectingStart;
  /**
   * Both calendars keep a full date, and compareTo orders them by the whole timestamp, although
   * only HH:mm is shown and sent.
   */
  private Calendar startCalendar;
  private Calendar endCalendar;

  private PriceTagHourlyRoomPresenter presenter;
  /**
   * Stays 0 when the intent carries no PriceTagHourlyRoom.
   */
  private int roomTypeId;

  @Override public final int getLayoutId() {
    return R.layout.activity_price_tag_hourly_room_detail;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = new PriceTagHourlyRoomPresenter(this);

    //处理时间选择器
    Date date = new Date();
    // Both defaults are built from the same Date, so comparing them orders only by time of day.
    // They remain in use when the intent has no room or lacks either time.
    startCalendar = Calendar.getInstance();
    startCalendar.setTime(date);
    //设置默认的起始时间，如果没有设置就用这个
    startCalendar.set(Calendar.HOUR_OF_DAY, 6);
    startCalendar.set(Calendar.MINUTE, 0);
    startCalendar.set(Calendar.SECOND, 0);
    startCalendar.set(Calendar.MILLISECOND, 0);
    endCalendar = Calendar.getInstance();
    endCalendar.setTime(date);
    //设置默认的结束时间，如果没有设置就用这个
    endCalendar.set(Calendar.HOUR_OF_DAY, 18);
    endCalendar.set(Calendar.MINUTE, 0);
    endCalendar.set(Calendar.SECOND, 0);
    endCalendar.set(Calendar.MILLISECOND, 0);
    tvStartOpenTime.setText(DateUtils.formatDate(startCalendar.getTime(), "HH:mm"));
    tvEndOpenTime.setText(DateUtils.formatDate(endCalendar.getTime(), "HH:mm"));
    timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
      @Override public final void onTimeSelect(final Date date, View v) {
        try {
          if (isSelectingStart) {
            startCalendar.setTime(date);
            // A start later than end pushes end to one minute after start, on start's date. For
            // example, start 19:30 against end 18:00 makes end 19:31. Start 10:59 gives minute 60,
            // which the lenient Calendar rolls over to 11:00.
            if (startCalendar.compareTo(endCalendar) > 0) {
              int h = startCalendar.get(Calendar.HOUR_OF_DAY);
              int m;
              // At 23:59 one more minute would pass midnight, so end is set equal to start
              // instead.
              if (h == 23 && startCalendar.get(Calendar.MINUTE) == 59) {
                m = 59;
              } else {
                m = startCalendar.get(Calendar.MINUTE) + 1;
              }
              endCalendar.set(startCalendar.get(Calendar.YEAR),
                  startCalendar.get(Calendar.MONTH),
                  startCalendar.get(Calendar.DAY_OF_MONTH),
                  h, m);
              showLongToast(getString(R.string.select_time_info));
            }
          } else {
            endCalendar.setTime(date);
            // An end earlier than start pulls start to one minute before end. For example, end
            // 05:00 against start 06:00 gives minute -1, which the lenient Calendar turns into
            // 04:59.
            if (startCalendar.compareTo(endCalendar) > 0) {
              int h = endCalendar.get(Calendar.HOUR_OF_DAY);
              int m;
              // At 00:00 one minute earlier would leave the day, so start becomes 00:00, equal to
              // end.
              if (h == 0 && endCalendar.get(Calendar.MINUTE) == 0) {
                h = 0;
                m = 0;
              } else {
                m = endCalendar.get(Calendar.MINUTE) - 1;
              }
              startCalendar.set(endCalendar.get(Calendar.YEAR),
                  endCalendar.get(Calendar.MONTH),
                  endCalendar.get(Calendar.DAY_OF_MONTH),
                  h, m);
              showLongToast(getString(R.string.select_time_info));
            }
          }
          // Both labels are redrawn because either calendar may have moved.
          tvStartOpenTime.setText(DateUtils.formatDate(startCalendar.getTime(), "HH:mm"));
          tvEndOpenTime.setText(DateUtils.formatDate(endCalendar.getTime(), "HH:mm"));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    })
        .setType(new boolean[]{ false, false, false, true, true, false })
        .setCancelText(getString(R.string.cancel))
        .setSubmitText(getString(R.string.sure))
        .setTitleText("")
        .setContentTextSize(18)
        .setOutSideCancelable(true)
        .setTitleColor(ContextCompat.getColor(this, R.color.app_main))
        .setSubmitColor(ContextCompat.getColor(this, R.color.app_main))
        .setCancelColor(ContextCompat.getColor(this, R.color.app_main))
        .setLabel(
            getString(R.string.year),
            getString(R.string.month),
            getString(R.string.date),
            getString(R.string.hours),
            getString(R.string.mins),
            getString(R.string.seconds)).isCenterLabel(false).isDialog(false).setDecorView(flRoot).build();
    // The key must match what the list screen puts in its intent. Without this extra, the price
    // fields stay empty and the default times stay.
    PriceTagHourlyRoom priceTagHourlyRoom = getIntent().getParcelableExtra("PRICE_TAG_HOURLY_ROOM_DETAIL");
    if (priceTagHourlyRoom != null) {
      //房型Id
      roomTypeId = priceTagHourlyRoom.getRoomTypeId();
      //房型名称
      tvRoomType.setText(priceTagHourlyRoom.getRoomTypeName() == null ? "" : priceTagHourlyRoom.getRoomTypeName());
      //起步价
      etTheStartPrice.setText(MoneyUtils.formatDecimal(priceTagHourlyRoom.getStartPrice()));
      //单价
      etTheUnitOfPrice.setText(MoneyUtils.formatDecimal(priceTagHourlyRoom.getPrice()));
      //最大时长
      etTheLargestTime.setText(String.valueOf(priceTagHourlyRoom.getMaxHours()));
      try {
        //开始时间
        if (!TextUtils.isEmpty(priceTagHourlyRoom.getStartPoint()) && !TextUtils.isEmpty(priceTagHourlyRoom.getEndPoint())) {
          startCalendar.setTime(DateUtils.parseDate(priceTagHourlyRoom.getStartPoint(), "HH:mm"));
          //结束时间
          endCalendar.setTime(DateUtils.parseDate(priceTagHourlyRoom.getEndPoint(), "HH:mm"));
          tvStartOpenTime.setText(DateUtils.formatDate(startCalendar.getTime(), "HH:mm"));
          tvEndOpenTime.setText(DateUtils.formatDate(endCalendar.getTime(), "HH:mm"));
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    presenter.dispose();
  }

  @OnClick(R.id.iv_price_tag_hourly_room_detail_back) public void back() {
    finish();
  }

  /**
   * The request fields come from the view getters, and getHotelId gives the hotel id.
   */
  @OnClick(R.id.tv_price_tag_hourly_room_detail_sure) public void sure() {
    // The save stops with a toast when either price field fails MoneyUtils.isEmptyOrNumber.
    // Maximum hours is not checked here; getMaxHours turns unreadable text into 0.
    if (!MoneyUtils.isEmptyOrNumber(etTheStartPrice.getText().toString().trim())
        || !MoneyUtils.isEmptyOrNumber(etTheUnitOfPrice.getText().toString().trim())) {
      showShortToast(getString(R.string.please_enter_the_hourly_price));
      return;
    }
    EditPriceTagHourlyRoomRequest request = new EditPriceTagHourlyRoomRequest();
    request.setRoomTypeId(presenter.view.getRoomTypeId());
    request.setStartPrice(presenter.view.getStartPrice());
    request.setPrice(presenter.view.getUnitPrice());
    request.setMaxHours(presenter.view.getMaxHours());
    request.setStartPoint(presenter.view.getStartTime());
    request.setEndPoint(presenter.view.getEndTime());
    // The call runs on an io thread and its result is delivered on the main thread, where the
    // subscriber can touch views. The presenter fills two of the subscriber's constructor
    // parameters.
    ApiRetrofitHolder.getRetrofit().create(RoomPriceTagApi.class)
        .editHourlyRoom(UserSession.getToken(), presenter.view.getHotelId(), request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new PriceTagHourlyRoomSubscriber(presenter, presenter, presenter.view));
  }

  @OnClick({ R.id.tv_price_tag_hourly_room_detail_start_open_time, R.id.tv_price_tag_hourly_room_detail_end_open_time }) public void time(View v) {
    // Recording which label was tapped and preloading its calendar does two things. The picker
    // opens on the current value, and onTimeSelect knows which time it is editing.
    switch (v.getId()) {
      case R.id.tv_price_tag_hourly_room_detail_start_open_time:
        isSelectingStart = true;
        timePicker.setDate(startCalendar);
        break;
      case R.id.tv_price_tag_hourly_room_detail_end_open_time:
        isSelectingStart = false;
        timePicker.setDate(endCalendar);
        break;
      default:
        break;
    }
    timePicker.show();
    hideKeyboard();
  }

  //编辑时间价格房间

  @Override public final int getRoomTypeId() {
    return roomTypeId;
  }

  @Override public final double getStartPrice() {
    // Returns 0 for an empty field and for text that Double.valueOf rejects, such as "12a"; the
    // exception is only logged.
    String s = etTheStartPrice.getText().toString().trim();
    try {
      if (!TextUtils.isEmpty(s)) {
        return Double.valueOf(s);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  /**
   * Parses the same way as getStartPrice: empty or non-numeric text gives 0.
   */
  @Override public final double getUnitPrice() {
    String s = etTheUnitOfPrice.getText().toString().trim();
    try {
      if (!TextUtils.isEmpty(s)) {
        return Double.valueOf(s);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  /**
   * Integer.valueOf accepts only whole numbers, so "2.5" or an empty field becomes 0 hours.
   */
  @Override public final int getMaxHours() {
    String s = etTheLargestTime.getText().toString().trim();
    try {
      if (!TextUtils.isEmpty(s)) {
        return Integer.valueOf(s);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  /**
   * Only hour and minute reach the request; the calendar's date part is dropped.
   */
  @Override public final String getStartTime() {
    return DateUtils.formatDate(startCalendar.getTime(), "HH:mm");
  }

  @Override public final String getEndTime() {
    return DateUtils.formatDate(endCalendar.getTime(), "HH:mm");
  }

  @Override public final void onPriceTagSaved() {
    finish();
  }

  /**
   * Returns -1 when the opening intent has no HOTEL_ID extra.
   */
  @Override public final int getHotelId() {
    return getIntent().getIntExtra("HOTEL_ID", -1);
  }
}
