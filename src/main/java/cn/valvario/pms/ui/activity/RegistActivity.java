/*
 * Registration screen that checks the phone, nickname and password fields locally, then calls the
 * account API either to send an SMS code or to register. The ContactFormView getters read the text
 * fields, and both click handlers go through the presenter's view and context for input and
 * messages. Each network call shows loading, runs on an IO thread and delivers its result on the
 * main thread to a subscriber built from the presenter. The send-code label's text and
 * clickability are set through setSendCodeText and setSendCodeEnabled, and onRegisterSuccess
 * closes the screen with result code 101.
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
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.RegisterPresenter;
import cn.valvario.pms.ui.presenter.SendSmsCodeSubscriber;
import cn.valvario.pms.ui.presenter.RegisterSubscriber;
import cn.valvario.pms.ui.view.ContactFormView;
import cn.valvario.pms.web.api.AccountApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.account.RegistRequest;

import com.google.android.material.textfield.TextInputEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Pattern;

/**
 * Registration form.
 */
public class RegistActivity extends BaseActivity implements ContactFormView {

    @BindView(R.id.tiet_regist_phone)
    TextInputEditText tietPhone;
    @BindView(R.id.tiet_regist_code)
    TextInputEditText tietCode;
    @BindView(R.id.tiet_regist_password)
    TextInputEditText tietPassword;
    @BindView(R.id.tiet_regist_repassword)
    TextInputEditText tietRepassword;
    @BindView(R.id.tv_regist_send_code)
    TextView tvSendCode;
    @BindView(R.id.tiet_regist_name)
    TextInputEditText tietName;

    private RegisterPresenter presenter;

    @Override
    public final boolean isStatusBarDarkMode() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    public final boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RegisterPresenter(this, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets onDestroy run even if the presenter was never assigned.
        if (presenter != null) {
            presenter.dispose();
        }
    }

    @OnClick(R.id.iv_regist_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_regist_send_code)
    public void sendCode() {
        // The whole phone string must match: a listed three-digit prefix and then exactly eight
        // digits, eleven digits in all. Registering runs the same check first.
        // mainland mobile number check
        if (!Pattern.matches("^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(166)|(17[0135678])|(18[0-9])|(19[89]))\\d{8}$",
                presenter.view.getPhone())) {
            // Reached for any number outside the pattern. For example, 16112345678 fails because
            // 166 is the only accepted 16x prefix, and a twelve-digit string fails the \d{8}$ end.
            presenter.view.showMessage(presenter.context.getString(R.string.phone_message));
            return;
        }
        presenter.view.showLoading();
        // Requests a code for the phone read again from the field, with 1 as smsCode's second
        // argument. SendSmsCodeSubscriber takes the response on the main thread.
        ApiRetrofitHolder.getRetrofit().create(AccountApi.class).smsCode(presenter.view.getPhone(), 1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SendSmsCodeSubscriber(presenter, presenter, presenter.view));
    }

    @OnClick(R.id.btn_regist_submit)
    public void regist() {
        // mainland mobile number check
        if (!Pattern.matches("^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(166)|(17[0135678])|(18[0-9])|(19[89]))\\d{8}$",
                presenter.view.getPhone())) {
            presenter.view.showMessage(presenter.context.getString(R.string.phone_message));
            return;
        }
        // Checks run in a fixed order: phone, then a trimmed nickname of at least 2 characters,
        // then a password of at least 6 characters, then a match with the confirmation. The first
        // failure shows its message and stops. Passwords are not trimmed, so a trailing space
        // counts toward the length and must appear in both fields.
        if (!TextUtils.isEmpty(presenter.view.getNickname()) && presenter.view.getNickname().length() >= 2) {
            if (presenter.view.getPassword().length() < 6) {
                presenter.view.showMessage(presenter.context.getString(R.string.pwd_note1));
                return;
            }
            if (!presenter.view.getPassword().equals(presenter.view.getConfirmPassword())) {
                presenter.view.showMessage(presenter.context.getString(R.string.pwd_note2));
                return;
            }
            presenter.view.showLoading();
            RegistRequest request = new RegistRequest();
            request.setUsername(presenter.view.getPhone());
            request.setPassword(presenter.view.getPassword());
            // The SMS code is sent as entered, and no local check is made on it.
            request.setSmsCode(presenter.view.getSmsCode());
            request.setNickname(presenter.view.getNickname());
            ApiRetrofitHolder.getRetrofit().create(AccountApi.class).register(request)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RegisterSubscriber(presenter, presenter, presenter.view));
            return;
        }
        // Reached when the trimmed nickname is empty or only one character long.
        presenter.view.showMessage(presenter.context.getString(R.string.nick_name_message));
    }

    @Override
    public final String getPassword() {
        return tietPassword.getText().toString();
    }

    @Override
    public final String getConfirmPassword() {
        return tietRepassword.getText().toString();
    }

    @Override
    public final String getSmsCode() {
        return tietCode.getText().toString().trim();
    }

    @Override
    public final String getNickname() {
        return tietName.getText().toString().trim();
    }

    @Override
    public final String getPhone() {
        return tietPhone.getText().toString().trim();
    }

    @Override
    public final void setSendCodeText(String buttonText) {
        // A null label is ignored, so the current text stays.
        if (buttonText != null) {
            tvSendCode.setText(buttonText);
        }
    }

    @Override
    public final void setSendCodeEnabled(boolean state) {
        // The background and clickability switch together. While clickable is false, the send-code
        // listener attached by the binding receives no taps.
        if (state) {
            tvSendCode.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_main_background));
            tvSendCode.setClickable(true);
        } else {
            tvSendCode.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_sendcode_grey_background));
            tvSendCode.setClickable(false);
        }
    }

    @Override
    public final void onRegisterSuccess() {
        // The caller receives result code 101 with an empty intent before this screen closes.
        setResult(101, new Intent());
        finish();
    }
}
