/*
 * Shows the customer list from a list response on the presenter's view. onNext and onSuccess share
 * one handler, and errors reach only the base handling, with no finish call on the view.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.customer.CustomerAllResponse;

public final class CustomerListSubscriber extends ResponseSubscriber {
    final CustomerListPresenter customerListPresenter;

    public CustomerListSubscriber(CustomerListPresenter customerlistpresenter, BasePresenter basepresenter, BaseView baseview) {
        super(basepresenter, baseview);
        customerListPresenter = customerlistpresenter;
    }

    /**
     * The base handling runs for every response. Customers are shown only on success, so a failed
     * response leaves the list shown before unchanged.
     */
    private void handleCustomers(CustomerAllResponse customerallresponse) {
        super.onSuccess(customerallresponse);
        if (customerallresponse.isSuccess())
        {
            customerListPresenter.view.showCustomers(customerallresponse.getCustomers());
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // Nothing on the view changes here, so the list shown before stays on screen after a
        // failed request.
        super.onError(throwable);
    }

    @Override
    public final void onNext(Object obj) {
        // The emission must be a CustomerAllResponse; any other type fails this cast.
        handleCustomers((CustomerAllResponse)obj);
    }

    @Override
    public final void onSuccess(BaseResponse baseresponse) {
        handleCustomers((CustomerAllResponse)baseresponse);
    }
}
