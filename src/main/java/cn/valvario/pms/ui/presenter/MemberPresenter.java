/*
 * Loads one member's detail and submits member updates for the current hotel, using the token and
 * hotel id from UserSession. The detail load sends the view's member id and shows the member on
 * success. The update shows loading and, on success, asks the view to refreshMember. Both requests
 * run on an io thread and report on the main thread through ResponseSubscriber instances bound to
 * this presenter.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.MemberView;
import cn.valvario.pms.web.api.MemberApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.member.MemberUpdateRequest;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.member.MemberDetailResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class MemberPresenter extends BasePresenter {

    public MemberView view;

    public MemberPresenter(MemberView view) {
        this.view = view;
    }

    /**
     * No loading state is shown for the detail load, and errors get only base handling.
     */
    public final void loadMemberDetail() {
        // The fourth argument of memberDetail is sent as null.
        ApiRetrofitHolder.getRetrofit().create(MemberApi.class)
                .memberDetail(
                        UserSession.getToken(),
                        UserSession.getHotelId(),
                        view.getMemberId(),
                        null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(MemberPresenter.this, view) {

                    @Override
                    public final void onSuccess(BaseResponse response) {
                        handleDetail((MemberDetailResponse) response);
                    }

                    @Override
                    public final void onError(Throwable error) {
                        super.onError(error);
                    }

                    @Override
                    public final void onNext(Object o) {
                        handleDetail((MemberDetailResponse) o);
                    }

                    private void handleDetail(MemberDetailResponse response) {
                        // Base handling comes first; showMember is called only for a successful
                        // response.
                        super.onSuccess(response);

                        if (response.isSuccess()) {
                            view.showMember(response.getMember());
                        }
                    }

                });
    }

    /**
     * The inline subscriber matches MemberUpdateSubscriber, except that its onError ends the
     * loading state before base error handling instead of after it.
     */
    public final void updateMember(MemberUpdateRequest request) {
        view.showLoading();

        ApiRetrofitHolder.getRetrofit().create(MemberApi.class)
                .memberUpdate(
                        UserSession.getToken(),
                        UserSession.getHotelId(),
                        request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(MemberPresenter.this, view) {

                    @Override
                    public final void onSuccess(BaseResponse response) {
                        // onFinish runs before base handling, so the view leaves its loading state
                        // whatever the response says.
                        view.onFinish();

                        super.onSuccess(response);

                        if (response.isSuccess()) {
                            view.refreshMember();
                        }
                    }

                    @Override
                    public final void onError(Throwable error) {
                        view.onFinish();

                        super.onError(error);
                    }

                    @Override
                    public final void onNext(Object o) {
                        // onNext forwards to onSuccess, so both paths run the same steps; an item
                        // that is not a BaseResponse fails the cast.
                        onSuccess((BaseResponse) o);
                    }

                });
    }

}
