/*
 * Pages through the bill records of one enterprise for the session hotel, filtered by the view's
 * payment method id. The bills field accumulates results across pages. Page 1 empties it before
 * the request, and each successful reply appends its bills and shows the whole list. A page other
 * than 1 therefore adds to what earlier replies loaded. refresh3 ends the refresh on reply and
 * error alike.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.entity.bill.Bill;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.BillListView;
import cn.valvario.pms.web.api.CashierApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.cashier.EnterprisesRecordsResponse;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 协议企业账务查询
 */
public final class EnterpriseRecordPresenter extends BasePresenter {
    /**
     * The same list instance is passed to showBills on every success. For example, page 1
     * returning 10 bills shows 10, and page 2 returning 10 more shows 20.
     */
    volatile List<Bill> bills = new ArrayList<>();
    BillListView view;

    public EnterpriseRecordPresenter(BillListView view) {
        this.view = view;
    }

    public final void loadEnterpriseRecords() {
        // 第一页时清空已加载的账单
        if (this.view.getPage() == 1) {
            this.bills.clear();
        }
        ApiRetrofitHolder.getRetrofit().create(CashierApi.class).enterpriseRecord(UserSession.getToken(), UserSession.getHotelId(), this.view.getEnterpriseId(), this.view.getPayMethodId(), this.view.getPage()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, this.view) {
            private void handleResponse(EnterprisesRecordsResponse enterprisesRecordsResponse) {
                EnterpriseRecordPresenter.this.view.refresh3();
                super.onSuccess(enterprisesRecordsResponse);
                if (enterprisesRecordsResponse.isSuccess()) {
                    // A successful reply with null bills adds nothing but still refreshes the view
                    // with the current list.
                    if (enterprisesRecordsResponse.getBills() != null) {
                        EnterpriseRecordPresenter.this.bills.addAll(enterprisesRecordsResponse.getBills());
                    }
                    EnterpriseRecordPresenter.this.view.showBills(EnterpriseRecordPresenter.this.bills);
                }
            }

            @Override
            public final void onSuccess(BaseResponse response) {
                handleResponse((EnterprisesRecordsResponse) response);
            }

            @Override
            public final void onError(Throwable th) {
                EnterpriseRecordPresenter.this.view.refresh3();
                super.onError(th);
            }

            @Override
            public final void onNext(Object o) {
                handleResponse((EnterprisesRecordsResponse) o);
            }
        });
    }
}
