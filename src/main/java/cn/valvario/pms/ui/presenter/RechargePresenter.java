/*
 * Pages through an enterprise's recharge records for the session hotel and shows the running list
 * in a RechargeListView. loadRecharges reads the enterprise id, history type and page number from
 * the view and sends them with the session token and hotel id. Each successful page is appended to
 * the shared recharges list, and that same list is then handed to the view.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.entity.recharge.Recharge;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.RechargeListView;
import cn.valvario.pms.web.api.RechargeApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.recharge.RechargeEnterpriseResponse;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 充值记录展示界面逻辑控制
 */
public final class RechargePresenter extends BasePresenter {
    /**
     * Accumulates pages across calls; a request made while view.getPageNumber() equals 1 starts the list
     * over.
     */
    volatile List<Recharge> recharges = new ArrayList<>();

    RechargeListView view;

    public RechargePresenter(RechargeListView view) {
        this.view = view;
    }

    public final void loadRecharges() {
        // 值为 1 时清空已加载的记录
        if (view.getPageNumber() == 1) {
            // Clearing happens before the request is sent, so a failed page-1 request leaves the
            // list empty instead of keeping the old records.
            recharges.clear();
        }

        ApiRetrofitHolder.getRetrofit().create(RechargeApi.class)
                .rechargeEnterpriseQuery(UserSession.getToken(), UserSession.getHotelId(), view.getEnterpriseId(), view.getHistoryType(), view.getPageNumber())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<RechargeEnterpriseResponse>(this, view) {
                    private void handleResponse(RechargeEnterpriseResponse response) {
                        RechargePresenter.this.view.hideLoading();
                        super.onSuccess(response);
                        if (response.isSuccess()) {
                            // A null page adds nothing, but the view is still refreshed. For
                            // example, if page 1 returns 10 records, showRecharges gets 10; if
                            // page 2 then returns 10 more, it gets 20.
                            if (response.getRecharges() != null) {
                                RechargePresenter.this.recharges.addAll(response.getRecharges());
                            }
                            // The list object itself is passed, so if the view keeps it, later
                            // pages and page-1 clears change it too.
                            RechargePresenter.this.view.showRecharges(RechargePresenter.this.recharges);
                        }
                    }

                    @Override
                    public void onSuccess(RechargeEnterpriseResponse response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        RechargePresenter.this.view.hideLoading();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RechargeEnterpriseResponse response) {
                        handleResponse(response);
                    }
                });
    }
}
