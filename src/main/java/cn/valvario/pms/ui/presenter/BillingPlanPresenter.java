/*
 * Stores the Android context and billing plan view handed to the constructor in public fields;
 * nothing else happens here.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.ui.view.BillingPlanView;

/**
 * 计划Present
 */
public final class BillingPlanPresenter extends BasePresenter {
    public Context context;
    public BillingPlanView view;

    public BillingPlanPresenter(Context context, BillingPlanView view) {
        this.context = context;
        this.view = view;
    }

}
