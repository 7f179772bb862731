/*
 * Pages through the hotel's cashier bills for the filters the view supplies (dates, collection
 * method, pay type, operator) and keeps every loaded page in one list. Each bill is stamped with a
 * month header id so the view can group the bills. loadBills builds the request from the view and
 * maps the reply into a CashierManagement that carries the code, message, totals and the grouped
 * list. Its subscriber then shows the totals and bills. A page-1 call starts a new list, and later
 * pages are appended in the order their replies arrive.
 */
package cn.valvario.pms.ui.presenter;

import android.text.TextUtils;

import cn.valvario.pms.entity.bill.CashierBill;
import cn.valvario.pms.entity.cashier.CashierManagement;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.CashierBillView;
import cn.valvario.pms.web.api.CashierApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.cashier.CashierManagementResponse;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public final class CashierBillPresenter extends BasePresenter {
    CashierBillView view;
    /**
     * Holds every page loaded since the last page-1 call. The mapping step both appends to this
     * list and re-reads all of it on each reply.
     */
    volatile List<CashierBill> bills = new ArrayList<>();
    /**
     * Incremented on each page-1 call. Each request captures its value so that its reply can tell
     * whether a newer reload has begun.
     */
    private int reloads;

    public CashierBillPresenter(CashierBillView cashierBillView)
    {
        this.view = cashierBillView;
    }

    /**
     * Loads a page of bills and groups them by month. When getPage returns 1 the held bills
     * are cleared first. Any other value appends the new page to them.
     */
    public final void loadBills() {
        if (this.view.getPage() == 1) {
            this.bills.clear();
            this.reloads++;
        }
        // Example: a page-1 call raises reloads from 2 to 3 and captures 3. If page 1 is requested
        // again before that reply arrives, reloads becomes 4 and the first reply's bills are not
        // added.
        final int reload = this.reloads;
        // observeOn comes before map, so the mapping and its changes to bills run on the Android
        // main thread, not on the io thread.
        ApiRetrofitHolder.getRetrofit().create(CashierApi.class).getBillsByMonth(UserSession.getToken(), UserSession.getHotelId(), this.view.getStartDate(), this.view.getEndDate(), this.view.getCollectionMethodId(), this.view.getPayType(), this.view.getOperatorId(), this.view.getPage()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                int i = 0;
                CashierManagementResponse cashierManagementResponse = (CashierManagementResponse) obj;
                CashierManagement cashierManagement = new CashierManagement();
                cashierManagement.setMsg(cashierManagementResponse.getMsg());
                cashierManagement.setCode(cashierManagementResponse.getCode());
                // A failed reply, or one with no data or no bills list, leaves cashierBillList
                // unset, so only the code and message reach the subscriber.
                if (cashierManagementResponse.isSuccess() && cashierManagementResponse.getData() != null && cashierManagementResponse.getData().getBills() != null) {
                    // A page requested before the latest reload to page 1 is not added.
                    if (reload == CashierBillPresenter.this.reloads) {
                        CashierBillPresenter.this.bills.addAll(cashierManagementResponse.getData().getBills());
                    }
                    cashierManagement.setTotalAmount(cashierManagementResponse.getData().getTotalAmount());
                    cashierManagement.setRefundAmount(cashierManagementResponse.getData().getRefundAmount());
                    List<CashierBill> arrayList = new ArrayList<>();
                    // Consecutive bills of the same month share one header id
                    long headerId = 0;
                    // The whole held list is regrouped on each reply, not just the new page, and
                    // the header fields are written onto the stored bill objects themselves.
                    while (i < CashierBillPresenter.this.bills.size()) {
                        CashierBill cashierBill = CashierBillPresenter.this.bills.get(i);
                        cashierBill.setHeaderId(headerId);
                        cashierBill.setHeaderYMonth(cashierBill.getMonth());
                        arrayList.add(cashierBill);
                        // Each bill compares its month with the next bill's month. A different
                        // month, or an empty month on either side, gives the next bill a new id.
                        // Example: months A, A, B, empty, B get ids 0, 0, 1, 2, 3. Only adjacent
                        // bills group, so a month that recurs later gets a new id.
                        if (i < CashierBillPresenter.this.bills.size() - 1) {
                            CashierBill cashierBill2 = CashierBillPresenter.this.bills.get(i + 1);
                            if (TextUtils.isEmpty(cashierBill.getMonth()) || TextUtils.isEmpty(cashierBill2.getMonth()) || !cashierBill.getMonth().equals(cashierBill2.getMonth())) {
                                headerId++;
                            }
                        }
                        i++;
                    }
                    cashierManagement.setCashierBillList(arrayList);
                }
                return cashierManagement;
            }
        }).subscribe(new ResponseSubscriber(this, this.view) {
            private void handleResponse(CashierManagement cashierManagement) {
                // refresh3 runs for every response and error. Amounts and bills are shown
                // only on success.
                CashierBillPresenter.this.view.refresh3();
                // super.onSuccess receives the mapped CashierManagement, not the raw server reply.
                super.onSuccess(cashierManagement);
                if (cashierManagement.isSuccess()) {
                    CashierBillPresenter.this.view.showAmounts(cashierManagement.getTotalAmount(), cashierManagement.getRefundAmount());
                    CashierBillPresenter.this.view.showCashierBills(cashierManagement.getCashierBillList());
                }
            }

            @Override
            public final void onSuccess(BaseResponse baseResponse) {
                handleResponse((CashierManagement) baseResponse);
            }

            @Override
            public final void onError(Throwable th) {
                CashierBillPresenter.this.view.refresh3();
                super.onError(th);
            }

            @Override
            public final void onNext(Object obj) {
                handleResponse((CashierManagement) obj);
            }
        });
    }
}
