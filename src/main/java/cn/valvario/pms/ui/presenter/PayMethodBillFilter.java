package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.entity.bill.Bill;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

/**
 * Picks the presenter's bills whose pay method id equals payMethodId, keeping their stored order.
 * The list goes to the emitter's onNext; no match gives an empty list.
 */
public final class PayMethodBillFilter implements ObservableOnSubscribe<List<Bill>> {
    final CashierPresenter presenter;
    final int payMethodId;

    public PayMethodBillFilter(CashierPresenter cashierPresenter, int payMethodId)
    {
        this.presenter = cashierPresenter;
        this.payMethodId = payMethodId;
    }

    @Override
    public final void subscribe(ObservableEmitter<List<Bill>> emitter) throws Exception {
        List<Bill> arrayList = new ArrayList<>();
        for (Bill bill : this.presenter.bills) {
            if (bill.getPayMethodId() == this.payMethodId) {
                arrayList.add(bill);
            }
        }
        emitter.onNext(arrayList);
    }
}
