/*
 * Holds the LogTypeView that LogTypesSubscriber fills with the fetched log types.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.LogTypeView;

public final class LogTypePresenter extends BasePresenter {

    public LogTypeView view;

    public LogTypePresenter(LogTypeView view) {
        this.view = view;
    }

}
