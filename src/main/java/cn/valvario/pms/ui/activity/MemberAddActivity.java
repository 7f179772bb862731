/*
 * Collects a new hotel member's details and submits them to the member-add API. The form fields
 * are bound views, while rank, gender and birthday come from three pickers that store the chosen
 * value in fields read back through the view getters. onCreate builds the pickers and then starts
 * the rank load; showMemberRanks later fills rankPicker, so the rank picker cannot open until
 * ranks arrive. add() checks the inputs in a fixed order, stops at the first failure with a
 * message, and otherwise sends the request on an IO thread with the result observed on the main
 * thread.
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
import cn.valvario.pms.entity.member.MemberRank;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.MemberAddPresenter;
import cn.valvario.pms.ui.presenter.MemberAddSubscriber;
import cn.valvario.pms.ui.presenter.MemberRankListPresenter;
import cn.valvario.pms.ui.view.MemberInfoView;
import cn.valvario.pms.ui.view.MemberRankListView;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.web.api.MemberApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.member.MemberAddRequest;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 添加用户
 */
public class MemberAddActivity extends BaseActivity implements MemberInfoView, MemberRankListView {

    @BindView(R.id.fl_member_add_root)
    FrameLayout flRoot;
    @BindView(R.id.et_member_add_name)
    EditText etName;
    @BindView(R.id.et_member_add_mobile_phone)
    EditText etMobilePhone;
    @BindView(R.id.tv_member_add_member_level)
    TextView tvMemberLevel;
    @BindView(R.id.tv_member_add_gender)
    TextView tvGender;
    @BindView(R.id.tv_member_add_birthday)
    TextView tvBirthday;
    @BindView(R.id.et_member_add_id_card)
    EditText etIdCard;
    @BindView(R.id.et_member_add_email)
    EditText etEmail;


    /**
     * Has no options until showMemberRanks passes it data; rankList mirrors those options so a
     * selected index can be turned back into a rank.
     */
    private OptionsPickerView<MemberRank> rankPicker;
    private List<MemberRank> rankList = new ArrayList<>();

    private OptionsPickerView<Gender> genderPicker;
    private List<Gender> genderList = new ArrayList<>();

    private TimePickerView birthdayPicker;

    private MemberRankListPresenter rankLoader;


    /**
     * Values set only when a picker is confirmed; each stays null until then, and add() refuses to
     * submit while rankId or birthday is still null.
     */
    private Integer rankId;
    private String birthday;
    private Integer genderValue;

    private MemberAddPresenter presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_member_add;
    }

    @Override
    public final boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MemberAddPresenter(this, this);
        rankLoader = new MemberRankListPresenter(this);
        // Both option pickers are drawn over flRoot through setDecorView rather than opened as
        // dialogs; only the first wheel is used, so option2 and options3 are ignored.
        rankPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public final void onOptionsSelect(int options1, int option2, int options3, android.view.View v) {
                //返回的分别是三个级别的选中位置
                if (rankList != null && options1 < rankList.size() && options1 >= 0) {
                    rankId = rankList.get(options1).getId();
                    tvMemberLevel.setText(rankList.get(options1).getPickerViewText());
                }
            }
        })
                .setSubmitText(getString(R.string.sure))
                .setCancelText(getString(R.string.cancel))
                .setTitleText(getString(R.string.choose_customer_level))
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

        genderPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public final void onOptionsSelect(int options1, int option2, int options3, android.view.View v) {
                //返回的分别是三个级别的选中位置
                if (genderList != null && options1 < genderList.size() && options1 >= 0) {
                    genderValue = genderList.get(options1).getGender();
                    tvGender.setText(genderList.get(options1).getPickerViewText());
                }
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

        // Codes 0, 1 and 2 are what getGender later puts in the request; the list is filled only
        // here, so genderPicker has exactly these three options.
        genderList.clear();
        genderList.add(new Gender(0, getString(R.string.unknown)));
        genderList.add(new Gender(1, getString(R.string.man)));
        genderList.add(new Gender(2, getString(R.string.woman)));
        genderPicker.setPicker(genderList, null, null);

        //时间选择器
        birthdayPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public final void onTimeSelect(Date date, android.view.View v) {
                // A confirmed date of 5 March 1990 is stored as "1990-03-05", and that same string
                // is sent as the request's birthday.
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
        // Runs after rankPicker is built, since showMemberRanks calls setPicker on it.
        rankLoader.loadMemberRanks();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
        rankLoader.dispose();
    }

    @Override
    public final void showMemberRanks(List<MemberRank> memberRanks) {
        // A null list is ignored and keeps any earlier ranks; otherwise the list is replaced
        // rather than appended to, so a second load does not duplicate entries.
        if (memberRanks != null) {
            rankList.clear();
            rankList.addAll(memberRanks);
            rankPicker.setPicker(memberRanks, null, null);
        }
    }

    @Override
    public final void onMemberAdded() {
        // Closing the screen is the whole response to a successful add.
        finish();
    }

    @Override
    public final int getHotelId() {
        return UserSession.getHotelId();
    }

    @Override
    public final void refresh3() {

    }


    /**
     * Giving focus to the root takes it from whichever EditText held it; returning false leaves
     * the touch unconsumed, so the scroll view still scrolls.
     */
    @OnTouch(R.id.nsv_member_add_scroll)
    public boolean onScrollTouch() {
        flRoot.setFocusable(true);
        flRoot.setFocusableInTouchMode(true);
        flRoot.requestFocus();
        hideKeyboard();
        return false;
    }

    @OnClick(R.id.iv_member_add_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_member_add_sure)
    public void add() {
        // 校验输入后提交新增会员请求
        if (TextUtils.isEmpty(presenter.view.getMemberName())) {
            presenter.view.showMessage(presenter.context.getString(R.string.please_input_customer_name));
            return;
        }
        // Every later check sits inside this phone test: an empty number or one that fails the
        // pattern skips to the phone_message at the end. The pattern needs 11 digits, an allowed
        // prefix followed by eight more; "13812345678" passes through 13[0-9], while "16012345678"
        // fails because 166 is the only allowed 16x prefix.
        if (!TextUtils.isEmpty(presenter.view.getMobilePhone())
                && Pattern.matches("^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(166)|(17[0135678])|(18[0-9])|(19[89]))\\d{8}$",
                presenter.view.getMobilePhone())) {
            if (presenter.view.getLevel() == null) {
                presenter.view.showMessage(presenter.context.getString(R.string.please_choose_customer_level));
                return;
            }
            if (presenter.view.getBirthday() == null) {
                presenter.view.showMessage(presenter.context.getString(R.string.please_choose_birthday));
                return;
            }
            if (TextUtils.isEmpty(presenter.view.getIdCard())) {
                presenter.view.showMessage(presenter.context.getString(R.string.please_enter_id_card));
                return;
            }
            if (!Pattern.matches("^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$",
                    presenter.view.getEmail())) {
                presenter.view.showMessage(presenter.context.getString(R.string.please_enter_email));
                return;
            }
            presenter.view.showLoading();
            MemberAddRequest request = new MemberAddRequest();
            request.setMobilePhone(presenter.view.getMobilePhone());
            request.setName(presenter.view.getMemberName());
            request.setRankId(presenter.view.getLevel());
            request.setGender(presenter.view.getGender());
            request.setBirthday(presenter.view.getBirthday());
            request.setIdCard(presenter.view.getIdCard());
            request.setEmail(presenter.view.getEmail());
            // The call runs on the IO scheduler and is observed on the main thread, where
            // MemberAddSubscriber receives the presenter twice along with the view.
            ApiRetrofitHolder.getRetrofit().create(MemberApi.class)
                    .memberAdd(UserSession.getToken(), UserSession.getHotelId(), request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MemberAddSubscriber(presenter, presenter, presenter.view));
            return;
        }
        presenter.view.showMessage(presenter.context.getString(R.string.phone_message));
    }

    @OnClick(R.id.ll_member_add_member_level)
    public void memberLevel() {
        // Tapping before any ranks have loaded does nothing, since rankList stays empty until
        // showMemberRanks fills it.
        if (rankPicker != null && rankList.size() > 0) {
            rankPicker.show();
        }
    }

    @OnClick(R.id.ll_member_add_gender)
    public void gender() {
        if (genderList.size() > 0 && genderPicker != null) {
            genderPicker.show();
        }
    }

    @OnClick(R.id.ll_member_add_birthday)
    public void birthday() {
        // No check is needed here because birthdayPicker is always built in onCreate.
        birthdayPicker.show();
    }


    @Override
    public final String getMobilePhone() {
        // Inputs are trimmed, so a field holding only spaces counts as empty in add().
        return etMobilePhone.getText().toString().trim();
    }

    @Override
    public final String getMemberName() {
        return etName.getText().toString().trim();
    }

    @Override
    public final Integer getLevel() {
        return rankId;
    }

    @Override
    public final Integer getGender() {
        return genderValue;
    }

    @Override
    public final String getBirthday() {
        return birthday;
    }

    @Override
    public final String getIdCard() {
        return etIdCard.getText().toString().trim();
    }

    @Override
    public final String getEmail() {
        return etEmail.getText().toString().trim();
    }
}
