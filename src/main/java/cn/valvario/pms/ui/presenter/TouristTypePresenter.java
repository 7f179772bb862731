package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.ui.view.CustomerSourceEmptyView;

/**
 * Keeps the customer source loading of its base class, and holds the view as a
 * CustomerSourceEmptyView for the add, update and delete subscribers.
 */
public final class TouristTypePresenter extends CustomerSourcePresenter {
    private Context touristContext;
    public CustomerSourceEmptyView touristTypeView;

    public TouristTypePresenter(Context context, CustomerSourceEmptyView customersourceemptyview) {
        super(context, customersourceemptyview);
        touristContext = context;
        touristTypeView = customersourceemptyview;
    }
}
