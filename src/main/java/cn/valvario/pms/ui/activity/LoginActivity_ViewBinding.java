/*
 * Binds five fields of the login screen and routes taps on five views to pwdSet, forgetPwd,
 * regist, smsLogin and login. The password-visibility icon is both a field and a click target: one
 * lookup supplies the field, the kept view and the listener. unbind nulls all five fields, removes
 * the five listeners, and throws IllegalStateException on a second call.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewPwdSetting;

  private View viewForgetPwd;

  private View viewRegist;

  private View viewSmsLogin;

  private View viewLogin;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etLoginUser = Utils.findRequiredViewAsType(source, R.id.et_login_user, "field 'etLoginUser'", EditText.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    // A single lookup serves both roles, so the description names the field and the method;
    // castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_login_pwd_setting, "field 'ivLoginPwdSetting' and method 'pwdSet'");
    target.ivLoginPwdSetting = Utils.castView(view, R.id.iv_login_pwd_setting, "field 'ivLoginPwdSetting'", ImageView.class);
    // The same View instance is stored here so unbind can detach its listener after the field is
    // nulled.
    viewPwdSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pwdSet();
      }
    });
    target.cbLoginRemenberPwd = Utils.findRequiredViewAsType(source, R.id.cb_login_remenber_pwd, "field 'cbLoginRemenberPwd'", CheckBox.class);
    target.cbLoginAutoLogin = Utils.findRequiredViewAsType(source, R.id.cb_login_auto_login, "field 'cbLoginAutoLogin'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_login_forget_pwd, "method 'forgetPwd'");
    viewForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgetPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_regist, "method 'regist'");
    viewRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.regist();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_sms_login, "method 'smsLogin'");
    viewSmsLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.smsLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_submit, "method 'login'");
    viewLogin = view;
    // The submit button calls login, which validates the form before any request is sent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.etLoginUser = null;
    target.etLoginPwd = null;
    target.ivLoginPwdSetting = null;
    target.cbLoginRemenberPwd = null;
    target.cbLoginAutoLogin = null;

    // Removing these listeners drops the views' references to the activity captured by the
    // anonymous classes.
    viewPwdSetting.setOnClickListener(null);
    viewPwdSetting = null;
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
    viewRegist.setOnClickListener(null);
    viewRegist = null;
    viewSmsLogin.setOnClickListener(null);
    viewSmsLogin = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
