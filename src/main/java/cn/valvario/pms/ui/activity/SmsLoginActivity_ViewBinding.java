/*
 * Connects SmsLoginActivity to its layout: the constructor stores the two input fields and the
 * send-code view in the activity and routes debounced taps on three views to sendCode, back and
 * smsLogin. unbind clears those fields and listeners and throws if it is called a second time.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.google.android.material.textfield.TextInputEditText;

public class SmsLoginActivity_ViewBinding implements Unbinder {
    private SmsLoginActivity target;

    /**
     * Kept only so unbind can detach the listeners; the send-code view is also held in the
     * activity as tvSendCode.
     */
    private View viewSendCode;

    private View viewBack;

    private View viewSubmit;

    public SmsLoginActivity_ViewBinding(final SmsLoginActivity target, View source) {
        this.target = target;

        View view;
        target.tietPhone = Utils.findRequiredViewAsType(source, R.id.tiet_sms_login_phone, "field 'tietPhone'", TextInputEditText.class);
        target.tietCode = Utils.findRequiredViewAsType(source, R.id.tiet_sms_login_code, "field 'tietCode'", TextInputEditText.class);
        // The view is found once and then cast, so the same instance becomes tvSendCode and
        // receives the listener.
        view = Utils.findRequiredView(source, R.id.tv_sms_login_send_code, "field 'tvSendCode' and method 'sendCode'");
        target.tvSendCode = Utils.castView(view, R.id.tv_sms_login_send_code, "field 'tvSendCode'", TextView.class);
        viewSendCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sms_login_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sms_login_submit, "method 'smsLogin'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.smsLogin();
            }
        });
    }

    @Override
    public void unbind() {
        SmsLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes a repeated unbind fail at the check above.
        this.target = null;

        target.tietPhone = null;
        target.tietCode = null;
        target.tvSendCode = null;

        // The listeners capture target, so they are removed so that the views no longer keep the
        // activity alive.
        viewSendCode.setOnClickListener(null);
        viewSendCode = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
