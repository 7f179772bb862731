/*
 * ButterKnife binding for AccountSecurityActivity: the constructor wires the back icon to back()
 * and the change password row to changePwd(), and unbind removes both listeners.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
    private AccountSecurityActivity target;

    private View viewBack;

    private View viewChangePwd;

    public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
        this.target = target;

        View view;
        // Each view must exist in the layout or this throws, with the method name in the message.
        view = Utils.findRequiredView(source, R.id.iv_account_security_back, "method 'back'");
        viewBack = view;
        // Debouncing drops repeated rapid taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_account_security_change_pwd, "method 'changePwd'");
        viewChangePwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changePwd();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws; target is cleared first so the activity is no longer held.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Listeners are removed so the views no longer reference the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewChangePwd.setOnClickListener(null);
        viewChangePwd = null;
    }
}
