/*
 * Holds the context and the stats view that InvoiceCreateSubscriber reads through its owner to
 * report invoice creation.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.ui.view.StatsView;

public final class InvoiceCreatePresenter extends BasePresenter {
  public Context context;
  public StatsView view;

  public InvoiceCreatePresenter(Context context, StatsView view) {
    this.context = context;
    this.view = view;
  }
}
