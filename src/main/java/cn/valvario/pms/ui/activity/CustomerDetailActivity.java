/*
 * Shows one hotel customer passed in through the intent, lets staff change single fields through
 * text dialogs and pickers, and offers membership when no member is found for the customer's
 * phone. onCreate builds four presenters and three pickers, fills the header from the intent
 * extra, then starts loads of the customer detail, the member record and the rank list. Every edit
 * sends an update request holding customerId plus one changed field, and onCustomerUpdated then
 * reloads the detail so that showCustomer redraws the screen. Membership is created through the
 * rank picker, and onMemberCreated reloads the member record so the apply button can hide.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.dialog.TextInputDialog;
import cn.valvario.pms.entity.choose.Gender;
import cn.valvario.pms.entity.customer.Customer;
import cn.valvario.pms.entity.member.Member;
import cn.valvario.pms.entity.member.MemberRank;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.CustomerEditPresenter;
import cn.valvario.pms.ui.presenter.MemberDetailPresenter;
import cn.valvario.pms.ui.presenter.MemberRankListPresenter;
import cn.valvario.pms.ui.presenter.MemberCreatePresenter;
import cn.valvario.pms.ui.presenter.MemberCreateSubscriber;
import cn.valvario.pms.ui.view.CustomerView;
import cn.valvario.pms.ui.view.EmptyView;
import cn.valvario.pms.ui.view.MemberDetailView;
import cn.valvario.pms.ui.view.MemberRankListView;
import cn.valvario.pms.ui.service.PermissionService;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.web.api.MemberApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.customer.CustomerUpdateRequest;
import cn.valvario.pms.web.request.member.MemberCreateRequest;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 客户详情
 */
public class CustomerDetailActivity extends BaseActivity implements MemberDetailView, MemberRankListView, EmptyView, CustomerView {
    /**
     * Sent in every update and member request and returned by getCustomerId. It stays 0 when the
     * intent carries no customer.
     */
    int customerId;
    @BindView(R.id.rl_customer_detail_root)
    RelativeLayout rlRoot;
    @BindView(R.id.tv_customer_detail_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_customer_detail_phone)
    TextView tvCustomerPhone;
    @BindView(R.id.tv_customer_detail_remark)
    TextView tvCustomerRemark;
    @BindView(R.id.tv_customer_detail_total_consumption_amount)
    TextView tvTotalConsumptionAmount;
    @BindView(R.id.tv_customer_detail_operator)
    TextView tvOperator;
    @BindView(R.id.tv_customer_detail_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_customer_detail_mail)
    TextView tvMail;
    @BindView(R.id.tv_customer_detail_gender)
    TextView tvGender;
    @BindView(R.id.tv_customer_detail_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_customer_detail_adress)
    TextView tvAdress;
    @BindView(R.id.tv_customer_detail_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_customer_detail_apply_member)
    TextView tvApplyMember;
    /**
     * 会员等级选择器
     */
    private OptionsPickerView<MemberRank> memberRankPicker;
    /**
     * 会员等级
     */
    private List<MemberRank> memberRanks = new ArrayList<>();
    /**
     * 性别选择器
     */
    private OptionsPickerView<Gender> genderPicker;
    /**
     * 性别列表
     */
    private List<Gender> genders = new ArrayList<>();
    /**
     * 出生日期选择器
     */
    private TimePickerView birthdayPicker;
    /**
     * 客户实体
     */
    private Customer customer;
    /**
     * 客户详情编辑界面Presenter
     */
    private CustomerEditPresenter customerPresenter;
    /**
     * 会员等级列表界面Prsenter
     */
    private MemberRankListPresenter memberRankListPresenter;
    /**
     * 会员申请界面Prsenter
     */
    private MemberCreatePresenter memberPresenter;
    /**
     * 会员详情界面Prsenter
     */
    private MemberDetailPresenter phonePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_detail;
    }

    /**
     * The hotel id comes from the session rather than the intent, so every load and request uses
     * the signed-in hotel.
     */
    @Override
    public int getHotelId() {
        return UserSession.getHotelId();
    }

    @Override
    public int getCustomerId() {
        return customerId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All four presenters receive this activity as their view, which is why it implements four
        // view interfaces.
        customerPresenter = new CustomerEditPresenter(this);
        memberRankListPresenter = new MemberRankListPresenter(this);
        memberPresenter = new MemberCreatePresenter(this);
        phonePresenter = new MemberDetailPresenter(this);

        //会员等级选择器
        memberRankPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, android.view.View v) {
                // The index is checked against memberRanks. showMemberRanks fills that list in the
                // same order it gives the picker, so options1 points to the rank the user saw.
                if (memberRanks != null && options1 < memberRanks.size() && options1 >= 0) {
                    int rankId = memberRanks.get(options1).getId();
                    // Membership is created here with a direct API call rather than through a
                    // presenter method. Loading is shown on memberPresenter's view first, and
                    // MemberCreateSubscriber receives memberPresenter in all three roles to handle
                    // the reply.
                    memberPresenter.view.showLoading();
                    // The request pairs this customer's id with the chosen rank's id. customerId
                    // is read when the rank is picked, which is after onCreate has set it.
                    MemberCreateRequest request = new MemberCreateRequest(customerId, rankId);
                    // The network call runs on the io scheduler and the reply is delivered on the
                    // main thread, where the subscriber's handling can touch views.
                    ApiRetrofitHolder.getRetrofit().create(MemberApi.class)
                            .memberCreate(UserSession.getToken(), UserSession.getHotelId(), request)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MemberCreateSubscriber(memberPresenter, memberPresenter, memberPresenter.view));
                }
            }
        }).setSubmitText(getString(R.string.sure)).setCancelText(getString(R.string.cancel)).setTitleText(getString(R.string.choose_customer_level)).setContentTextSize(18).setSubmitColor(ContextCompat.getColor(this, R.color.app_main))
                .setCancelColor(ContextCompat.getColor(this, R.color.app_main))
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .setDecorView(rlRoot).build();
        //性别选择器
        genderPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, android.view.View v) {
                // Same index guard as the rank picker. A position outside the list sends nothing.
                if (genders != null && options1 < genders.size() && options1 >= 0) {
                    CustomerUpdateRequest request = new CustomerUpdateRequest();
                    request.setCustomerId(customerId);
                    // The code sent is 0, 1 or 2 from the fixed list below. showCustomer maps
                    // those codes back to the same labels.
                    request.setGender(genders.get(options1).getGender());
                    customerPresenter.updateCustomer(request);
                }
            }
        }).setSubmitText(getString(R.string.sure)).setCancelText(getString(R.string.cancel)).setTitleText(getString(R.string.choose_gender)).setContentTextSize(18).setSubmitColor(ContextCompat.getColor(this, R.color.app_main))
                .setCancelColor(ContextCompat.getColor(this, R.color.app_main))
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .setDecorView(rlRoot).build();
        // The gender list is fixed and built only here: code 0 unknown, 1 male, 2 female. This
        // makes picker position equal to the code.
        genders.clear();
        genders.add(new Gender(0, getString(R.string.unknown)));
        genders.add(new Gender(1, getString(R.string.man)));
        genders.add(new Gender(2, getString(R.string.woman)));
        genderPicker.setPicker(genders, null, null);
        //出生日期选择器
        birthdayPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, android.view.View v) {
                // The birthday is sent as a yyyy-MM-dd string. That is the same format birthday()
                // parses when it presets the picker, and the picker shows only year, month and day
                // columns.
                CustomerUpdateRequest request = new CustomerUpdateRequest();
                request.setCustomerId(customerId);
                request.setBirthday(DateUtils.formatDate(date, "yyyy-MM-dd"));
                customerPresenter.updateCustomer(request);
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.sure))
                .setTitleText("")
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .setTitleColor(ContextCompat.getColor(this, R.color.app_main))
                .setSubmitColor(ContextCompat.getColor(this, R.color.app_main))
                .setCancelColor(ContextCompat.getColor(this, R.color.app_main)).setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.date), getString(R.string.hours), getString(R.string.mins), getString(R.string.seconds)).isCenterLabel(false)
                .isDialog(false).setDecorView(rlRoot).build();
        // If the extra is missing, customer stays null and customerId stays 0. The member lookup
        // is then skipped, but the detail load below still runs.
        customer = getIntent().getParcelableExtra("CUSTOMER_DETAIL");
        if (customer != null) {
            customerId = customer.getId();
            tvCustomerName.setText(customer.getName() == null ? "" : customer.getName());
            // The phone is set only here, because showCustomer never rewrites it. It is the key
            // used for the member lookup and the record screen.
            tvCustomerPhone.setText(customer.getMobilePhone() == null ? "" : customer.getMobilePhone());
            tvCustomerRemark.setText(customer.getRemark() == null ? "" : customer.getRemark());
            phonePresenter.loadMemberDetail(customer.getMobilePhone());
        }
        // Both loads run whether or not an extra was given. Their results arrive later through
        // showCustomer and showMemberRanks.
        customerPresenter.loadDetail();
        memberRankListPresenter.loadMemberRanks();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each of the four presenters created in onCreate is disposed here. A presenter added
        // there needs a matching call here.
        customerPresenter.dispose();
        memberRankListPresenter.dispose();
        memberPresenter.dispose();
        phonePresenter.dispose();
    }

    @Override
    public void onCustomerUpdated() {
        // The screen reloads from the server instead of patching the one changed view, so every
        // field matches the stored customer after any single-field edit.
        customerPresenter.loadDetail();
    }

    @Override
    public void showCustomer(Customer customer) {
        // A null reply leaves the previous customer and all views unchanged.
        if (customer != null) {
            // Replacing the field makes applyMember and birthday() check the latest id card, email
            // and birthday rather than the copy from the intent.
            this.customer = customer;
            tvCustomerName.setText(customer.getName() == null ? "" : customer.getName());
            tvCustomerRemark.setText(customer.getRemark() == null ? "" : customer.getRemark());
            tvIdcard.setText(customer.getIdCard());
            switch (customer.getGender()) {
                case 0:
                    tvGender.setText(R.string.unknown);
                    break;
                case 1:
                    tvGender.setText(R.string.man);
                    break;
                case 2:
                    tvGender.setText(R.string.woman);
                    break;
                // Any code outside 0 to 2 shows as unknown, the same label as code 0.
                default:
                    tvGender.setText(R.string.unknown);
                    break;
            }
            tvBirthday.setText(customer.getBirthday());
            tvCreateTime.setText(DateUtils.formatDate(customer.getCreatedAt(), "yyyy-MM-dd"));
            tvMail.setText(customer.getEmail());
            tvAdress.setText(customer.getAddress());
            tvOperator.setText(customer.getOperator());
            // The total is the paid amount minus the refunded amount. For example, paid 500 and
            // refunded 120 shows the currency symbol followed by 380 as formatted by MoneyUtils.
            tvTotalConsumptionAmount.setText(getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(MoneyUtils.subtract(customer.getPayedAmount(), customer.getRefundAmount())));
        }
    }

    @Override
    public void showMemberDetail(Member member) {
        // A null member means this phone has no membership, so the apply button is offered. Any
        // returned member hides it.
        if (member == null) {
            tvApplyMember.setVisibility(View.VISIBLE);
        } else {
            tvApplyMember.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMemberRanks(List<MemberRank> ranks) {
        // A null list keeps the previous ranks. The list is cleared and refilled so the picker and
        // the index check in its listener see the same items in the same order.
        if (ranks != null) {
            memberRanks.clear();
            memberRanks.addAll(ranks);
            memberRankPicker.setPicker(ranks, null, null);
        }
    }

    @Override
    public void refresh3() {
    }

    @Override
    public void onMemberCreated() {
        // Reloading by phone lets showMemberDetail hide the apply button once the new member is
        // found. With no customer, nothing is reloaded.
        if (customer != null) {
            phonePresenter.loadMemberDetail(customer.getMobilePhone());
        }
    }

    @OnClick(R.id.ll_customer_detail_remark)
    public void remark() {
        TextInputDialog dialog = new TextInputDialog(this);
        dialog.setTitleText(getString(R.string.note));
        dialog.listener = new TextInputDialog.TextInputListener() {
            @Override
            public void onConfirmed(String text) {
                // Empty input is ignored silently: no request is sent and the remark stays as it
                // is.
                if (!TextUtils.isEmpty(text)) {
                    CustomerUpdateRequest request = new CustomerUpdateRequest();
                    request.setCustomerId(customerId);
                    request.setRemark(text);
                    customerPresenter.updateCustomer(request);
                }
            }
        };
        dialog.show();
    }

    @OnClick(R.id.ll_customer_detail_customer_record)
    public void customerRecord() {
        // Without a customer there is no phone to look up records with, so the tap does nothing.
        if (customer == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, CustomerRecordActivity.class);
        intent.putExtra("CUSTOMER_RECORD_MOBILE_PHONE", customer.getMobilePhone());
        startActivity(intent);
    }

    @OnClick(R.id.ll_customer_detail_customer_name)
    public void customerName() {
        TextInputDialog dialog = new TextInputDialog(this);
        dialog.setTitleText(getString(R.string.full_name));
        dialog.listener = new TextInputDialog.TextInputListener() {
            @Override
            public void onConfirmed(String text) {
                // As with the remark, only non-empty input sends a request. Each dialog's request
                // carries just its own field.
                if (!TextUtils.isEmpty(text)) {
                    CustomerUpdateRequest request = new CustomerUpdateRequest();
                    request.setCustomerId(customerId);
                    request.setName(text);
                    customerPresenter.updateCustomer(request);
                }
            }
        };
        dialog.show();
    }

    @OnClick(R.id.ll_customer_detail_idcard)
    public void idCard() {
        TextInputDialog dialog = new TextInputDialog(this);
        dialog.setTitleText(getString(R.string.ID_card));
        dialog.listener = new TextInputDialog.TextInputListener() {
            @Override
            public void onConfirmed(String text) {
                if (!TextUtils.isEmpty(text)) {
                    CustomerUpdateRequest request = new CustomerUpdateRequest();
                    request.setCustomerId(customerId);
                    request.setIdCard(text);
                    customerPresenter.updateCustomer(request);
                }
            }
        };
        dialog.show();
    }

    @OnClick(R.id.ll_customer_detail_mail)
    public void mail() {
        TextInputDialog dialog = new TextInputDialog(this);
        dialog.setTitleText(getString(R.string.email));
        dialog.listener = new TextInputDialog.TextInputListener() {
            @Override
            public void onConfirmed(String text) {
                if (!TextUtils.isEmpty(text) && Pattern.matches("^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$", text)) {
                    CustomerUpdateRequest request = new CustomerUpdateRequest();
                    request.setCustomerId(customerId);
                    request.setEmail(text);
                    customerPresenter.updateCustomer(request);
                } else {
                    showMessage(getString(R.string.please_enter_correct_mailbox_format));
                }
            }
        };
        dialog.show();
    }

    @OnClick(R.id.ll_customer_detail_adress)
    public void adress() {
        TextInputDialog dialog = new TextInputDialog(this);
        dialog.setTitleText(getString(R.string.adress));
        dialog.listener = new TextInputDialog.TextInputListener() {
            @Override
            public void onConfirmed(String text) {
                if (!TextUtils.isEmpty(text)) {
                    CustomerUpdateRequest request = new CustomerUpdateRequest();
                    request.setCustomerId(customerId);
                    request.setAddress(text);
                    customerPresenter.updateCustomer(request);
                }
            }
        };
        dialog.show();
    }

    @OnClick(R.id.ll_customer_detail_gender)
    public void gender() {
        // genders is filled in onCreate and changed nowhere else, so this size check passes once
        // onCreate has run.
        if (genders.size() > 0) {
            if (genderPicker != null) {
                genderPicker.show();
            }
        }
    }

    @OnClick(R.id.ll_customer_detail_birthday)
    public void birthday() {
        // With a stored birthday, the picker opens on that date. Otherwise it opens on the
        // picker's own default date.
        if (customer != null && customer.getBirthday() != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtils.parseDate(customer.getBirthday(), "yyyy-MM-dd"));
            birthdayPicker.setDate(calendar);
        }
        birthdayPicker.show();
    }

    @OnClick(R.id.tv_customer_detail_apply_member)
    public void applyMember() {
        // Ranks must be loaded before membership can be applied. With none loaded, a message
        // shows, and if the session holds the permission code checked below for this hotel, the
        // rank management screen opens.
        if (memberRankPicker == null || memberRanks.size() <= 0) {
            showMessage(getString(R.string.please_set_the_membership_level_first));
            if (PermissionService.hasPermission(UserSession.getHotelId(), "101700")) {
                Intent intent = new Intent();
                intent.putExtra("HOTEL_ID", UserSession.getHotelId());
                intent.setClass(this, MemberRankManagementActivity.class);
                startActivity(intent);
            }
            return;
        }
        if (customer == null) {
            return;
        }
        // These checks run in order and stop at the first missing item: id card, then email, then
        // birthday. Each is read from the latest customer fetched.
        if (TextUtils.isEmpty(customer.getIdCard())) {
            showMessage(getString(R.string.please_enter_id_card));
            return;
        }
        if (TextUtils.isEmpty(customer.getEmail())) {
            showMessage(getString(R.string.please_enter_email));
            return;
        }
        if (TextUtils.isEmpty(customer.getBirthday())) {
            showMessage(getString(R.string.please_choose_birthday));
            return;
        }
        // The picker's selection listener in onCreate sends the member creation request.
        memberRankPicker.show();
    }

    @OnClick(R.id.iv_customer_detail_back)
    public void back() {
        finish();
    }
}
