/*
 * Lets a user sign in with a mobile number and a one-time SMS code. onCreate builds an
 * SmsLoginPresenter and fills the phone field from the stored "user" value, if there is one. The
 * send-code and submit taps both check the number against the same pattern, show loading, then
 * make an AccountApi call on the io scheduler and deliver its result on the main thread to an
 * observer built from the presenter and its loginView. The LoginView methods at the end read the
 * trimmed inputs, update the send-code button and close the screen after login; onDestroy disposes
 * the presenter.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.LoginPrefs;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.LoginObserver;
import cn.valvario.pms.ui.presenter.SendCodeObserver;
import cn.valvario.pms.ui.presenter.SmsLoginPresenter;
import cn.valvario.pms.ui.view.LoginView;
import cn.valvario.pms.web.api.AccountApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.account.LoginSmsCodeRequst;

import com.google.android.material.textfield.TextInputEditText;

import java.util.regex.Pattern;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SmsLoginActivity extends BaseActivity implements LoginView {
    @BindView(R.id.tiet_sms_login_phone)
    TextInputEditText tietPhone;
    @BindView(R.id.tiet_sms_login_code)
    TextInputEditText tietCode;
    @BindView(R.id.tv_sms_login_send_code)
    TextView tvSendCode;


    /**
     * Created in onCreate; the click handlers read input and report errors through
     * presenter.loginView rather than through the fields directly.
     */
    private SmsLoginPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sms_login;
    }

    @Override
    public boolean isStatusBarDarkMode() {
        return true;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SmsLoginPresenter(this, this);
        // The field is only prefilled when a non-empty value was stored; an empty or missing value
        // leaves it blank.
        if (!TextUtils.isEmpty(LoginPrefs.getString("user"))) {
            tietPhone.setText(LoginPrefs.getString("user"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.dispose();
        }
    }

    @OnClick(R.id.btn_sms_login_submit)
    public void smsLogin() {
        // mainland China mobile number
        if (!Pattern.matches("^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(166)|(17[0135678])|(18[0-9])|(19[89]))\\d{8}$",
                presenter.loginView.getMobilePhone())) {
            // Reached when the trimmed number doesn't match: it must be exactly 11 digits, a
            // listed prefix followed by eight digits, so 13812345678 passes while 12012345678 or a
            // 10-digit number fails, and no request is sent.
            presenter.loginView.showMessage(presenter.loginContext.getString(R.string.phone_message));
            return;
        }
        presenter.loginView.showLoading();
        // The code is not checked locally, so an empty code is sent as it is.
        LoginSmsCodeRequst requst = new LoginSmsCodeRequst();
        requst.setMobilePhone(presenter.loginView.getMobilePhone());
        requst.setSmsCode(presenter.loginView.getSmsCode());
        // The request runs on the io scheduler and its result is observed on the main thread, so
        // the observer can update views.
        ApiRetrofitHolder.getRetrofit().create(AccountApi.class).loginSmsCode(requst)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginObserver(presenter, presenter, presenter.loginView));
    }

    @OnClick(R.id.tv_sms_login_send_code)
    public void sendCode() {
        // mainland China mobile number
        if (!Pattern.matches("^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(166)|(17[0135678])|(18[0-9])|(19[89]))\\d{8}$",
                presenter.loginView.getMobilePhone())) {
            presenter.loginView.showMessage(presenter.loginContext.getString(R.string.phone_message));
            return;
        }
        presenter.loginView.showLoading();
        // Only the number is sent; the second argument is the fixed 2 that this screen passes.
        ApiRetrofitHolder.getRetrofit().create(AccountApi.class).smsCode(presenter.loginView.getMobilePhone(), 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SendCodeObserver(presenter, presenter, presenter.loginView));
    }

    @OnClick(R.id.iv_sms_login_back)
    public void back() {
        finish();
    }

    @Override
    public void setSendCodeEnabled(boolean enabled) {
        // Both the background and clickability change together; with clickable false, taps on the
        // text view no longer reach sendCode.
        if (enabled) {
            tvSendCode.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_main_background));
            tvSendCode.setClickable(true);
        } else {
            tvSendCode.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_sendcode_grey_background));
            tvSendCode.setClickable(false);
        }
    }

    @Override
    public void setSendCodeText(String text) {
        // A null text leaves the current label in place.
        if (text != null) {
            tvSendCode.setText(text);
        }

    }

    @Override
    public String getMobilePhone() {
        // Trimming lets a number typed with leading or trailing spaces still match the pattern.
        return tietPhone.getText().toString().trim();
    }

    @Override
    public String getSmsCode() {
        return tietCode.getText().toString().trim();
    }

    @Override
    public void onLoginSuccess() {
        Intent intent = new Intent();
        // The caller that started this screen for a result receives code 102 with an empty intent.
        setResult(102, intent);
        finish();
    }
}
