/*
 * Handles the reply to an invoice creation request for an InvoiceCreatePresenter, telling its view
 * that the work finished on every outcome and that the invoice was created only on a successful
 * response.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.invoice.InvoiceCreateResponse;

public final class InvoiceCreateSubscriber extends ResponseSubscriber {
  final InvoiceCreatePresenter owner;

  public InvoiceCreateSubscriber(InvoiceCreatePresenter owner, BasePresenter presenter, BaseView view) {
    super(presenter, view);
    this.owner = owner;
  }

  private void handle(InvoiceCreateResponse response) {
    this.owner.view.onFinish();
    super.onSuccess(response);
    if (response.isSuccess()) {
      this.owner.view.onInvoiceCreated();
    }
  }

  @Override
  public final void onSuccess(BaseResponse response) {
    // onSuccess and onNext both cast to InvoiceCreateResponse and share handle; any other response
    // type fails with ClassCastException.
    handle((InvoiceCreateResponse) response);
  }

  @Override
  public final void onError(Throwable e) {
    this.owner.view.onFinish();
    super.onError(e);
  }

  @Override
  public final void onNext(Object o) {
    handle((InvoiceCreateResponse) o);
  }
}
