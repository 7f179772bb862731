/*
 * Holds a context and a member-info view in public fields, which MemberAddSubscriber reads to
 * report its results.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;
import cn.valvario.pms.ui.view.MemberInfoView;

public final class MemberAddPresenter extends BasePresenter {

    public Context context;

    public MemberInfoView view;

    public MemberAddPresenter(Context context, MemberInfoView view) {
        this.context = context;
        this.view = view;
    }

}
