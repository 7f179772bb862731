/*
 * login checks that the user name and password are non-empty, shows loading, and sends a
 * LoginPasswdRequest through AccountApi on the io scheduler, with the result delivered to a
 * LoginSubscriber on the main thread. onCreate fills the form from LoginPrefs: the user name
 * always, the password only when rememberPassword is stored as true, and both checkboxes. The
 * forgot-password, register and SMS-login screens are started for result with request code 100,
 * and result codes 101 to 103 from them go straight to the menu. The overridden getters expose the
 * current form state.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.LoginPrefs;
import cn.valvario.pms.ui.VersionUpdateActivity;
import cn.valvario.pms.ui.presenter.LoginPresenter;
import cn.valvario.pms.ui.presenter.LoginSubscriber;
import cn.valvario.pms.ui.view.SwitchView;
import cn.valvario.pms.web.api.AccountApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.account.LoginPasswdRequest;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Password login screen. openMenuScreen opens MenuActivity and finishes this one, so back does not return
 * to login.
 */
public class LoginActivity extends VersionUpdateActivity implements SwitchView{

    @BindView(R.id.et_login_user)
    EditText etLoginUser;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.cb_login_remenber_pwd)
    CheckBox cbLoginRemenberPwd;
    @BindView(R.id.cb_login_auto_login)
    CheckBox cbLoginAutoLogin;
    @BindView(R.id.iv_login_pwd_setting)
    ImageView ivLoginPwdSetting;

    private LoginPresenter loginPresenter;

    /**
     * Starts true to match the masked input type that onCreate sets; pwdSet flips it.
     */
    private boolean passwordHidden = true;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public final boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public final boolean isStatusBarDarkMode() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three screens started below share request code 100; any other result code, including
        // a cancel, leaves the login form in place.
        if(requestCode == 100 && (resultCode == 101 || resultCode == 102 || resultCode == 103)){
            openMenuScreen();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginPresenter = new LoginPresenter(this, this);
        // The stored remember flag decides whether the saved password is put back into the field.
        loginPresenter.view.restoreSavedLogin(LoginPrefs.getBoolean("rememberPassword"));
        loginPresenter.view.setAutoLogin(LoginPrefs.getBoolean("autoLogin"));
        // Masks the password at startup, which is consistent with passwordHidden starting as true.
        etLoginPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets onDestroy run even if the presenter was never assigned.
        if(loginPresenter != null){
            loginPresenter.dispose();
        }
    }

    @OnClick(R.id.btn_login_submit)
    public void login(){
        // getUserName trims, so a whitespace-only name counts as empty. getPassword does not trim,
        // so a password made only of spaces passes the check below.
        if (TextUtils.isEmpty(loginPresenter.view.getUserName())) {
            loginPresenter.view.showMessage(loginPresenter.context.getString(R.string.please_input_phone));
            return;
        }
        if (TextUtils.isEmpty(loginPresenter.view.getPassword())) {
            loginPresenter.view.showMessage(loginPresenter.context.getString(R.string.please_input_password));
            return;
        }
        loginPresenter.view.showLoading();
        LoginPasswdRequest request = new LoginPasswdRequest();
        request.setUsername(loginPresenter.view.getUserName());
        request.setPassword(loginPresenter.view.getPassword());
        ApiRetrofitHolder.getRetrofit().create(AccountApi.class).loginPasswd(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSubscriber(loginPresenter, loginPresenter, loginPresenter.view));
    }

    @Override
    public void restoreSavedLogin(boolean selected) {
        // The user name is restored whether or not the remember flag is set.
        etLoginUser.setText(LoginPrefs.getString("user"));
        if (selected) {
            etLoginPwd.setText(LoginPrefs.getString("password"));
        }
        cbLoginRemenberPwd.setChecked(selected);
    }

    @Override
    public void setAutoLogin(boolean enabled) {
        cbLoginAutoLogin.setChecked(enabled);
    }

    @Override
    public void openMenuScreen() {
        startActivity(new Intent(this, MenuActivity.class));
        finish();
    }

    @OnClick({R.id.tv_login_forget_pwd})
    public void forgetPwd(){
        Intent ForgetPwdActivity = new Intent();
        ForgetPwdActivity.setClass(this, ForgetPwdActivity.class);
        ForgetPwdActivity.putExtra("FORGET_PWD_TYPE",1);
        // Request code 100 routes this screen's result through onActivityResult above.
        startActivityForResult(ForgetPwdActivity, 100);
    }

    @OnClick({R.id.tv_login_regist})
    public void regist(){
        Intent RegistActivity = new Intent();
        RegistActivity.setClass(this, RegistActivity.class);
        startActivityForResult(RegistActivity, 100);
    }

    @OnClick({R.id.tv_login_sms_login})
    public void smsLogin(){
        Intent SmsLoginActivity = new Intent();
        SmsLoginActivity.setClass(this, SmsLoginActivity.class);
        startActivityForResult(SmsLoginActivity, 100);
    }

    @OnClick({R.id.iv_login_pwd_setting})
    public void pwdSet(){
        // a remembered password is never revealed
        if(this.passwordHidden && TextUtils.isEmpty(LoginPrefs.getString("password"))) {
            // Reveals only when the password is currently hidden and no password is stored. Every
            // other state falls to the hide branch: with nothing stored, successive taps alternate
            // reveal and hide, but with a stored password each tap keeps the field masked.
            this.passwordHidden = false;
            ivLoginPwdSetting.setImageResource(R.drawable.login_pwd_eye_open);
            // TYPE_CLASS_TEXT without the password variation shows the characters in plain text.
            etLoginPwd.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            this.passwordHidden = true;
            ivLoginPwdSetting.setImageResource(R.drawable.login_pwd_eye_close);
            etLoginPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }

    }

    @Override
    public String getUserName() {
        // Trimmed so that leading or trailing spaces are not sent as part of the user name.
        return etLoginUser.getText().toString().trim();
    }

    @Override
    public boolean isRememberPassword() {
        return cbLoginRemenberPwd.isChecked();
    }

    @Override
    public boolean isAutoLogin() {
        return cbLoginAutoLogin.isChecked();
    }

    @Override
    public String getPassword() {
        return etLoginPwd.getText().toString();
    }
}
