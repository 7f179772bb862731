/*
 * Butter Knife binding for RegistActivity. The constructor looks up the five input fields and the
 * send-code label and assigns them to the activity's annotated fields. It then wires debouncing
 * click listeners from the send-code label, the back icon and the submit button to sendCode(),
 * back() and regist(). unbind() may run once, and it clears every bound field and detaches the
 * three listeners.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.google.android.material.textfield.TextInputEditText;

public class RegistActivity_ViewBinding implements Unbinder {
    private RegistActivity target;

    /**
     * The three views with click listeners are held so that unbind can remove them. Views bound
     * only as fields need no such reference.
     */
    private View viewSubmit;
    private View viewSendCode;
    private View viewBack;

    public RegistActivity_ViewBinding(final RegistActivity target, View source) {
        this.target = target;

        View view;
        target.tietPhone = Utils.findRequiredViewAsType(source, R.id.tiet_regist_phone, "field 'tietPhone'", TextInputEditText.class);
        target.tietCode = Utils.findRequiredViewAsType(source, R.id.tiet_regist_code, "field 'tietCode'", TextInputEditText.class);
        target.tietPassword = Utils.findRequiredViewAsType(source, R.id.tiet_regist_password, "field 'tietPassword'", TextInputEditText.class);
        target.tietRepassword = Utils.findRequiredViewAsType(source, R.id.tiet_regist_repassword, "field 'tietRepassword'", TextInputEditText.class);
        // The send-code label is both a field and a click target, so a single lookup feeds both
        // the cast and the listener. The description names both for the error raised when the id
        // is absent.
        view = Utils.findRequiredView(source, R.id.tv_regist_send_code, "field 'tvSendCode' and method 'sendCode'");
        target.tvSendCode = Utils.castView(view, R.id.tv_regist_send_code, "field 'tvSendCode'", TextView.class);
        viewSendCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendCode();
            }
        });
        target.tietName = Utils.findRequiredViewAsType(source, R.id.tiet_regist_name, "field 'tietName'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_regist_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // The submit button has no field in the activity, only the click route to regist().
        view = Utils.findRequiredView(source, R.id.btn_regist_submit, "method 'regist'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.regist();
            }
        });
    }

    @Override
    public void unbind() {
        RegistActivity target = this.target;
        // Calling unbind a second time throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tietPhone = null;
        target.tietCode = null;
        target.tietPassword = null;
        target.tietRepassword = null;
        target.tvSendCode = null;
        target.tietName = null;

        viewSendCode.setOnClickListener(null);
        viewSendCode = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
