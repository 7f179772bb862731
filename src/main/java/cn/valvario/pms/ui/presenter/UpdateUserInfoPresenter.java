/*
 * Sends an UpdateUserInfoRequest built by the caller to AccountApi and reports the result to a
 * RetryView. The request runs on the io scheduler and its reply is handled on the main thread. The
 * view is put into a loading state first and always taken out of it in the subscriber, whether the
 * call succeeds, fails on the server or errors.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.RetryView;
import cn.valvario.pms.web.api.AccountApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.account.UpdateUserInfoRequest;
import cn.valvario.pms.web.response.account.UpdateUserInfoResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class UpdateUserInfoPresenter extends BasePresenter {
    RetryView view;

    public UpdateUserInfoPresenter(RetryView view) {
        this.view = view;
    }

    /**
     * Sends the request as given, with the session token. The view's onUserInfoUpdated is called only after
     * a successful response.
     */
    public final void updateUserInfo2(UpdateUserInfoRequest request) {
        // showLoading is called before the request is built, and onFinish in both callbacks below
        // ends it.
        view.showLoading();
        ApiRetrofitHolder.getRetrofit().create(AccountApi.class)
                .updateUserInfo(UserSession.getToken(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<UpdateUserInfoResponse>(this, view) {
                    @Override
                    public void onSuccess(UpdateUserInfoResponse updateUserInfoResponse) {
                        // onFinish runs before the base handling, so the loading state ends even
                        // when the response reports failure.
                        UpdateUserInfoPresenter.this.view.onFinish();
                        super.onSuccess(updateUserInfoResponse);
                        if (updateUserInfoResponse.isSuccess()) {
                            UpdateUserInfoPresenter.this.view.onUserInfoUpdated();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UpdateUserInfoPresenter.this.view.onFinish();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(UpdateUserInfoResponse updateUserInfoResponse) {
                        // Each emission goes through onSuccess, which keeps the
                        // onFinish-then-result order for every response.
                        onSuccess(updateUserInfoResponse);
                    }
                });
    }
}
