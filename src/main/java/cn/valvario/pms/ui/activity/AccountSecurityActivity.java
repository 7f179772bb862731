/*
 * Account security screen: the back icon closes it and the change password row opens
 * ForgetPwdActivity with type 2.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;

import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.ui.BaseActivity;

/**
 * 帐号安全: 修改登录密码 (短信验证, 改完后退出登录)
 */
public class AccountSecurityActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @OnClick(R.id.iv_account_security_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ll_account_security_change_pwd)
    public void changePwd() {
        // 类型不是1: 手机号不可改, 重置后退出登录
        Intent intent = new Intent(this, ForgetPwdActivity.class);
        intent.putExtra("FORGET_PWD_TYPE", 2);
        // Only starts the screen; this activity stays on the back stack.
        startActivity(intent);
    }
}
