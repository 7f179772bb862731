/*
 * Applies the check-stand reply to CashierPresenter. It ends loading and passes the reply to the
 * base subscriber. On success with data it shows the amount, deposit, expense, paid amount and pay
 * sign, then replaces the presenter's bills. Errors end loading and go to the base onError.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.ui.view.BaseView;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.cashier.CheckStandResponse;

public final class CheckStandSubscriber extends ResponseSubscriber {
    final CashierPresenter presenter;

    public CheckStandSubscriber(CashierPresenter cashierPresenter, BasePresenter basePresenter, BaseView baseView)
    {
        super(basePresenter, baseView);
        this.presenter = cashierPresenter;
    }

    private void handleResponse(CheckStandResponse checkStandResponse) {
        this.presenter.view.onFinish();
        super.onSuccess(checkStandResponse);
        // A successful reply with null data changes nothing beyond onFinish and the base handling.
        if (checkStandResponse.isSuccess() && checkStandResponse.getData() != null) {
            this.presenter.view.showBillTotals(checkStandResponse.getData().getAmount(), checkStandResponse.getData().getDeposit(), checkStandResponse.getData().getExpense(), checkStandResponse.getData().getPayedAmount(), checkStandResponse.getData().getPaySign());
            // A null bills list keeps the previous bills, so a later getBills still filters the
            // older list; an empty list clears it.
            if (checkStandResponse.getData().getBills() != null) {
                this.presenter.bills.clear();
                this.presenter.bills.addAll(checkStandResponse.getData().getBills());
            }
        }
    }

    @Override
    public final void onSuccess(BaseResponse baseResponse) {
        handleResponse((CheckStandResponse) baseResponse);
    }

    @Override
    public final void onError(Throwable th) {
        this.presenter.view.onFinish();
        super.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        handleResponse((CheckStandResponse) obj);
    }
}
