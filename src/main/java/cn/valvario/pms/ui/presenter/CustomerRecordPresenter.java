/*
 * Loads a customer's consumption records page by page, keyed by the mobile phone and page number
 * the view supplies, and keeps the pages loaded so far in one list. Each successful response
 * appends its records to that list. The whole accumulated list is then handed to the view, so the
 * view gets every page loaded since the last page-1 request.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.entity.customer.CustomerRecord;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.CustomerRecordView;
import cn.valvario.pms.web.api.CustomerApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.customer.CustomerRecordResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class CustomerRecordPresenter extends BasePresenter {
    /**
     * Shared across requests: it is cleared when page 1 is requested and appended to on each
     * successful response.
     */
    volatile List<CustomerRecord> records;
    CustomerRecordView view;

    public CustomerRecordPresenter(CustomerRecordView customerrecordview) {
        records = new ArrayList<>();
        view = customerrecordview;
    }

    public final void loadRecords() {
        // Loading the first page starts the list over
        if (view.getPage() == 1)
        {
            records.clear();
        }
        ApiRetrofitHolder.getRetrofit().create(CustomerApi.class).consumerRecord(UserSession.getToken(), UserSession.getHotelId(), view.getMobilePhone(), view.getPage()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, view) {

            private void handleRecords(CustomerRecordResponse customerrecordresponse)
            {
                // hideLoading runs first on both the success and error paths, so the indicator
                // clears even when the response failed.
                CustomerRecordPresenter.this.view.hideLoading();
                super.onSuccess(customerrecordresponse);
                if (customerrecordresponse.isSuccess())
                {
                    if (customerrecordresponse.getCustomerRecords() != null)
                    {
                        // A successful response with null records adds nothing but still re-shows
                        // the list. For example, page 3 returning null shows the records from
                        // pages 1 and 2 again.
                        CustomerRecordPresenter.this.records.addAll(customerrecordresponse.getCustomerRecords());
                    }
                    CustomerRecordPresenter.this.view.showRecords(CustomerRecordPresenter.this.records);
                }
            }

            @Override
            public final void onError(Throwable throwable)
            {
                CustomerRecordPresenter.this.view.hideLoading();
                super.onError(throwable);
            }

            @Override
            public final void onNext(Object obj)
            {
                handleRecords((CustomerRecordResponse)obj);
            }

            @Override
            public final void onSuccess(BaseResponse baseresponse)
            {
                handleRecords((CustomerRecordResponse)baseresponse);
            }
        });
    }
}
