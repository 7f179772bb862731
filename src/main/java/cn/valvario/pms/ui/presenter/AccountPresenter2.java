package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.ui.view.ContactFormView;

public final class AccountPresenter2 extends SmsCountdownPresenter {

    public Context context;
    public ContactFormView contactFormView;

    public AccountPresenter2(Context context, ContactFormView view) {
        super(context, view);
        this.context = context;
        contactFormView = view;
    }
}
