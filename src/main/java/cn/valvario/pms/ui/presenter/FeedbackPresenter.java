/*
 * Holds the DialogView given at construction and adds no methods to BasePresenter.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.DialogView;

public final class FeedbackPresenter extends BasePresenter {
    public DialogView view;

    public FeedbackPresenter(DialogView view) {
        this.view = view;
    }
}
