/*
 * Collects a new customer's details on a form screen and submits them to the customer-add
 * endpoint. Free-text fields are read straight from their EditTexts. Gender and birthday come from
 * two pickers built in onCreate, whose listeners store the chosen value in a field and echo it to
 * a TextView. sure() checks the name and mobile number, builds a CustomerAddRequest from the
 * CustomerInfoView getters, and runs the API call on an IO thread, delivering the result on the
 * main thread to a CustomerAddSubscriber. onAddSuccess closes the screen, and onDestroy disposes
 * the presenter.
 */
package cn.valvario.pms.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.choose.Gender;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.CustomerAddPresenter;
import cn.valvario.pms.ui.presenter.CustomerAddSubscriber;
import cn.valvario.pms.ui.view.CustomerInfoView;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.web.api.CustomerApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.customer.CustomerAddRequest;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Provides the getters the request is built from; the text getters trim whitespace, so input of
 * only spaces reads as empty.
 */
public class CustomerAddActivity extends BaseActivity implements CustomerInfoView {
    @BindView(R.id.et_customer_add_name)
    EditText etName;
    @BindView(R.id.et_customer_add_mobile_phone)
    EditText etMobilePhone;
    @BindView(R.id.tv_customer_add_gender)
    TextView tvGender;
    @BindView(R.id.tv_customer_add_birthday)
    TextView tvBirthday;
    @BindView(R.id.et_customer_add_id_card)
    EditText etIdCard;
    @BindView(R.id.et_customer_add_email)
    EditText etEmail;
    /**
     * Root container that both pickers are drawn inside, and the focus target used to pull focus
     * out of the text fields.
     */
    @BindView(R.id.fl_customer_add_root)
    FrameLayout flRoot;

    private CustomerAddPresenter presenter;

    /**
     * Gender code from the picker, one of 0, 1 or 2; it stays null until the user confirms a
     * choice, and null is sent then.
     */
    private Integer gender;
    /**
     * Birthday as yyyy-MM-dd text; it stays null until a date is confirmed.
     */
    private String birthday;

    private TimePickerView birthdayPicker;
    private OptionsPickerView<Gender> genderPicker;
    /**
     * Picker options in wheel order, so the option index reported by the gender listener indexes
     * straight into this list.
     */
    private List<Gender> genders = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_add;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        presenter = new CustomerAddPresenter(this, this);

        // Single-column picker that opens on index 0 and is drawn inside flRoot instead of as a
        // dialog; its confirm callback maps the chosen index back into genders.
        genderPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options, int options2, int options3, android.view.View v) {
                // Guards the index before the list is read, so an out-of-range index leaves the
                // current choice unchanged.
                if (null == genders || options >= genders.size() || options < 0) {
                    return;
                }

                gender = genders.get(options).getGender();
                tvGender.setText(genders.get(options).getPickerViewText());
            }
        })
                .setSubmitText(getString(R.string.sure))
                .setCancelText(getString(R.string.cancel))
                .setTitleText(getString(R.string.choose_gender))
                .setContentTextSize(18)
                .setSubmitColor(ContextCompat.getColor(this, R.color.app_main))
                .setCancelColor(ContextCompat.getColor(this, R.color.app_main))
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .setDecorView(flRoot)
                .build();

        // Clearing first keeps the list at exactly these three entries, and their codes 0, 1 and 2
        // are what getGender later returns.
        genders.clear();
        genders.add(new Gender(0, getString(R.string.unknown)));
        genders.add(new Gender(1, getString(R.string.man)));
        genders.add(new Gender(2, getString(R.string.woman)));

        // Only the first column gets data, so the picker shows a single wheel.
        genderPicker.setPicker(genders, null, null);

        // Date-only picker: the type array shows year, month and day and hides hour, minute and
        // second, although labels are still given for all six.
        birthdayPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, android.view.View v) {
                // The picked Date is kept as yyyy-MM-dd text, the same string that is shown and
                // later sent in the request.
                birthday = DateUtils.formatDate(date, "yyyy-MM-dd");
                tvBirthday.setText(birthday);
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
                .setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.date),
                        getString(R.string.hours), getString(R.string.mins), getString(R.string.seconds))
                .isCenterLabel(false)
                .isDialog(false)
                .setDecorView(flRoot)
                .build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @OnClick(R.id.iv_customer_add_back)
    public void back() {
        finish();
    }

    // Validates the name and mobile phone, then submits the new customer
    @OnClick(R.id.iv_customer_add_sure)
    public void sure() {
        // The name is checked first; a blank or whitespace-only name stops here with a prompt and
        // nothing is sent.
        if (TextUtils.isEmpty(presenter.view.getName())) {
            presenter.view.showMessage(presenter.context.getString(R.string.please_input_customer_name));
            return;
        }
        // The phone number is required: it must be non-empty and be 11 digits, a listed
        // three-digit prefix followed by eight digits. A number starting 139 with eight more
        // digits passes, while one starting 120, or only ten digits long, falls through to the
        // phone message.
        if (!TextUtils.isEmpty(presenter.view.getMobilePhone())
                && Pattern.matches("^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(166)|(17[0135678])|(18[0-9])|(19[89]))\\d{8}$",
                presenter.view.getMobilePhone())) {
            presenter.view.showLoading();
            CustomerAddRequest request = new CustomerAddRequest();
            request.setMobilePhone(presenter.view.getMobilePhone());
            request.setName(presenter.view.getName());
            // Gender and birthday may still be null here if their pickers were never confirmed.
            request.setGender(presenter.view.getGender());
            request.setBirthday(presenter.view.getBirthday());
            request.setIdCard(presenter.view.getIdCard());
            request.setEmail(presenter.view.getEmail());
            // The call carries the session token and hotel id. It is subscribed on an IO thread
            // and observed on the main thread so the subscriber can update views, and it is given
            // the presenter and view to report the outcome.
            ApiRetrofitHolder.getRetrofit().create(CustomerApi.class)
                    .customerAdd(UserSession.getToken(), UserSession.getHotelId(), request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CustomerAddSubscriber(presenter, presenter, presenter.view));
            return;
        }
        // Reached when the phone number is empty or does not match the pattern.
        presenter.view.showMessage(presenter.context.getString(R.string.phone_message));
    }

    //选择性别
    @OnClick(R.id.ll_customer_add_gender)
    public void gender() {
        // Shows the picker only when it exists and has options to offer.
        if (genders.size() > 0 && null != genderPicker)
            genderPicker.show();
    }

    //选择生日
    @OnClick(R.id.ll_customer_add_birthday)
    public void birthday() {
        // Opens the date picker; the confirmed date comes back through the listener set in
        // onCreate.
        birthdayPicker.show();
    }

    @OnTouch(R.id.nsv_customer_add_scroll)
    public boolean onScrollTouch() {
        // Making the root focusable and focusing it pulls focus out of any EditText before the
        // keyboard is hidden. Returning false leaves the touch unconsumed, so the scroll view
        // still scrolls.
        flRoot.setFocusable(true);
        flRoot.setFocusableInTouchMode(true);
        flRoot.requestFocus();
        hideKeyboard();
        return false;
    }

    @Override
    public String getMobilePhone() {
        return etMobilePhone.getText().toString().trim();
    }

    @Override
    public String getName() {
        return etName.getText().toString().trim();
    }

    @Override
    public Integer getGender() {
        return gender;
    }

    @Override
    public String getBirthday() {
        return birthday;
    }

    @Override
    public String getIdCard() {
        return etIdCard.getText().toString().trim();
    }

    @Override
    public String getEmail() {
        return etEmail.getText().toString().trim();
    }

    @Override
    public void onAddSuccess() {
        // Closes the form once the customer has been added, returning to the previous screen.
        finish();
    }
}
