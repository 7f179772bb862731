/*
 * Runs the screen for adding a new enterprise or editing an existing one, picked by the
 * ENTERPRISE_EDIT_TYPE intent extra. In add mode it loads room types and turns each into a price
 * row with default values. In edit mode it loads the enterprise's details and showEnterprise fills
 * every field from them. The activity is passed to the three presenters' constructors and exposes
 * the form through getters that return trimmed text, the picked dates and the adapter's price
 * rows. startCalendar and endCalendar are shared by onCreate, the date picker callback,
 * showEnterprise and the date getters, and time() must set selectingStart before the picker is
 * shown.
 */
package cn.valvario.pms.ui.activity;

import android.graphics.Paint;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTouch;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.dialog.DiscountInputDialog;
import cn.valvario.pms.dialog.NumberInputDialog;
import cn.valvario.pms.entity.enterprise.Enterprise;
import cn.valvario.pms.entity.enterprise.EnterpriseRoomPrice;
import cn.valvario.pms.entity.room.RoomType;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.EnterpriseRoomPriceAdapter;
import cn.valvario.pms.ui.presenter.EnterpriseDetailPresenter;
import cn.valvario.pms.ui.presenter.EnterpriseEditPresenter;
import cn.valvario.pms.ui.presenter.EnterpriseAddSubscriber;
import cn.valvario.pms.ui.presenter.RoomTypeListPresenter;
import cn.valvario.pms.ui.view.EnterpriseEditView;
import cn.valvario.pms.ui.view.EnterpriseView;
import cn.valvario.pms.ui.view.RoomTypeView;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.web.api.EnterpriseApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.enterprise.EnterpriseRequest;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.kyleduo.switchbutton.SwitchButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EnterpriseEditActivity extends BaseActivity implements EnterpriseEditView, EnterpriseView, RoomTypeView, EnterpriseRoomPriceAdapter.RoomPriceListener {
    /**
     * Values of the ENTERPRISE_EDIT_TYPE intent extra, read in both onCreate and sure().
     */
    private static final int ENTERPRISE_EDIT_TYPE_ADD = 0;
    private static final int ENTERPRISE_EDIT_TYPE_UPDATE = 1;

    /**
     * Payment types; showEnterprise maps the loaded type 0 and 1 onto these, and sure() treats
     * type 1 as the case that needs a payment amount.
     */
    private static final int PAYMENT_TYPE_PRE_RECHARGE = 0;
    private static final int PAYMENT_TYPE_CREDIT_LIMIT = 1;

    @BindView(R.id.fl_enterprise_edit_root)
    FrameLayout flRoot;
    @BindView(R.id.tv_enterprise_edit_title)
    TextView tvTitle;
    @BindView(R.id.tv_enterprise_edit_effective_start_time)
    TextView tvEffectiveStartTime;
    @BindView(R.id.tv_enterprise_edit_effective_end_time)
    TextView tvEffectiveEndTime;
    @BindView(R.id.et_enterprise_edit_enterprise_name)
    EditText etEnterpriseName;
    @BindView(R.id.et_enterprise_edit_contact)
    EditText etContact;
    @BindView(R.id.et_enterprise_edit_telephone)
    EditText etTelephone;
    @BindView(R.id.et_enterprise_edit_phone)
    EditText etPhone;
    @BindView(R.id.et_enterprise_edit_faxno)
    EditText etFaxno;
    @BindView(R.id.et_enterprise_edit_email)
    EditText etEmail;
    @BindView(R.id.et_enterprise_edit_adress)
    EditText etAdress;
    @BindView(R.id.sb_enterprise_edit_breakfast)
    SwitchButton sbBreakfast;
    @BindView(R.id.sb_enterprise_edit_disabled)
    SwitchButton sbDisabled;
    @BindView(R.id.rv_enterprise_edit_room_price)
    RecyclerView rvRoomPrice;
    @BindView(R.id.ll_enterprise_edit_disabled)
    LinearLayout llDisabled;
    @BindView(R.id.rg_enterprise_edit_group)
    RadioGroup rgGroup;
    @BindView(R.id.rb_enterprise_edit_enterprise_prerecharge)
    RadioButton rbPrerecharge;
    @BindView(R.id.rb_enterprise_edit_enterprise_credithang)
    RadioButton rbCredithang;
    @BindView(R.id.ll_enterprise_edit_payment_amount)
    LinearLayout llPaymentAmount;
    @BindView(R.id.et_enterprise_edit_payment_amount)
    EditText etPaymentAmount;
    @BindView(R.id.et_enterprise_edit_bank)
    EditText etBank;
    @BindView(R.id.et_enterprise_edit_bank_card_number)
    EditText etBankCardNumber;

    private RoomTypeListPresenter roomTypePresenter;
    private EnterpriseDetailPresenter detailPresenter;
    private EnterpriseEditPresenter submitPresenter;
    private EnterpriseRoomPriceAdapter roomPriceAdapter;

    private TimePickerView timePicker;
    private Calendar startCalendar;
    private Calendar endCalendar;

    /**
     * Set by time() just before the picker opens, and read by the picker callback to decide
     * whether the chosen date updates the start or the end calendar.
     */
    private boolean selectingStart;

    // 企业ID
    private Integer enterpriseId;
    // 合同编号
    private String contractNo;

    // 结算方式
    private int paymentType = PAYMENT_TYPE_PRE_RECHARGE;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_enterprise_edit;
    }

    @Override
    public final boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        roomTypePresenter = new RoomTypeListPresenter(this);
        submitPresenter = new EnterpriseEditPresenter(this, this);
        detailPresenter = new EnterpriseDetailPresenter(this);

        // Both calendars are built from the same instant so they fall on the same day; start is
        // cut to 00:00:00.000 and end is raised to 23:59:59.999, so the default range is exactly
        // today and both labels show the same date.
        Date nowDate = new Date();
        startCalendar = Calendar.getInstance();
        startCalendar.setTime(nowDate);
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);

        endCalendar = Calendar.getInstance();
        endCalendar.setTime(nowDate);
        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
        endCalendar.set(Calendar.MINUTE, 59);
        endCalendar.set(Calendar.SECOND, 59);
        endCalendar.set(Calendar.MILLISECOND, 999);

        tvEffectiveStartTime.setText(DateUtils.formatDate(startCalendar.getTime(), "yyyy-MM-dd"));
        tvEffectiveEndTime.setText(DateUtils.formatDate(endCalendar.getTime(), "yyyy-MM-dd"));

        // The callback overwrites the calendar being edited and keeps start no later than end by
        // moving the other calendar.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public final void onTimeSelect(Date date, View v) {
                // 选择时间
                try {
                    if (startCalendar != null && endCalendar != null) {
                        if (selectingStart) {
                            // 选择的是生效开始时间
                            startCalendar.setTime(date);
                            // When the new start is after the end, end moves to the day after
                            // start at 12:00, keeping its old seconds and milliseconds. Because
                            // Calendar is lenient by default, a start on the last day of a month
                            // rolls the end into the first day of the next month.
                            if (startCalendar.compareTo(endCalendar) > 0) {
                                endCalendar.set(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH) + 1, 12, 0);
                                showLongToast(getString(R.string.select_time_info));
                            }
                        } else {
                            // 选择的是生效结束时间
                            endCalendar.setTime(date);
                            if (startCalendar.compareTo(endCalendar) > 0) {
                                // Mirror case: start moves to the day before the new end at 12:00,
                                // and an end on day 1 rolls start back to the last day of the
                                // previous month.
                                startCalendar.set(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH) - 1, 12, 0);
                                showLongToast(getString(R.string.select_time_info));
                            }
                        }

                        // Both labels are refreshed because either calendar may have changed.
                        tvEffectiveStartTime.setText(DateUtils.formatDate(startCalendar.getTime(), "yyyy-MM-dd"));
                        tvEffectiveEndTime.setText(DateUtils.formatDate(endCalendar.getTime(), "yyyy-MM-dd"));
                    }
                } catch (Exception e) {
                    // On an exception the labels keep their earlier text.
                    e.printStackTrace();
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText(getString(R.string.cancel)).setSubmitText(getString(R.string.sure)).setTitleText("")
                .setContentTextSize(18).setOutSideCancelable(true).setTitleColor(ContextCompat.getColor(this, R.color.app_main)).setSubmitColor(ContextCompat.getColor(this, R.color.app_main)).
                        setCancelColor(ContextCompat.getColor(this, R.color.app_main))
                .setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.date), getString(R.string.hours), getString(R.string.mins), getString(R.string.seconds))
                .isCenterLabel(false).isDialog(false).setDecorView(flRoot).build();


        // Paint handed to the divider decoration drawn between room-price rows.
        Paint paint = new Paint();
        paint.setStrokeWidth(10);
        paint.setColor(ContextCompat.getColor(this, R.color.windowBackground));

        rvRoomPrice.setLayoutManager(new LinearLayoutManager(this));
        rvRoomPrice.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(paint).build());
        roomPriceAdapter = new EnterpriseRoomPriceAdapter(EnterpriseEditActivity.this);
        // With the activity as the adapter's listener, taps on a row's discount or deposit come
        // back to onDiscountClick and onCashPledgeClick with the row position.
        roomPriceAdapter.roomPriceListener = EnterpriseEditActivity.this;
        rvRoomPrice.setAdapter(roomPriceAdapter);

        // A missing extra means add mode; any value other than 0 or 1 matches neither case, so the
        // title stays as laid out and nothing is loaded.
        int type = getIntent().getIntExtra("ENTERPRISE_EDIT_TYPE", ENTERPRISE_EDIT_TYPE_ADD);
        switch (type) {
            case ENTERPRISE_EDIT_TYPE_ADD:
                tvTitle.setText(R.string.add_enterprise);
                // Add mode hides the disabled switch and lets the user pick the payment type. Edit
                // mode hides the radio group, so there the payment type comes from the loaded
                // enterprise.
                llDisabled.setVisibility(View.GONE);
                rgGroup.setVisibility(View.VISIBLE);
                roomTypePresenter.loadRoomTypes();
                break;
            case ENTERPRISE_EDIT_TYPE_UPDATE:
                tvTitle.setText(R.string.edit_enterprise);
                llDisabled.setVisibility(View.VISIBLE);
                rgGroup.setVisibility(View.GONE);
                // -1 if the extra is missing; in add mode enterpriseId stays null.
                enterpriseId = getIntent().getIntExtra("ENTERPRISE_EDIT_ENTERPRISE_ID", -1);
                contractNo = getIntent().getStringExtra("ENTERPRISE_EDIT_CONTRACTNO");
                // The result arrives later through showEnterprise.
                detailPresenter.loadEnterpriseDetail();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each presenter is disposed when the screen is destroyed.
        roomTypePresenter.dispose();
        submitPresenter.dispose();
        detailPresenter.dispose();
    }

    @Override
    public final void showEnterprise(Enterprise enterprise) {
        // A null enterprise leaves the form unchanged.
        if (enterprise != null) {
            try {
                // Loaded dates get the same day-boundary times as in onCreate. If an exception is
                // thrown, for example from a null date, the fields after it keep whatever they
                // held before.
                startCalendar.setTime(enterprise.getsDate());
                endCalendar.setTime(enterprise.geteDate());
                startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                startCalendar.set(Calendar.MINUTE, 0);
                startCalendar.set(Calendar.SECOND, 0);
                startCalendar.set(Calendar.MILLISECOND, 0);

                endCalendar.set(Calendar.HOUR_OF_DAY, 23);
                endCalendar.set(Calendar.MINUTE, 59);
                endCalendar.set(Calendar.SECOND, 59);
                endCalendar.set(Calendar.MILLISECOND, 999);

                tvEffectiveStartTime.setText(DateUtils.formatDate(startCalendar.getTime(), "yyyy-MM-dd"));
                tvEffectiveEndTime.setText(DateUtils.formatDate(endCalendar.getTime(), "yyyy-MM-dd"));
                etEnterpriseName.setText(enterprise.getName());
                etContact.setText(enterprise.getContact());
                etPhone.setText(enterprise.getMobilePhone());
                etPaymentAmount.setText(String.valueOf(enterprise.getHangAmount()));
                etBank.setText(enterprise.getBank());
                etBankCardNumber.setText(enterprise.getBankNo());
                etTelephone.setText(enterprise.getTelePhone());
                etFaxno.setText(enterprise.getFaxNo());
                etEmail.setText(enterprise.getEmail());
                etAdress.setText(enterprise.getAddress());
                sbBreakfast.setCheckedImmediatelyNoEvent(enterprise.isIsBreakfast());
                sbDisabled.setCheckedImmediatelyNoEvent(enterprise.isDisabled());
                // Replaces the adapter's rows with the enterprise's own price list.
                roomPriceAdapter.setItems(enterprise.getPrices());

                // Only types 0 and 1 are handled; any other value leaves paymentType and the radio
                // buttons as they were. Both buttons are set explicitly, and checking one also
                // runs onRadioCheck, which sets the same state again.
                switch (enterprise.getType()) {
                    case 0:
                        paymentType = PAYMENT_TYPE_PRE_RECHARGE;
                        llPaymentAmount.setVisibility(View.GONE);
                        rbPrerecharge.setChecked(true);
                        rbCredithang.setChecked(false);
                        break;
                    case 1:
                        paymentType = PAYMENT_TYPE_CREDIT_LIMIT;
                        llPaymentAmount.setVisibility(View.VISIBLE);
                        rbPrerecharge.setChecked(false);
                        rbCredithang.setChecked(true);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void showRoomTypes(List<RoomType> roomTypes) {
        // A null list is ignored, while an empty list clears all rows.
        if (roomTypes != null) {
            List<EnterpriseRoomPrice> prices = new ArrayList<>();
            for (RoomType roomType : roomTypes) {
                EnterpriseRoomPrice price = new EnterpriseRoomPrice();
                price.setRoomTypeId(roomType.getId());
                price.setRoomTypeName(roomType.getName());
                price.setDeposit(roomType.getDeposit());
                // Each new row copies the room type's deposit and starts its discount at 1.0, the
                // upper end of the 0 to 1 range that onDiscountClick enforces.
                price.setDiscount(1.0);
                prices.add(price);
            }
            roomPriceAdapter.setItems(prices);
        }
    }

    @Override
    public final void onDiscountClick(final int position) {
        // Clears focus and hides the keyboard before the dialog opens.
        onScrollTouch();
        DiscountInputDialog dialog = new DiscountInputDialog(this);
        dialog.setTitle(getString(R.string.discount));
        dialog.listener = new DiscountInputDialog.InputListener() {
            @Override
            public final void onCancel() {
                hideKeyboard();
            }

            @Override
            public final void onConfirm(String discountStr) {
                // Empty input leaves the row's discount unchanged. Text that cannot be parsed
                // makes Double.valueOf throw, which is caught, so the discount also stays as it
                // was.
                if (!TextUtils.isEmpty(discountStr)) {
                    try {
                        double discount = Double.valueOf(discountStr);
                        // Clamped to 0 to 1: "1.5" is stored as 1, "-0.2" as 0, and "0.85" as
                        // 0.85.
                        if (discount < 0) {
                            discount = 0;
                        }
                        if (discount > 1) {
                            discount = 1;
                        }
                        roomPriceAdapter.getItem(position).setDiscount(discount);
                        // Redraws every row so the new value shows.
                        roomPriceAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                hideKeyboard();
            }
        };
        dialog.show();
    }

    @Override
    public final void onCashPledgeClick(final int position) {
        onScrollTouch();
        NumberInputDialog dialog = new NumberInputDialog(this);
        dialog.setTitleText(getString(R.string.cash_pledge));
        dialog.listener = new NumberInputDialog.NumberInputListener() {
            @Override
            public final void onCancelled() {
                hideKeyboard();
            }

            @Override
            public final void onConfirmed(String content) {
                // Unlike the discount, the deposit has no range check: "200" is stored as 200.0
                // and a negative number is kept as entered. Empty or unparseable text leaves the
                // deposit unchanged.
                if (!TextUtils.isEmpty(content)) {
                    try {
                        roomPriceAdapter.getItem(position).setDeposit(Double.valueOf(content));
                        roomPriceAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                hideKeyboard();
            }
        };
        dialog.show();
    }

    @Override
    public final void refresh3() {

    }

    @OnClick(R.id.iv_enterprise_edit_back)
    public void bacK() {
        finish();
    }

    /**
     * Making the root focusable and giving it focus takes focus away from whichever EditText has
     * it. Returning false leaves the touch unconsumed, so the scroll view still scrolls.
     */
    @OnTouch(R.id.nsv_enterprise_edit_scroll)
    public boolean onScrollTouch() {
        flRoot.setFocusable(true);
        flRoot.setFocusableInTouchMode(true);
        flRoot.requestFocus();
        hideKeyboard();
        return false;
    }

    @OnClick({R.id.tv_enterprise_edit_effective_start_time, R.id.tv_enterprise_edit_effective_end_time})
    public void time(View view) {
        // Loads the picker with the current value of the calendar being edited and records which
        // one it is, before showing the picker.
        switch (view.getId()) {
            case R.id.tv_enterprise_edit_effective_start_time:
                selectingStart = true;
                timePicker.setDate(startCalendar);
                break;
            case R.id.tv_enterprise_edit_effective_end_time:
                timePicker.setDate(endCalendar);
                selectingStart = false;
                break;
        }
        timePicker.show();
    }

    @OnClick(R.id.iv_enterprise_edit_sure)
    public void sure() {
        // The mode is read again from the intent, so it matches the one used in onCreate.
        int type = getIntent().getIntExtra("ENTERPRISE_EDIT_TYPE", ENTERPRISE_EDIT_TYPE_ADD);
        switch (type) {
            case ENTERPRISE_EDIT_TYPE_ADD: {
                // Checks stop at the first missing value and show its message. Name, contact,
                // mobile phone, bank and bank card number are required; telephone, fax, email and
                // address are not. Because getters trim, text made only of spaces counts as empty.
                if (TextUtils.isEmpty(submitPresenter.view.getEnterpriseName())) {
                    submitPresenter.view.showMessage(submitPresenter.context.getString(R.string.please_enter_enterprise_name));
                    return;
                }
                if (TextUtils.isEmpty(submitPresenter.view.getContactName())) {
                    submitPresenter.view.showMessage(submitPresenter.context.getString(R.string.please_input_customer_name));
                    return;
                }
                if (TextUtils.isEmpty(submitPresenter.view.getMobilePhone())) {
                    submitPresenter.view.showMessage(submitPresenter.context.getString(R.string.please_enter_phone));
                    return;
                }
                // An amount is required only for the credit-limit type; getHangAmount returns null
                // for both empty and unparseable text.
                if (submitPresenter.view.getPaymentType() == 1 && submitPresenter.view.getHangAmount() == null) {
                    submitPresenter.view.showMessage(submitPresenter.context.getString(R.string.please_enter_payment_amount));
                    return;
                }
                if (TextUtils.isEmpty(submitPresenter.view.getBank())) {
                    submitPresenter.view.showMessage(submitPresenter.context.getString(R.string.please_enter_bank));
                    return;
                }
                if (TextUtils.isEmpty(submitPresenter.view.getBankCardNo())) {
                    submitPresenter.view.showMessage(submitPresenter.context.getString(R.string.please_enter_bank_card_number));
                    return;
                }
                // The message for the first row with no deposit or no discount is prefixed with
                // that row's room-type name.
                if (submitPresenter.view.getRoomPrices() != null) {
                    for (EnterpriseRoomPrice price : submitPresenter.view.getRoomPrices()) {
                        if (price.getDeposit() == null) {
                            submitPresenter.view.showMessage(price.getRoomTypeName() + submitPresenter.context.getString(R.string.please_enter_cash_pledge));
                            return;
                        }
                        if (price.getDiscount() == null) {
                            submitPresenter.view.showMessage(price.getRoomTypeName() + submitPresenter.context.getString(R.string.please_enter_discount));
                            return;
                        }
                    }
                }
                // The loading indicator is shown only after all checks pass, just before the
                // request is built.
                submitPresenter.view.showLoading();
                EnterpriseRequest request = new EnterpriseRequest();
                request.setName(submitPresenter.view.getEnterpriseName());
                request.setContact(submitPresenter.view.getContactName());
                request.setTelePhone(submitPresenter.view.getTelephone());
                request.setMobilePhone(submitPresenter.view.getMobilePhone());
                request.setFaxNo(submitPresenter.view.getFaxNo());
                request.setEmail(submitPresenter.view.getEmail());
                request.setAddress(submitPresenter.view.getAddress());
                // Dates are sent as yyyy-MM-dd strings, so the time parts of the calendars are not
                // sent.
                request.setsDate(submitPresenter.view.getStartDate());
                request.seteDate(submitPresenter.view.getEndDate());
                request.setBreakfast(submitPresenter.view.isBreakfast());
                request.setHangAmount(submitPresenter.view.getHangAmount());
                request.setBank(submitPresenter.view.getBank());
                request.setBankNo(submitPresenter.view.getBankCardNo());
                request.setType(submitPresenter.view.getPaymentType());
                List<EnterpriseRequest.Price> requestPrices = new ArrayList<>();
                for (EnterpriseRoomPrice price : submitPresenter.view.getRoomPrices()) {
                    EnterpriseRequest.Price requestPrice = new EnterpriseRequest.Price();
                    requestPrice.setRoomTypeId(price.getRoomTypeId());
                    requestPrice.setDeposit(price.getDeposit());
                    requestPrice.setDiscount(price.getDiscount());
                    requestPrices.add(requestPrice);
                }
                request.setPrices(requestPrices);
                // The request carries the session token and hotel id, runs on the io scheduler,
                // and delivers its result on the main thread to an EnterpriseAddSubscriber built
                // from the submit presenter and its view.
                ApiRetrofitHolder.getRetrofit().create(EnterpriseApi.class)
                        .enterpriseAdd(UserSession.getToken(), UserSession.getHotelId(), request)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new EnterpriseAddSubscriber(submitPresenter, submitPresenter, submitPresenter.view));
                break;
            }
            case ENTERPRISE_EDIT_TYPE_UPDATE:
                // In edit mode, checking and sending the form are left to the presenter, which
                // reads the form through the getters below.
                submitPresenter.updateEnterprise();
                break;
        }
    }

    @Override
    public final int getHotelId() {
        return UserSession.getHotelId();
    }

    @Override
    public final String getStartDate() {
        return DateUtils.formatDate(startCalendar.getTime(), "yyyy-MM-dd");
    }

    @Override
    public final String getEndDate() {
        return DateUtils.formatDate(endCalendar.getTime(), "yyyy-MM-dd");
    }

    @Override
    public final Integer getEnterpriseId() {
        // Null in add mode; in edit mode it is the extra's value, or -1 if the extra was missing.
        return enterpriseId;
    }

    @Override
    public final String getContractNo() {
        return contractNo;
    }

    @Override
    public final String getEnterpriseName() {
        // This and the other text getters return trimmed text, so "  Acme " is read as "Acme".
        return etEnterpriseName.getText().toString().trim();
    }

    @Override
    public final String getContactName() {
        return etContact.getText().toString().trim();
    }

    @Override
    public final String getTelephone() {
        return etTelephone.getText().toString().trim();
    }

    @Override
    public final String getMobilePhone() {
        return etPhone.getText().toString().trim();
    }

    @Override
    public final String getFaxNo() {
        return etFaxno.getText().toString().trim();
    }

    @Override
    public final String getEmail() {
        return etEmail.getText().toString().trim();
    }

    @Override
    public final String getAddress() {
        return etAdress.getText().toString().trim();
    }

    @Override
    public final boolean isBreakfast() {
        return sbBreakfast.isChecked();
    }

    @Override
    public final boolean isDisabled() {
        return sbDisabled.isChecked();
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    @Override
    public final List<EnterpriseRoomPrice> getRoomPrices() {
        // Returns the adapter's own items list, so the values edited in the two dialogs are the
        // ones read during validation and sent in the request.
        return roomPriceAdapter.items;
    }

    @Override
    public final int getPaymentType() {
        return paymentType;
    }

    @Override
    public final Double getHangAmount() {
        // " 500 " gives 500.0; empty text gives null, and "abc" throws NumberFormatException,
        // which is caught and also gives null.
        String content = etPaymentAmount.getText().toString().trim();
        try {
            if (!TextUtils.isEmpty(content)) {
                return Double.valueOf(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final String getBank() {
        return etBank.getText().toString().trim();
    }

    @Override
    public final String getBankCardNo() {
        return etBankCardNumber.getText().toString().trim();
    }

    @OnCheckedChanged({R.id.rb_enterprise_edit_enterprise_prerecharge, R.id.rb_enterprise_edit_enterprise_credithang})
    public void onRadioCheck(CompoundButton buttonView, boolean isCheck) {
        // Only the button that becomes checked updates the state; the event for the button being
        // unchecked is ignored. The amount row is visible only for the credit-limit type.
        switch (buttonView.getId()) {
            case R.id.rb_enterprise_edit_enterprise_prerecharge:
                if (isCheck) {
                    paymentType = PAYMENT_TYPE_PRE_RECHARGE;
                    llPaymentAmount.setVisibility(View.GONE);
                }
                break;
            case R.id.rb_enterprise_edit_enterprise_credithang:
                if (isCheck) {
                    paymentType = PAYMENT_TYPE_CREDIT_LIMIT;
                    llPaymentAmount.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
