/*
 * Loads a member's recharge records page by page on the io scheduler and shows the records
 * gathered so far on the main thread, ending the view's refresh state on every outcome.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.entity.recharge.Recharge;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.RechargeRecordView;
import cn.valvario.pms.web.api.RechargeApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.recharge.RechargeMemberResponse;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RechargeMemberPresenter extends BasePresenter {
  RechargeRecordView view;
  /**
   * Passed to the view as the same list each time, so records appended by a later page also appear
   * in the list the view already holds.
   */
  volatile List<Recharge> recharges = new ArrayList<>();

  public RechargeMemberPresenter(RechargeRecordView view) {
    this.view = view;
  }

  public final void loadRechargeMembers() {
    // When getPageNumber() is 1, the gathered records are cleared before the request; any other value
    // appends to them. Pages 1, 2 and 3 with a page size of 20 leave up to 60 records.
    if (this.view.getPageNumber() == 1) {
      this.recharges.clear();
    }
    ApiRetrofitHolder.getRetrofit().create(RechargeApi.class)
        .rechargeMemberQuery(UserSession.getToken(), UserSession.getHotelId(), this.view.getMemberId(), this.view.getPageNumber())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResponseSubscriber(this, this.view) {
          private void handle(RechargeMemberResponse response) {
            // refresh3 runs before the base success handling; a successful response without
            // records still shows the existing list, while a failed response shows nothing new and
            // keeps the gathered records for the next page.
            RechargeMemberPresenter.this.view.refresh3();
            super.onSuccess(response);
            if (response.isSuccess()) {
              if (response.getRecharges() != null) {
                RechargeMemberPresenter.this.recharges.addAll(response.getRecharges());
              }
              RechargeMemberPresenter.this.view.showRechargeRecords(RechargeMemberPresenter.this.recharges);
            }
          }

          @Override
          public final void onSuccess(BaseResponse response) {
            handle((RechargeMemberResponse) response);
          }

          @Override
          public final void onError(Throwable e) {
            // Errors end the refresh before the base error handling; the gathered records stay as
            // they were.
            RechargeMemberPresenter.this.view.refresh3();
            super.onError(e);
          }

          @Override
          public final void onNext(Object o) {
            handle((RechargeMemberResponse) o);
          }
        });
  }
}
