/*
 * Holds the MemberFormView to which MaintainBatchAddSubscriber reports batch-add results.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.MemberFormView;

public final class MaintainBatchAddPresenter extends BasePresenter {

    public MemberFormView view;

    public MaintainBatchAddPresenter(MemberFormView view) {
        this.view = view;
    }

}
