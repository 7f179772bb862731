/*
 * Wires the back and QR-invite clicks of InviteColleaguesActivity to its methods; no view fields
 * are bound, so unbind only has to remove the two listeners.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class InviteColleaguesActivity_ViewBinding implements Unbinder {
    private InviteColleaguesActivity target;

    private View viewBack;
    private View viewQrCodeInvite;

    public InviteColleaguesActivity_ViewBinding(final InviteColleaguesActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_invite_colleagues_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // The id must exist in the layout, otherwise findRequiredView throws and binding fails.
        view = Utils.findRequiredView(source, R.id.ll_invite_colleagues_by_qr_code_invite, "method 'byQrCodeInvite'");
        viewQrCodeInvite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.byQrCodeInvite();
            }
        });
    }

    @Override
    public void unbind() {
        // Unbinding twice throws; the check must come before target is cleared, or the second call
        // would pass.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners means the views stop referencing the activity after unbind.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewQrCodeInvite.setOnClickListener(null);
        viewQrCodeInvite = null;
    }
}
