package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.EnterpriseOptionView;

public final class EnterpriseSearchPresenter extends BasePresenter {
    public EnterpriseOptionView view;
    /**
     * Holds the subscription saved by the search subscriber's onSubscribe.
     */
    public c.b.b.b_2 subscription;

    public EnterpriseSearchPresenter(EnterpriseOptionView view) {
        this.view = view;
    }
}
