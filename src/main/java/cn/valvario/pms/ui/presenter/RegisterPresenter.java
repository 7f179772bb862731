/*
 * Extends the SMS countdown presenter and keeps its own typed references to the context and
 * contact form view in public fields.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.ui.view.ContactFormView;

public final class RegisterPresenter extends SmsCountdownPresenter {

    public Context context;
    public ContactFormView view;

    public RegisterPresenter(Context context, ContactFormView view) {
        super(context, view);
        this.context = context;
        this.view = view;
    }
}
