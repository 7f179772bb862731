/*
 * Holds the Context and SwitchView that LoginSubscriber reads form values from and reports login
 * results to.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;
import cn.valvario.pms.ui.view.SwitchView;

public final class LoginPresenter extends BasePresenter {

    public Context context;

    public SwitchView view;

    public LoginPresenter(Context context, SwitchView view) {
        this.context = context;
        this.view = view;
    }

}
