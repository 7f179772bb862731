/*
 * Shows and edits the full-room billing plan for one room type, then submits it. The hotel id,
 * room type id, name and base price come from the launching Intent. Saved plans are fetched on
 * create and arrive through showBillingPlans. The user picks a cycle type (none, weekly or custom
 * date ranges) and edits rows in two RecyclerView adapters through pickers and number dialogs. The
 * row being edited is remembered in weekIndex/customIndex between the click and the dialog or
 * picker callback. sure() turns the rows into a SchemesCreateRequest, and onPlansSaved closes the
 * screen.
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

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.Observable;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.dialog.NumberInputDialog;
import cn.valvario.pms.entity.choose.PlanType;
import cn.valvario.pms.entity.choose.PlanWeek;
import cn.valvario.pms.entity.pricetagroom.BillingPlanCustom;
import cn.valvario.pms.entity.pricetagroom.BillingPlanWeek;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.BillingPlanPresenter;
import cn.valvario.pms.ui.presenter.FetchBillingPlanSubscriber;
import cn.valvario.pms.ui.presenter.CreateBillingPlanSubscriber;
import cn.valvario.pms.ui.presenter.WeekPlanPresenter;
import cn.valvario.pms.ui.presenter.PlanWeekObserver;
import cn.valvario.pms.ui.presenter.PlanWeekOnSubscribe;
import cn.valvario.pms.ui.adapter.BillingPlanCustomAdapter;
import cn.valvario.pms.ui.adapter.BillingPlanWeekAdapter;
import cn.valvario.pms.ui.view.Indexed;
import cn.valvario.pms.ui.view.BillingPlanView;
import cn.valvario.pms.ui.view.PlanWeekView;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.web.api.RoomPriceTagApi;
import cn.valvario.pms.web.request.roompricetag.SchemesCreateRequest;
import cn.valvario.pms.web.client.ApiRetrofitHolder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Acts as the listener for both row adapters and as the view for BillingPlanPresenter and
 * WeekPlanPresenter, so presenter.view and the adapter callbacks all land back on this activity's
 * methods.
 */
public class BillingPlanDetailActivity extends BaseActivity implements BillingPlanCustomAdapter.PlanCustomItemListener, BillingPlanWeekAdapter.OnPlanItemListener, Indexed, BillingPlanView, PlanWeekView {
    @BindView(R.id.fl_billing_plan_detail_root)
    FrameLayout flRoot;

    @BindView(R.id.tv_billing_plan_detail_title)
    TextView tvTitle;

    @BindView(R.id.tv_billing_plan_detail_full_room_price_plan)
    TextView tvFullRoomPricePlan;

    @BindView(R.id.rv_billing_plan_detail_weeks)
    RecyclerView rvWeeks;

    @BindView(R.id.ll_billing_plan_detail_weeks)
    LinearLayout llWeeks;

    @BindView(R.id.rv_billing_plan_detail_customs)
    RecyclerView rvCustoms;

    @BindView(R.id.ll_billing_plan_detail_customs)
    LinearLayout llCustoms;

    /**
     * One date picker serves both the start and end date of every custom row; isStartDate and
     * customIndex tell its callback which date of which row to write.
     */
    private TimePickerView datePicker;

    /**
     * Option pickers bound to planTypes and planWeeks; the first wheel index they report is used
     * as an index into those lists.
     */
    private OptionsPickerView<PlanType> cycleTypePicker;
    private OptionsPickerView<PlanWeek> weekPicker;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_billing_plan_detail;
    }


    /**
     * Base price from the Intent, 0.0 when the extra is missing; it seeds the price of every newly
     * added week or custom row.
     */
    private double roomTypePrice;
    private List<PlanType> planTypes = new ArrayList<>();
    /**
     * 0 = no cycle, 1 = weekly, 2 = custom, matching the PlanType entries built in onCreate; it
     * decides which section is visible and what sure() sends.
     */
    private int cycleType = 0;
    private WeekPlanPresenter calculator;
    /**
     * Week options most recently delivered to showPlanWeeks; kept as a field because weekPicker
     * holds this same list.
     */
    private List<PlanWeek> planWeeks = new ArrayList<>();
    /**
     * Set by onStartTimeClick/onEndTimeClick just before datePicker opens, and read in its
     * onTimeSelect.
     */
    private boolean isStartDate;
    /**
     * Adapter positions of the row last clicked. Both start at 0 and are only overwritten by the
     * click handlers, so the dialog and picker callbacks check them against the current item count
     * first.
     */
    private int customIndex, weekIndex;
    private BillingPlanCustomAdapter customAdapter;
    private BillingPlanWeekAdapter weekAdapter;

    private BillingPlanPresenter presenter;

    private NumberInputDialog weekPriceDialog, customPriceDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both presenters receive this activity for both constructor arguments, so their view
        // callbacks come back here.
        calculator = new WeekPlanPresenter(this, this);
        presenter = new BillingPlanPresenter(this, this);
        weekPriceDialog = new NumberInputDialog(this);
        weekPriceDialog.setTitleText(getString(R.string.please_input_amount));
        // The confirmed text is applied to the week row at weekIndex, which onPriceClick set
        // before showing this dialog.
        weekPriceDialog.listener = new NumberInputDialog.NumberInputListener() {
            @Override
            public final void onConfirmed(String number) {
                // The bounds check skips the update if rows were deleted while the dialog was
                // open.
                if (weekIndex >= 0 && weekIndex < weekAdapter.getItemCount()) {

                    try {
                        ((BillingPlanWeek) weekAdapter.getItem(weekIndex)).setPrice(Double.valueOf(number));
                        weekAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public final void onCancelled() {
            }
        };

        customPriceDialog = new NumberInputDialog(this);
        customPriceDialog.setTitleText(getString(R.string.please_input_amount));
        // Same flow as the week dialog, but for the custom row at customIndex set by
        // onCustomPlanPriceClick.
        customPriceDialog.listener = new NumberInputDialog.NumberInputListener() {
            @Override
            public final void onConfirmed(String number) {
                if (customIndex >= 0 && customIndex < customAdapter.getItemCount()) {
                    try {
                        ((BillingPlanCustom) customAdapter.getItem(customIndex)).setPrice(Double.valueOf(number));
                        customAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public final void onCancelled() {
            }
        };

        try {
            // Missing extras give a price of 0.0 and a null title; the cycle label starts at "no
            // cycle" until saved plans arrive.
            roomTypePrice = getIntent().getDoubleExtra("BILLING_PLAN_DETAIL_ROOM_TYPE_PRICE", 0.0d);
            tvTitle.setText(getIntent().getStringExtra("BILLING_PLAN_DETAIL_ROOM_TYPE_NAME"));
            tvFullRoomPricePlan.setText(getString(R.string.no_cycle));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // One paint with a 20px stroke in the window background colour is shared by the divider
        // decorations of both lists.
        Paint dividerPaint = new Paint();
        dividerPaint.setStrokeWidth(20.0F);
        dividerPaint.setColor(ContextCompat.getColor(this, R.color.windowBackground));

        rvWeeks.setLayoutManager(new LinearLayoutManager(this));
        rvWeeks.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(dividerPaint).build());
        weekAdapter = new BillingPlanWeekAdapter(this);
        weekAdapter.listener = this;
        rvWeeks.setAdapter(weekAdapter);

        rvCustoms.setLayoutManager(new LinearLayoutManager(this));
        rvCustoms.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(dividerPaint).build());
        customAdapter = new BillingPlanCustomAdapter(this);
        customAdapter.listener = this;
        rvCustoms.setAdapter(customAdapter);

        // Shows only year, month and day wheels (the boolean array hides hours, minutes and
        // seconds) and attaches to flRoot instead of opening as a dialog.
        datePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public final void onTimeSelect(Date date, View v) {
                if (customIndex >= 0 && customIndex < customAdapter.getItemCount()) {
                    Calendar start = ((BillingPlanCustom) customAdapter.getItem(customIndex)).getStartCalendar();
                    Calendar end = ((BillingPlanCustom) customAdapter.getItem(customIndex)).getEndCalendar();
                    boolean b = false;
                    if (start != null && end != null) {
                        // When the range would be inverted, move the other end one day next to the picked date
                        if (isStartDate) {
                            start.setTime(date);
                            // Example: end is the 5th and the user picks the 10th as start; end
                            // becomes the 11th of the start's year and month, and a toast explains
                            // the change.
                            if (start.compareTo(end) > 0) {
                                end.set(Calendar.YEAR, start.get(Calendar.YEAR));
                                end.set(Calendar.MONTH, start.get(Calendar.MONTH));
                                end.set(Calendar.DATE, start.get(Calendar.DATE) + 1);
                                b = true;
                            }
                        } else {
                            end.setTime(date);
                            if (start.compareTo(end) > 0) {
                                start.set(Calendar.YEAR, end.get(Calendar.YEAR));
                                start.set(Calendar.MONTH, end.get(Calendar.MONTH));
                                start.set(Calendar.DATE, end.get(Calendar.DATE) - 1);
                                b = true;
                            }
                        }

                        if (b) {
                            showLongToast(getString(R.string.select_time_info));
                        }
                    }
                    // The row is redrawn even when no date was adjusted, so the newly picked date
                    // shows up.
                    customAdapter.notifyItemChanged(customIndex);
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText(getString(R.string.cancel)).setSubmitText(getString(R.string.sure)).setTitleText("").setContentTextSize(18).setOutSideCancelable(true).setTitleColor(ContextCompat.getColor(this, R.color.app_main)).setSubmitColor(ContextCompat.getColor(this, R.color.app_main)).setCancelColor(ContextCompat.getColor(this, R.color.app_main)).setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.date), getString(R.string.hours), getString(R.string.mins),
                getString(R.string.seconds)).isCenterLabel(false).isDialog(false).setDecorView(flRoot).build();

        // The selected option index maps into planTypes; its type replaces cycleType and toggles
        // the two sections.
        cycleTypePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public final void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Guards against an index outside planTypes, as when the picker reports a position
                // with no entry behind it.
                if (planTypes != null && options1 < planTypes.size() && options1 >= 0) {
                    tvFullRoomPricePlan.setText(planTypes.get(options1).getName());
                    cycleType = planTypes.get(options1).getType();
                    // A type other than 0, 1 or 2 would update the label and cycleType but leave
                    // both sections as they were.
                    switch (cycleType) {
                        case 0:
                            llWeeks.setVisibility(View.GONE);
                            llCustoms.setVisibility(View.GONE);
                            break;
                        case 1:
                            llWeeks.setVisibility(View.VISIBLE);
                            llCustoms.setVisibility(View.GONE);
                            break;
                        case 2:
                            llWeeks.setVisibility(View.GONE);
                            llCustoms.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        }).setSubmitText(getString(R.string.sure)).setCancelText(getString(R.string.cancel)).setTitleText("").setContentTextSize(18).setSubmitColor(ContextCompat.getColor(this,
                R.color.app_main)).setCancelColor(ContextCompat.getColor(this, R.color.app_main)).setLabels("", "", "").isCenterLabel(false).setCyclic(false, false, false).setSelectOptions(0).setOutSideCancelable(true).isDialog(false).setDecorView(flRoot).build();

        // Writes the picked option's week value into the type of the week row at weekIndex, which
        // onWeekClick set before the options were computed.
        weekPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public final void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (weekIndex >= 0 && weekIndex < weekAdapter.getItemCount()) {
                    if (planWeeks != null && options1 < planWeeks.size() && options1 >= 0) {
                        ((BillingPlanWeek) weekAdapter.getItem(weekIndex)).setType(planWeeks.get(options1).getWeek());
                        weekAdapter.notifyDataSetChanged();
                    }
                }
            }
        }).setSubmitText(getString(R.string.sure)).setCancelText(getString(R.string.cancel)).setTitleText("").setContentTextSize(18)

                .setSubmitColor(ContextCompat.getColor(this, R.color.app_main)).setCancelColor(ContextCompat.getColor(this, R.color.app_main)).setLabels("", "", "").isCenterLabel(false).setCyclic(false, false, false).setSelectOptions(0).setOutSideCancelable(true).isDialog(false).setDecorView(flRoot).build();

        // Insertion order matters: picker position 0, 1, 2 lines up with types 0, 1, 2 and with
        // the cases in the switches below.
        planTypes.clear();
        planTypes.add(new PlanType(0, getString(R.string.no_cycle)));
        planTypes.add(new PlanType(1, getString(R.string.week_cycle)));
        planTypes.add(new PlanType(2, getString(R.string.custom)));
        // Only one wheel is used; the second and third option lists are null.
        cycleTypePicker.setPicker(planTypes, null, null);

        // Asks for the saved scheme of this hotel (getHotelId) and room type (getRoomTypeId). The result
        // is delivered to the presenter's observer on the main thread.
        ApiRetrofitHolder.getRetrofit().create(RoomPriceTagApi.class)
                .schemes(UserSession.getToken(), presenter.view.getHotelId(), presenter.view.getRoomTypeId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FetchBillingPlanSubscriber(presenter, presenter, presenter.view));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes both presenters when the activity goes away.
        calculator.dispose();
        presenter.dispose();
    }

    @OnClick(R.id.iv_billing_plan_detail_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_billing_plan_detail_full_room_price_plan)
    public void cycleTime() {
        // The picker opens only once it has options; the keyboard is hidden either way.
        if (cycleTypePicker != null && planTypes.size() > 0)
            cycleTypePicker.show();
        hideKeyboard();
    }

    @OnClick(R.id.tv_billing_plan_detail_sure)
    public void sure() {
        // Builds the save request from the current cycle type and rows. A validation failure shows
        // a message and returns before showLoading, so no request is sent.
        SchemesCreateRequest request = new SchemesCreateRequest();
        request.setRoomTypeId(presenter.view.getRoomTypeId());
        request.setSchemeType(presenter.view.getPlanType());
        // Case 1 needs at least one week row and every row must have a type chosen; case 2 needs
        // at least one custom row. The break sits inside the non-empty branch, so an empty or null
        // list falls through to the please_add_billing_plan message.
        switch (presenter.view.getPlanType()) {
            case 1:
                if (presenter.view.getWeekPlans() != null && !presenter.view.getWeekPlans().isEmpty()) {
                    List<SchemesCreateRequest.Week> weeks = new ArrayList<>();
                    for (BillingPlanWeek week : presenter.view.getWeekPlans()) {
                        SchemesCreateRequest.Week requestWeek = new SchemesCreateRequest.Week();
                        // One row without a chosen weekday stops the whole save, even if the rows
                        // before it were already copied.
                        if (week.getType() == null) {
                            presenter.view.showMessage(presenter.context.getString(R.string.please_choose_week));
                            return;
                        }
                        requestWeek.setType(week.getType());
                        requestWeek.setPrice(week.getPrice());
                        requestWeek.setMemberJoin(week.isMemberJoin());
                        requestWeek.setEnterpriseJoin(week.isEnterpriseJoin());
                        weeks.add(requestWeek);
                    }
                    request.setWeeks(weeks);
                    break;
                }
                presenter.view.showMessage(presenter.context.getString(R.string.please_add_billing_plan));
                return;
            case 2:
                if (presenter.view.getCustomPlans() != null && !presenter.view.getCustomPlans().isEmpty()) {
                    List<SchemesCreateRequest.Time> times = new ArrayList<>();
                    for (BillingPlanCustom custom : presenter.view.getCustomPlans()) {
                        SchemesCreateRequest.Time time = new SchemesCreateRequest.Time();
                        // Start and end dates are sent as yyyy-MM-dd text; the time of day in the
                        // Calendars is dropped.
                        time.setsDate(DateUtils.formatDate(custom.getStartCalendar().getTime(), "yyyy-MM-dd"));
                        time.seteDate(DateUtils.formatDate(custom.getEndCalendar().getTime(), "yyyy-MM-dd"));
                        time.setPrice(custom.getPrice());
                        time.setMemberJoin(custom.isMemberJoin());
                        time.setEnterpriseJoin(custom.isEnterpriseJoin());
                        times.add(time);
                    }
                    request.setTimes(times);
                    break;
                }
                presenter.view.showMessage(presenter.context.getString(R.string.please_add_billing_plan));
                return;
            // Type 0 (no cycle) sends the request with only the room type id and scheme type set.
            default:
                break;
        }
        // The result goes to CreateBillingPlanSubscriber on the main thread; onPlansSaved below
        // closes the screen.
        presenter.view.showLoading();
        ApiRetrofitHolder.getRetrofit().create(RoomPriceTagApi.class)
                .schemesCreate(UserSession.getToken(), presenter.view.getHotelId(), request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CreateBillingPlanSubscriber(presenter, presenter, presenter.view));
    }

    @OnClick(R.id.ll_billing_plan_detail_week_add)
    public void weekAdd() {
        // New rows start at the room type's base price; week rows have no weekday chosen yet,
        // which sure() rejects until one is picked.
        BillingPlanWeek item = new BillingPlanWeek();
        item.setPrice(roomTypePrice);
        weekAdapter.add(item);
    }

    @OnClick(R.id.ll_billing_plan_detail_custom_add)
    public void customAdd() {
        BillingPlanCustom item = new BillingPlanCustom();
        item.setPrice(roomTypePrice);
        customAdapter.add(item);
    }

    /**
     * Records which row and which end of its range the shared datePicker will edit, then opens it
     * on the current date if there is one.
     */
    @Override
    public final void onStartTimeClick(int position) {
        customIndex = position;
        isStartDate = true;
        Calendar date = ((BillingPlanCustom) customAdapter.getItem(customIndex)).getStartCalendar();
        if (date != null)
            datePicker.setDate(date);
        datePicker.show();
    }

    @Override
    public final void onEndTimeClick(int position) {
        customIndex = position;
        isStartDate = false;
        Calendar date = ((BillingPlanCustom) customAdapter.getItem(customIndex)).getEndCalendar();
        if (date != null)
            datePicker.setDate(date);
        datePicker.show();
    }

    @Override
    public final void onWeekClick(int position) {
        weekIndex = position;
        // Builds the available week options from the current week rows on an io thread and hands
        // them to PlanWeekObserver with calculator on the main thread. calculator was built with
        // this activity as its PlanWeekView.
        Observable.create(new PlanWeekOnSubscribe(calculator, weekAdapter.items)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new PlanWeekObserver(calculator));
    }

    @Override
    public final void onPriceClick(int position) {
        weekIndex = position;
        BillingPlanWeek item = (BillingPlanWeek) weekAdapter.getItem(weekIndex);
        // Pre-fills the dialog with the current price as Double text, for example 188.0.
        weekPriceDialog.setContentText(String.valueOf(item.getPrice()));
        weekPriceDialog.show();
    }

    @Override
    public final void onDelete(int position) {
        // Removes straight from the adapter's backing list and redraws it; weekIndex is not
        // adjusted, so the bounds checks in the callbacks cover a stale index.
        weekAdapter.items.remove(position);
        weekAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onCustomPlanPriceClick(int position) {
        customIndex = position;
        BillingPlanCustom item = (BillingPlanCustom) customAdapter.getItem(customIndex);
        customPriceDialog.setContentText(String.valueOf(item.getPrice()));
        customPriceDialog.show();
    }

    @Override
    public final void onCustomPlanDelete(int position) {
        customAdapter.items.remove(position);
        customAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showBillingPlans(int type, List<BillingPlanWeek> weekItems, List<BillingPlanCustom> customItems) {
        // Replaces both row lists at once with the saved plans and syncs cycleType, section
        // visibility and label to the saved type.
        cycleType = type;
        weekAdapter.setItems(weekItems);
        customAdapter.setItems(customItems);
        // An unknown type keeps the current visibility and label but is still stored in cycleType
        // and sent back by getPlanType.
        switch (cycleType) {
            case 0:
                llWeeks.setVisibility(View.GONE);
                llCustoms.setVisibility(View.GONE);
                tvFullRoomPricePlan.setText(R.string.no_cycle);
                break;
            case 1:
                llWeeks.setVisibility(View.VISIBLE);
                llCustoms.setVisibility(View.GONE);
                tvFullRoomPricePlan.setText(R.string.week_cycle);
                break;
            case 2:
                llWeeks.setVisibility(View.GONE);
                llCustoms.setVisibility(View.VISIBLE);
                tvFullRoomPricePlan.setText(R.string.custom);
                break;
        }
    }

    @Override
    public final List<BillingPlanWeek> getWeekPlans() {
        // Returns the adapter's own list, not a copy, so sure() reads exactly what the user
        // edited.
        return weekAdapter.items;
    }

    @Override
    public final List<BillingPlanCustom> getCustomPlans() {
        return customAdapter.items;
    }

    @Override
    public final int getPlanType() {
        // Reflects the last picker choice or the last loaded plan type, whichever came later.
        return cycleType;
    }

    @Override
    public final void onPlansSaved() {
        finish();
    }

    @Override
    public final void showPlanWeeks(List<PlanWeek> planWeeks) {
        // A null list keeps the previous options; a non-null one replaces them and is re-bound to
        // weekPicker.
        if (planWeeks != null) {
            this.planWeeks.clear();
            this.planWeeks.addAll(planWeeks);
            weekPicker.setPicker(this.planWeeks, null, null);
        }

        // The picker opens only when at least one weekday option is available.
        if (weekPicker != null && this.planWeeks.size() > 0)
            weekPicker.show();
    }

    @Override
    public final int getHotelId() {
        // -1 when the launching Intent carries no hotel id; getRoomTypeId below uses the same
        // default.
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }

    @Override
    public final int getRoomTypeId() {
        return getIntent().getIntExtra("BILLING_PLAN_DETAIL_ROOM_TYPE_ID", -1);
    }
}
