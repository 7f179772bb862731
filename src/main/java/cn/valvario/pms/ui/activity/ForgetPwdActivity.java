/*
 * Resets a forgotten password using a phone number and an SMS code. The activity is the
 * ProfileFormView for ResetPasswordPresenter. Send-code and submit clicks read the form back
 * through the presenter's view and validate it. They then make AccountApi calls on the io
 * scheduler and deliver results on the main thread to subscribers built from the presenter. On
 * success, onPasswordReset clears the stored token and remembered password, logs out unless the
 * intent type is 1, and finishes.
 */
package cn.valvario.pms.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.LoginPrefs;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.ResetPasswordPresenter;
import cn.valvario.pms.ui.presenter.ResetPwdSmsCodeSubscriber;
import cn.valvario.pms.ui.presenter.ResetPasswordSubscriber;
import cn.valvario.pms.ui.view.ProfileFormView;
import cn.valvario.pms.web.api.AccountApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.account.ForgetPwdRequest;

import com.google.android.material.textfield.TextInputEditText;

import java.util.regex.Pattern;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ForgetPwdActivity extends BaseActivity implements ProfileFormView {

    @BindView(R.id.tiet_forget_pwd_code)
    TextInputEditText tietCode;

    @BindView(R.id.tiet_forget_pwd_password)
    TextInputEditText tietPassword;

    @BindView(R.id.tiet_forget_pwd_phone)
    TextInputEditText tietPhone;

    @BindView(R.id.tiet_forget_pwd_repassword)
    TextInputEditText tietRepassword;

    @BindView(R.id.tv_forget_pwd_send_code)
    TextView tvSendCode;

    /**
     * Disposed in onDestroy; the null check there covers a destroy before onCreate assigned it.
     */
    private ResetPasswordPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public boolean isStatusBarDarkMode() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new ResetPasswordPresenter(this, this);
        // Prefills the phone field from the saved login "user" entry when one is stored.
        if (!TextUtils.isEmpty(LoginPrefs.getString("user"))) {
            tietPhone.setText(LoginPrefs.getString("user"));
        }
        // Only type 1 leaves the phone editable. A missing extra defaults to 0 here, so the
        // prefilled number is locked.
        if (getIntent().getIntExtra("FORGET_PWD_TYPE", 0) != 1) {
            tietPhone.setEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.dispose();
        }
    }

    @OnClick(R.id.iv_forget_pwd_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_forget_pwd_send_code)
    public void sendCode() {
        // The number must be exactly 11 digits: one of the listed three-digit prefixes followed by
        // eight digits. "13" plus any digit plus eight more passes; anything starting "12" fails.
        // forgetPwd repeats the same pattern.
        if (!Pattern.matches("^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(166)|(17[0135678])|(18[0-9])|(19[89]))\\d{8}$",
                presenter.view.getMobilePhone())) {
            presenter.view.showMessage(presenter.context.getString(R.string.phone_message));
            return;
        }
        // showLoading is called only after validation passes, so a rejected number never shows the
        // loading state.
        presenter.view.showLoading();
        ApiRetrofitHolder.getRetrofit().create(AccountApi.class).smsCode(presenter.view.getMobilePhone(), 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResetPwdSmsCodeSubscriber(presenter, presenter, presenter.view));
    }

    @OnClick(R.id.btn_forget_pwd_submit)
    public void forgetPwd() {
        if (!Pattern.matches("^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(166)|(17[0135678])|(18[0-9])|(19[89]))\\d{8}$",
                presenter.view.getMobilePhone())) {
            presenter.view.showMessage(presenter.context.getString(R.string.phone_message));
            return;
        }
        // Checks run in order phone, length, match, and the first failure shows its message and
        // returns. A five-character password such as "abc12" stops here.
        if (presenter.view.getPassword().length() < 6) {
            presenter.view.showMessage(presenter.context.getString(R.string.pwd_note1));
            return;
        }
        // The comparison is exact on untrimmed text, so a trailing space in only one field counts
        // as a mismatch.
        if (!presenter.view.getPassword().equals(presenter.view.getConfirmPassword())) {
            presenter.view.showMessage(presenter.context.getString(R.string.pwd_note2));
            return;
        }
        presenter.view.showLoading();
        ForgetPwdRequest request = new ForgetPwdRequest();
        request.setMobilePhone(presenter.view.getMobilePhone());
        request.setPassword(presenter.view.getPassword());
        request.setSmsCode(presenter.view.getSmsCode());
        ApiRetrofitHolder.getRetrofit().create(AccountApi.class).resetpwd(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResetPasswordSubscriber(presenter, presenter, presenter.view));
    }

    @Override
    public void onPasswordReset() {
        // Clearing the token and the remembered password keeps the old credentials from being
        // reused after the reset.
        UserSession.setToken("");
        LoginPrefs.putString("password", "");
        LoginPrefs.putBoolean("rememberPassword", false);
        // The default here is -1 where onCreate uses 0. Both differ from 1, so a missing extra
        // always leads to logout.
        if (getIntent().getIntExtra("FORGET_PWD_TYPE", -1) != 1) {
            logout();
        }
        finish();
    }

    @Override
    public String getMobilePhone() {
        // Trimmed so that stray spaces do not make the phone pattern fail.
        return tietPhone.getText().toString().trim();
    }

    @Override
    public void setSendCodeEnabled(boolean checked) {
        if (checked) {
            tvSendCode.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_main_background));
            // The binding's setOnClickListener made this view clickable. setClickable(false)
            // blocks taps while it is disabled, and true restores them.
            tvSendCode.setClickable(true);
        } else {
            tvSendCode.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_sendcode_grey_background));
            tvSendCode.setClickable(false);
        }
    }

    @Override
    public String getSmsCode() {
        return tietCode.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        // Not trimmed, so spaces count toward the six-character minimum.
        return tietPassword.getText().toString();
    }

    @Override
    public String getConfirmPassword() {
        return tietRepassword.getText().toString();
    }

    @Override
    public void setSendCodeText(String text) {
        // A null text is ignored and the previous label stays.
        if (null != text) {
            tvSendCode.setText(text);
        }
    }

}
