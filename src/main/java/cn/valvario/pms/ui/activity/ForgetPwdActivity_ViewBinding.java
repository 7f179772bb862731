/*
 * Connects the forgot-password activity to its layout: four input fields, the send-code label that
 * is both a field and a click target, and the back and submit clicks. Each click goes through a
 * debouncing listener to the matching activity method. unbind nulls the fields and detaches every
 * listener, and a second call throws.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.google.android.material.textfield.TextInputEditText;

public class ForgetPwdActivity_ViewBinding implements Unbinder {

    private ForgetPwdActivity target;

    /**
     * The three clickable views are kept only so unbind can remove their listeners.
     */
    private View viewSendCode;

    private View viewBack;

    private View viewSubmit;

    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
        this.target = target;
        // A missing id or wrong view type throws here, so layout mismatches surface when the
        // activity binds.
        target.tietPhone = Utils.findRequiredViewAsType(source, R.id.tiet_forget_pwd_phone, "field 'tietPhone'", TextInputEditText.class);
        target.tietCode = Utils.findRequiredViewAsType(source, R.id.tiet_forget_pwd_code, "field 'tietCode'", TextInputEditText.class);
        target.tietPassword = Utils.findRequiredViewAsType(source, R.id.tiet_forget_pwd_password, "field 'tietPassword'", TextInputEditText.class);
        target.tietRepassword = Utils.findRequiredViewAsType(source, R.id.tiet_forget_pwd_repassword, "field 'tietRepassword'", TextInputEditText.class);
        View view;
        // One lookup serves both the field and the click handler; the description names both so an
        // error message points at either use.
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd_send_code, "field 'tvSendCode' and method 'sendCode'");
        // castView checks that the found view is a TextView before it is assigned to the field.
        target.tvSendCode = Utils.castView(view, R.id.tv_forget_pwd_send_code, "field 'tvSendCode'", TextView.class);
        viewSendCode = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap does not request
        // two codes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_forget_pwd_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_forget_pwd_submit, "method 'forgetPwd'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.forgetPwd();
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPwdActivity target = this.target;
        // The guard works because target is nulled on the next line; a repeated unbind throws
        // instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tietPhone = null;
        target.tietCode = null;
        target.tietPassword = null;
        target.tietRepassword = null;
        // tvSendCode is nulled with the other fields, but its listener is removed below through
        // viewSendCode, the same view object.
        target.tvSendCode = null;

        // Detaching the listeners drops the anonymous classes that refer to the activity, so these
        // views no longer keep it reachable.
        viewSendCode.setOnClickListener(null);
        viewSendCode = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
