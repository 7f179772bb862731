/*
 * Extends SmsCountdownPresenter by handing it the Context and the ProfileFormView, and keeps both
 * in public fields of its own.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.ui.view.ProfileFormView;

public final class ResetPasswordPresenter extends SmsCountdownPresenter {
    public Context context;
    public ProfileFormView view;

    public ResetPasswordPresenter(Context context, ProfileFormView view) {
        super(context, view);
        this.context = context;
        this.view = view;
    }
}
