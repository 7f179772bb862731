/*
 * Holds a context and a price view in public fields so that code given this presenter can reach
 * them.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.ui.view.PriceView;

public final class RechargeCreatePresenter extends BasePresenter {
    public Context context;
    public PriceView view;

    public RechargeCreatePresenter(Context context, PriceView view) {
        this.context = context;
        this.view = view;
    }
}
