/*
 * Loads one member's details with the session token and hotel id and hands the result to the view
 * on the main thread, with the network call on the io scheduler.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.MemberDetailView;
import cn.valvario.pms.web.api.MemberApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.member.MemberDetailResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MemberDetailPresenter extends BasePresenter {
  MemberDetailView view;

  public MemberDetailPresenter(MemberDetailView view) {
    this.view = view;
  }

  public final void loadMemberDetail(String id) {
    // The id is sent as the last argument, after a null third argument.
    ApiRetrofitHolder.getRetrofit().create(MemberApi.class)
        .memberDetail(UserSession.getToken(), UserSession.getHotelId(), null, id).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResponseSubscriber(this, this.view) {
          private void handle(MemberDetailResponse response) {
            if (response.isSuccess()) {
              MemberDetailPresenter.this.view.showMemberDetail(response.getMember());
            } else {
              // An unsuccessful response shows null, so the view must handle a missing member;
              // handle never calls the base onSuccess.
              MemberDetailPresenter.this.view.showMemberDetail(null);
            }
          }

          @Override
          public final void onSuccess(BaseResponse response) {
            handle((MemberDetailResponse) response);
          }

          @Override
          public final void onError(Throwable e) {
            // Errors go only to the base handling, so showMemberDetail is not called at all in
            // that case.
            super.onError(e);
          }

          @Override
          public final void onNext(Object o) {
            handle((MemberDetailResponse) o);
          }
        });
  }
}
