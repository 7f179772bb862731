/*
 * Holds the Context that CheckInTypeSource reads its string labels from, and the CheckInTypeView
 * that CheckInTypeObserver shows the list on.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.ui.view.CheckInTypeView;

public final class CheckInTypePresenter extends BasePresenter {
    Context context;
    CheckInTypeView view;

    public CheckInTypePresenter(Context context, CheckInTypeView checkInTypeView)
    {
        this.context = context;
        this.view = checkInTypeView;
    }
}
