package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.ui.view.ContactFormView;

public final class AccountPresenter2 extends SmsCountdownPresenter {

    public Context context;
    public ContactFormView view;

    public AccountPresenter2(Context context, ContactFormView view) {
        super(context, view);
        this.context = context;
        this.view = view;
    }
}
