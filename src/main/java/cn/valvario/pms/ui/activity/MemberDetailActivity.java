/*
 * Shows one member's profile and balances and lets staff edit single fields. A member passed in
 * the intent fills a few fields at once. MemberPresenter then loads the full details into
 * showMember, and MemberRankListPresenter loads ranks into showMemberRanks. Each edit dialog or
 * picker sends an update holding memberId and one changed field, while a rank change goes straight
 * through MemberApi. The member id, the rank list and the last shown member are shared by these
 * callbacks and the click handlers, and both presenters are released in onDestroy.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.dialog.TextInputDialog;
import cn.valvario.pms.entity.choose.Gender;
import cn.valvario.pms.entity.member.Member;
import cn.valvario.pms.entity.member.MemberRank;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.MemberPresenter;
import cn.valvario.pms.ui.presenter.MemberUpdateSubscriber;
import cn.valvario.pms.ui.presenter.MemberRankListPresenter;
import cn.valvario.pms.ui.view.MemberRankListView;
import cn.valvario.pms.ui.view.MemberView;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.web.api.MemberApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.member.MemberMemberRankUpdateRequest;
import cn.valvario.pms.web.request.member.MemberUpdateRequest;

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

public class MemberDetailActivity extends BaseActivity implements MemberView, MemberRankListView {

    @BindView(R.id.rl_member_detail_root)
    RelativeLayout rlRoot;
    @BindView(R.id.tv_member_detail_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_member_detail_member_level)
    TextView tvMemberLevel;
    @BindView(R.id.tv_member_detail_phone)
    TextView tvMemberPhone;
    @BindView(R.id.tv_member_detail_remark)
    TextView tvMemberRemark;
    @BindView(R.id.tv_member_detail_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_member_detail_mail)
    TextView tvMail;
    @BindView(R.id.tv_member_detail_gender)
    TextView tvGender;
    @BindView(R.id.tv_member_detail_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_member_detail_adress)
    TextView tvAdress;
    @BindView(R.id.tv_member_detail_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_member_detail_accumulative_integral)
    TextView tvAccumulativeIntegral;
    @BindView(R.id.tv_member_detail_available_integral)
    TextView tvAvailableIntegral;
    @BindView(R.id.tv_member_detail_total_consumption_amount)
    TextView tvTotalConsumptionAmount;
    @BindView(R.id.tv_member_detail_recharge_amount)
    TextView tvRechargetAmount;
    @BindView(R.id.tv_member_detail_accumulative_amount)
    TextView tvAccumulativeAmount;
    @BindView(R.id.tv_member_detail_available_amount)
    TextView tvAvailableAmount;
    @BindView(R.id.tv_member_detail_operator)
    TextView tvOperator;

    /**
     * Returns the id read from the intent's member in onCreate. It stays 0 if no member was
     * passed, and every update request built here uses this same value.
     */
    @Override
    public int getMemberId() {
        return memberId;
    }

    /**
     * Loads and updates the member. The rank picker also uses it directly, for its view and as the
     * subscriber's arguments.
     */
    private MemberPresenter presenter;
    private MemberRankListPresenter memberRankListPresenter;
    private TimePickerView birthdayPicker;
    private OptionsPickerView<MemberRank> rankPicker;
    private OptionsPickerView<Gender> genderPicker;
    /**
     * Copy of the last rank list received, used to turn a picker index into a rank. It is empty
     * until showMemberRanks runs, and while empty it keeps the level picker closed.
     */
    private List<MemberRank> rankList = new ArrayList<>();
    /**
     * Filled once in onCreate with codes 0, 1 and 2, the same codes showMember maps to unknown,
     * man and woman.
     */
    private List<Gender> genderList = new ArrayList<>();
    /**
     * Last member shown, first from the intent and then from each showMember call. memberRecord
     * and birthday read it, and it is null if the intent had none and no load has finished yet.
     */
    private Member member;

    int memberId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_detail;
    }

    /**
     * Read from UserSession on every call rather than stored, so it follows whatever session is
     * current.
     */
    @Override
    public int getHotelId() {
        return UserSession.getHotelId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The views used below, including rlRoot as each picker's decor view, must be bound by the
        // time super.onCreate returns, because the pickers and text fields are used right after.
        super.onCreate(savedInstanceState);
        presenter = new MemberPresenter(this);
        memberRankListPresenter = new MemberRankListPresenter(this);
        // Runs when a rank is picked. The bounds check ignores any index outside rankList, which
        // is empty until showMemberRanks fills it. The level text changes before the server
        // replies. The request is built here instead of through a presenter method, and its result
        // goes to MemberUpdateSubscriber together with the presenter and its view.
        rankPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, android.view.View v) {
                if (rankList != null && options1 < rankList.size() && options1 >= 0) {
                    //返回的分别是三个级别的选中位置
                    tvMemberLevel.setText(rankList.get(options1).getPickerViewText());
                    int rankId = rankList.get(options1).getId();
                    // Shows loading on the presenter's view before the request is sent. Anything
                    // that hides it again lives in MemberUpdateSubscriber.
                    presenter.view.showLoading();
                    MemberMemberRankUpdateRequest request = new MemberMemberRankUpdateRequest(memberId, rankId);
                    ApiRetrofitHolder.getRetrofit().create(MemberApi.class)
                            .memberMemberRankUpdate(UserSession.getToken(), UserSession.getHotelId(), request)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MemberUpdateSubscriber(presenter, presenter, presenter.view));
                }
            }
        }).setSubmitText(getString(R.string.sure)).setCancelText(getString(R.string.cancel)).setTitleText(getString(R.string.choose_customer_level)).setContentTextSize(18)
                .setSubmitColor(androidx.core.content.ContextCompat.getColor(this, R.color.app_main))
                .setCancelColor(androidx.core.content.ContextCompat.getColor(this, R.color.app_main))
                .setLabels("", "", "")
                .isCenterLabel(false).setCyclic(false, false, false).setSelectOptions(0).setOutSideCancelable(true).isDialog(false).setDecorView(rlRoot).build();
        // Sends only the gender code. tvGender is not set here, so the new gender appears only
        // when showMember runs again.
        genderPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, android.view.View v) {
                if (genderList != null && options1 < genderList.size() && options1 >= 0) {
                    //返回的分别是三个级别的选中位置
                    MemberUpdateRequest request = new MemberUpdateRequest();
                    request.setMemberId(memberId);
                    request.setGender(genderList.get(options1).getGender());
                    presenter.updateMember(request);
                }
            }
        }).setSubmitText(getString(R.string.sure)).setCancelText(getString(R.string.cancel)).setTitleText(getString(R.string.choose_gender)).setContentTextSize(18)
                .setSubmitColor(androidx.core.content.ContextCompat.getColor(this, R.color.app_main))
                .setCancelColor(androidx.core.content.ContextCompat.getColor(this, R.color.app_main))
                .setLabels("", "", "")
                .isCenterLabel(false).setCyclic(false, false, false).setSelectOptions(0).setOutSideCancelable(true).isDialog(false).setDecorView(rlRoot).build();
        // Clearing first keeps the three entries from appearing twice. setPicker must come after
        // the fill because it is handed this list to display.
        genderList.clear();
        genderList.add(new Gender(0, getString(R.string.unknown)));
        genderList.add(new Gender(1, getString(R.string.man)));
        genderList.add(new Gender(2, getString(R.string.woman)));
        genderPicker.setPicker(genderList, null, null);
        // The type array shows only the year, month and day columns, so only the first three
        // labels are visible. A pick of 5 March 1990 is sent as "1990-03-05".
        birthdayPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, android.view.View v) {
                MemberUpdateRequest request = new MemberUpdateRequest();
                request.setMemberId(memberId);
                request.setBirthday(DateUtils.formatDate(date, "yyyy-MM-dd"));
                presenter.updateMember(request);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.sure))
                .setTitleText("")
                .setContentTextSize(18)
                .setOutSideCancelable(true).setTitleColor(androidx.core.content.ContextCompat.getColor(this, R.color.app_main))
                .setSubmitColor(androidx.core.content.ContextCompat.getColor(this, R.color.app_main))
                .setCancelColor(androidx.core.content.ContextCompat.getColor(this, R.color.app_main))
                .setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.date), getString(R.string.hours), getString(R.string.mins), getString(R.string.seconds))
                .isCenterLabel(false).isDialog(false).setDecorView(rlRoot).build();
        // Fields from the passed member are shown at once, before the detail load answers. The
        // phone is set only here, because showMember never touches tvMemberPhone.
        member = getIntent().getParcelableExtra("MEMBER_DETAIL");
        if (member != null) {
            memberId = member.getId();
            tvMemberName.setText(member.getName() == null ? "" : member.getName());
            tvMemberPhone.setText(member.getMobilePhone() == null ? "" : member.getMobilePhone());
            tvMemberRemark.setText(member.getRemark() == null ? "" : member.getRemark());
        }
        // Both loads start only after memberId has been set from the intent, so getMemberId
        // already returns it.
        presenter.loadMemberDetail();
        memberRankListPresenter.loadMemberRanks();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both presenters along with the screen; neither is used after this point.
        presenter.dispose();
        memberRankListPresenter.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the front, for example after RechargeActivity or
        // the history screen closes, so balances reflect changes made there. On first start this
        // follows the load already requested in onCreate.
        presenter.loadMemberDetail();
    }

    @Override
    public void refresh3() {

    }

    @Override
    public void showMember(Member member) {
        // A null member is ignored, and the previous values stay on screen.
        if (member != null) {
            this.member = member;
            tvMemberName.setText(member.getName() == null ? "" : member.getName());
            tvMemberRemark.setText(member.getRemark() == null ? "" : member.getRemark());
            // Net spending is paid minus refunded. Paid 500 and refunded 120 give 380, which is
            // formatted by MoneyUtils and prefixed with the currency symbol.
            tvTotalConsumptionAmount.setText(getString(R.string.currency_symbol) +
                    MoneyUtils.formatDecimal(MoneyUtils.subtract(member.getPayedAmount(), member.getRefundAmount())));
            tvIdcard.setText(member.getIdCard());
            // Any code other than 1 or 2, including 0, shows as unknown.
            switch (member.getGender()) {
                case 1: {
                    tvGender.setText(R.string.man);
                    break;
                }
                case 2: {
                    tvGender.setText(R.string.woman);
                    break;
                }
                default: {
                    tvGender.setText(R.string.unknown);
                    break;
                }
            }
            tvBirthday.setText(member.getBirthday());
            tvCreateTime.setText(DateUtils.formatDate(member.getCreatedAt(), "yyyy-MM-dd"));
            tvMemberLevel.setText(member.getRank());
            tvMail.setText(member.getEmail());
            tvAdress.setText(member.getAddress());
            tvOperator.setText(member.getOperator());
            tvAccumulativeIntegral.setText(String.valueOf(member.getIntegral()));
            tvAvailableIntegral.setText(String.valueOf(member.getAvaIntegral()));
            tvRechargetAmount.setText(String.valueOf(getString(R.string.currency_symbol) +
                    MoneyUtils.formatDecimal(member.getReChargeAmount())));
            tvAccumulativeAmount.setText(String.valueOf(getString(R.string.currency_symbol) +
                    MoneyUtils.formatDecimal(member.getGivenAmount())));
            tvAvailableAmount.setText(String.valueOf(getString(R.string.currency_symbol) +
                    MoneyUtils.formatDecimal(member.getBalance())));

        }
    }

    @Override
    public void showMemberRanks(List<MemberRank> list) {
        // A null list leaves the previous ranks and picker contents in place. Otherwise rankList
        // is refilled so that picker indexes match the list passed to setPicker.
        if (list != null) {
            rankList.clear();
            rankList.addAll(list);
            rankPicker.setPicker(list, null, null);
        }
    }

    @OnClick(R.id.iv_member_detail_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ll_member_detail_member_level)
    public void memberLevel() {
        // Opens only once ranks have loaded; before that, a tap does nothing.
        if (rankPicker != null) {
            if (rankList.size() > 0) {
                rankPicker.show();
            }
        }
    }

    @OnClick(R.id.ll_member_detail_recharge)
    public void recharge() {
        // Passes the same member id that the update requests use, under the recharge screen's
        // keys.
        Intent intent = new Intent();
        intent.setClass(this, RechargeActivity.class);
        intent.putExtra("RECHARGE_TYPE", 0);
        intent.putExtra("RECHARGE_MEMBERID", memberId);//这里是会员id
        startActivity(intent);
    }

    @OnClick(R.id.ll_member_detail_recharge_amount)
    public void rechargeAmount() {
        Intent intent = new Intent();
        intent.setClass(this, MemberRechargeHistoryActivity.class);
        intent.putExtra("MEMBER_RECHARGE_HISTORY_MEMBERID", memberId);//这里是会员id
        startActivity(intent);
    }

    @OnClick(R.id.ll_member_detail_remark)
    public void remark() {
        TextInputDialog dialog = new TextInputDialog(this);
        dialog.setTitleText(getString(R.string.note));
        dialog.listener = new TextInputDialog.TextInputListener() {
            @Override
            public void onConfirmed(String content) {
                // Empty input is dropped without a message. Otherwise only the remark is sent with
                // the member id, and tvMemberRemark is not changed here.
                if (!TextUtils.isEmpty(content)) {
                    MemberUpdateRequest request = new MemberUpdateRequest();
                    request.setMemberId(memberId);
                    request.setRemark(content);
                    presenter.updateMember(request);
                }
            }
        };
        dialog.show();
    }

    @OnClick(R.id.ll_member_detail_member_record)
    public void memberRecord() {
        // Nothing opens while no member is known. The record screen is keyed by phone number
        // rather than by member id.
        if (member != null) {
            Intent intent = new Intent();
            intent.setClass(this, CustomerRecordActivity.class);
            intent.putExtra("CUSTOMER_RECORD_MOBILE_PHONE", member.getMobilePhone());
            startActivity(intent);
        }

    }

    @OnClick(R.id.ll_member_detail_member_name)
    public void memberName() {
        TextInputDialog dialog = new TextInputDialog(this);
        dialog.setTitleText(getString(R.string.full_name));
        dialog.listener = new TextInputDialog.TextInputListener() {
            @Override
            public void onConfirmed(String content) {
                // Same flow as remark: blank names are dropped, and the name text is left as it is
                // until details are shown again.
                if (!TextUtils.isEmpty(content)) {
                    MemberUpdateRequest request = new MemberUpdateRequest();
                    request.setMemberId(memberId);
                    request.setName(content);
                    presenter.updateMember(request);
                }
            }
        };
        dialog.show();

    }

    @OnClick(R.id.ll_member_detail_idcard)
    public void idCard() {
        TextInputDialog dialog = new TextInputDialog(this);
        dialog.setTitleText(getString(R.string.ID_card));
        dialog.listener = new TextInputDialog.TextInputListener() {
            @Override
            public void onConfirmed(String content) {
                // Any non-empty text is sent as the ID card value; no format check is made here,
                // unlike mail.
                if (!TextUtils.isEmpty(content)) {
                    MemberUpdateRequest request = new MemberUpdateRequest();
                    request.setMemberId(memberId);
                    request.setIdCard(content);
                    presenter.updateMember(request);
                }
            }
        };
        dialog.show();
    }

    @OnClick(R.id.ll_member_detail_mail)
    public void mail() {
        TextInputDialog dialog = new TextInputDialog(this);
        dialog.setTitleText(getString(R.string.email));
        dialog.listener = new TextInputDialog.TextInputListener() {
            @Override
            public void onConfirmed(String content) {
                Pattern emailer = Pattern.compile("^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");
                if(!TextUtils.isEmpty(content) && emailer.matcher(content).matches()) {
                    MemberUpdateRequest request = new MemberUpdateRequest();
                    request.setMemberId(memberId);
                    request.setEmail(content);
                    presenter.updateMember(request);
                }else{
                    showMessage(getString(R.string.please_enter_correct_mailbox_format));
                }
            }
        };
        dialog.show();
    }

    @OnClick(R.id.ll_member_detail_adress)
    public void address() {
        TextInputDialog dialog = new TextInputDialog(this);
        dialog.setTitleText(getString(R.string.adress));
        dialog.listener = new TextInputDialog.TextInputListener() {
            @Override
            public void onConfirmed(String content) {
                // Blank addresses are dropped; any other text is sent as the address.
                if (!TextUtils.isEmpty(content)) {
                    MemberUpdateRequest request = new MemberUpdateRequest();
                    request.setMemberId(memberId);
                    request.setAddress(content);
                    presenter.updateMember(request);
                }
            }
        };
        dialog.show();
    }

    @Override
    public void refreshMember() {
        presenter.loadMemberDetail();
    }

    @OnClick(R.id.ll_member_detail_gender)
    public void gender() {
        if (genderPicker != null) {
            // genderList always holds three entries after onCreate, so this check matters only if
            // that fill changes.
            if (genderList.size() > 0) {
                genderPicker.show();
            }
        }
    }

    @OnClick(R.id.ll_member_detail_birthday)
    public void birthday() {
        // Presets the picker to the stored birthday, which must be in yyyy-MM-dd form to parse.
        // With no member or no birthday, the picker opens at whatever date it already holds.
        if(member != null){
            if(member.getBirthday()!= null){
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateUtils.parseDate(member.getBirthday(),"yyyy-MM-dd"));
                birthdayPicker.setDate(calendar);
            }
        }
        birthdayPicker.show();
    }

}
