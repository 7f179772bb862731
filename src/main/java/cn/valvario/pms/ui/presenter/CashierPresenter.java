/*
 * Drives the cashier desk of one order. checkStand loads the order's totals into the view and its
 * bills into the bills list, and getBills filters that list by pay method. checkOut validates the
 * rows entered on the view, turns them into collection or refund requests and sends them in one
 * call. checkOutByMandatory sends a forced check-out. getBills sees only what the last successful
 * checkStand stored, so before one has run it gives an empty list.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.bill.Bill;
import cn.valvario.pms.entity.cashier.CashierDesk;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.BillView;
import cn.valvario.pms.web.api.CashierApi;
import cn.valvario.pms.web.api.OrderApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.cashier.ReceiveCashRequest;
import cn.valvario.pms.web.request.order.BookCheckOutRequest;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.cashier.ReceiveCashResponse;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class CashierPresenter extends BasePresenter {
    /**
     * Filled by CheckStandSubscriber and read by PayMethodBillFilter.
     */
    List<Bill> bills = new ArrayList<>();
    private Context context;
    public BillView view;

    public CashierPresenter(Context context, BillView billView)
    {
        this.context = context;
        this.view = billView;
    }

    /**
     * Every row is checked before anything is sent. The first invalid row shows a message and
     * returns, with no request sent and no loading shown. checkOutType is copied into each
     * request.
     */
    public final void checkOut(int checkOutType) {
        List<CashierDesk> cashierDesks = this.view.getCashierDesks();
        if (cashierDesks == null || cashierDesks.size() == 0) {
            this.view.showMessage(this.context.getString(R.string.please_add_a_method_of_cashier));
            return;
        }
        List<ReceiveCashRequest> arrayList = new ArrayList<>();
        // Collections with pay method 2 or 3; at most one is allowed
        int restrictedPayCount = 0;
        for (CashierDesk cashierDesk : cashierDesks) {
            // A zero or negative amount is refused. The message joins the pay method name, if any,
            // the refund or collect wording, and the must-be-greater-than-zero text.
            if (cashierDesk.getMoney() <= 0.0d) {
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(cashierDesk.getPayMethodName())) {
                    sb.append(cashierDesk.getPayMethodName());
                }
                sb.append(cashierDesk.isReturn() ? this.context.getString(R.string.return_money) : this.context.getString(R.string.collect)).append(this.context.getString(R.string.the_payment_must_be_greater_than_zero));
                this.view.showMessage(sb.toString());
                return;
            } else if (cashierDesk.isReturn() && TextUtils.isEmpty(cashierDesk.getBillSn())) {
                this.view.showMessage(this.context.getString(R.string.refund_water_sheet_number_cannot_be_empty));
                return;
            } else {
                ReceiveCashRequest receiveCashRequest = new ReceiveCashRequest();
                // A refund goes as operate type 1 with the row's bill serial and a refund fee. A
                // collection goes as type 0 with the view's order serial and a total fee.
                if (cashierDesk.isReturn()) {
                    receiveCashRequest.setOperateType(1);
                    receiveCashRequest.setBillSn(cashierDesk.getBillSn());
                    receiveCashRequest.setRefundFee(cashierDesk.getMoney());
                } else {
                    receiveCashRequest.setOperateType(0);
                    receiveCashRequest.setOrderSn(this.view.getOrderSn());
                    receiveCashRequest.setTotalFee(cashierDesk.getMoney());
                }
                receiveCashRequest.setCheckOutType(checkOutType);
                receiveCashRequest.setPayMethodId(cashierDesk.getPayMethodId());
                receiveCashRequest.setRemark(cashierDesk.getNote());
                arrayList.add(receiveCashRequest);
                // Only collections are counted; refunds with method 2 or 3 never count. Example:
                // collect with 2 plus collect with 3 counts 2 and is refused. Refund with 2 plus
                // collect with 3 counts 1 and is sent.
                restrictedPayCount = (cashierDesk.isReturn() || !(cashierDesk.getPayMethodId() == 2 || cashierDesk.getPayMethodId() == 3)) ? restrictedPayCount : restrictedPayCount + 1;
            }
        }
        if (restrictedPayCount > 1) {
            this.view.showMessage(this.context.getString(R.string.alipay_and_weChat_can_only_choose_a_way_to_receive_money));
            return;
        }
        // This showLoading is matched by onFinish both in the reply handler and in onError.
        this.view.showLoading();
        ApiRetrofitHolder.getRetrofit().create(CashierApi.class).receiveCash(UserSession.getToken(), UserSession.getHotelId(), this.view.getPaySign(), arrayList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, this.view) {
            private void handleResponse(ReceiveCashResponse receiveCashResponse) {
                CashierPresenter.this.view.onFinish();
                super.onSuccess(receiveCashResponse);
                // A successful reply with data gives the view the reply's pay method, QR code,
                // bill serial and total. A successful reply without data shows the message and
                // then calls showPayment with -1. A failed reply only ends loading and reaches
                // super.onSuccess.
                if (receiveCashResponse.isSuccess()) {
                    if (receiveCashResponse.getData() != null) {
                        CashierPresenter.this.view.showPayment(receiveCashResponse.getData().getPayMethodId(), receiveCashResponse.getData().getQrCode(), receiveCashResponse.getData().getBillSn(), receiveCashResponse.getData().getTotal_fee());
                        return;
                    }
                    CashierPresenter.this.view.showError(receiveCashResponse.getMsg());
                    CashierPresenter.this.view.showPayment(-1, null, null, 0.0);
                }
            }

            @Override
            public final void onSuccess(BaseResponse baseResponse) {
                handleResponse((ReceiveCashResponse) baseResponse);
            }

            @Override
            public final void onError(Throwable th) {
                CashierPresenter.this.view.onFinish();
                super.onError(th);
            }

            @Override
            public final void onNext(Object obj) {
                handleResponse((ReceiveCashResponse) obj);
            }
        });
    }

    /**
     * Loads the cash-desk totals and bills of the order through CheckStandSubscriber.
     */
    public final void checkStand(String orderSn) {
        // The presenter is passed twice: once as the CashierPresenter whose view and bills the
        // subscriber updates, and once as the base presenter.
        ApiRetrofitHolder.getRetrofit().create(CashierApi.class).checkStand(UserSession.getToken(), UserSession.getHotelId(), orderSn).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CheckStandSubscriber(this, this, this.view));
    }

    /**
     * Shows the loaded bills paid by the given method, for a refund to pick from.
     */
    public final void getBills(int payMethodId) {
        // Observable.create is used here with no scheduler, so the filter and showBills run on the
        // calling thread during subscribe.
        Observable.create(new PayMethodBillFilter(this, payMethodId)).subscribe(new CashierBillsObserver(this));
    }

    /**
     * Forces the check-out of the order with no payment rows.
     */
    public final void checkOutByMandatory() {
        BookCheckOutRequest request = new BookCheckOutRequest();
        request.setOrder_id(this.view.getOrderId());
        request.setForceCheckout(true);
        ApiRetrofitHolder.getRetrofit().create(OrderApi.class).bookCheckOut(UserSession.getToken(), UserSession.getHotelId(), request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CashierCheckOutSubscriber(this, this, this.view));
    }
}
