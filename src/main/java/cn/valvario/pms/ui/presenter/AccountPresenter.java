package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.ui.view.ProfileFormView;

/**
 * Keeps its own typed references to the context and form view for its subscribers.
 */
public final class AccountPresenter extends SmsCountdownPresenter {
    public Context accountContext;
    public ProfileFormView formView;

    public AccountPresenter(Context context, ProfileFormView view) {
        super(context, view);
        this.accountContext = context;
        this.formView = view;
    }
}
