/*
 * Delivers customer search results to CustomerSearchPresenter's view and records the live
 * subscription on the presenter. onNext and onSuccess both go through handleCustomerSearch, which
 * runs the base success handling and shows the customer list only when the response reports
 * success. onError only defers to ResponseSubscriber, so the view gets no call from this class on
 * failure.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.customer.CustomerSearchResponse;

import io.reactivex.disposables.Disposable;

public final class CustomerSearchSubscriber extends ResponseSubscriber {
    final CustomerSearchPresenter customerSearchPresenter;

    public CustomerSearchSubscriber(CustomerSearchPresenter customersearchpresenter, BasePresenter basepresenter, BaseView baseview) {
        super(basepresenter, baseview);
        customerSearchPresenter = customersearchpresenter;
    }

    private void handleCustomerSearch(CustomerSearchResponse customersearchresponse) {
        super.onSuccess(customersearchresponse);
        if (customersearchresponse.isSuccess())
        {
            customerSearchPresenter.view.showSearchResults(customersearchresponse.getCustomers());
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        super.onError(throwable);
    }

    @Override
    public final void onNext(Object obj) {
        handleCustomerSearch((CustomerSearchResponse)obj);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
        // This assignment overwrites any Disposable the presenter held before, and it runs after
        // the base class has seen the new one.
        customerSearchPresenter.disposable = disposable;
    }

    @Override
    public final void onSuccess(BaseResponse baseresponse) {
        handleCustomerSearch((CustomerSearchResponse)baseresponse);
    }
}
