/*
 * Fetches the full list of member ranks on the io scheduler and shows them on the main thread,
 * ending the view's refresh state on every outcome.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.MemberRankListView;
import cn.valvario.pms.web.api.MemberApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.member.MemberRankAllResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MemberRankListPresenter extends BasePresenter {
  MemberRankListView view;

  public MemberRankListPresenter(MemberRankListView view) {
    this.view = view;
  }

  /**
   * Loads all ranks for the key returned by the view's getHotelId().
   */
  public final void loadMemberRanks() {
    ApiRetrofitHolder.getRetrofit().create(MemberApi.class)
        .memberRankAll(UserSession.getToken(), this.view.getHotelId()).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResponseSubscriber(this, this.view) {
          private void handle(MemberRankAllResponse response) {
            // refresh3 runs first on every response, then the base success handling; only a
            // successful response reaches showMemberRanks, so a failed one leaves the view's ranks
            // untouched by this call.
            MemberRankListPresenter.this.view.refresh3();
            super.onSuccess(response);
            if (response.isSuccess()) {
              MemberRankListPresenter.this.view.showMemberRanks(response.getMemberRanks());
            }
          }

          @Override
          public final void onSuccess(BaseResponse response) {
            handle((MemberRankAllResponse) response);
          }

          @Override
          public final void onError(Throwable e) {
            // A failed request still ends the refresh, before the base error handling runs.
            MemberRankListPresenter.this.view.refresh3();
            super.onError(e);
          }

          @Override
          public final void onNext(Object o) {
            // onNext and onSuccess share handle, both casting to MemberRankAllResponse.
            handle((MemberRankAllResponse) o);
          }
        });
  }
}
