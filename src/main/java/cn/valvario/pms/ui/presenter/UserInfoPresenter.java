/*
 * Loads the signed-in user's profile with the session token and shows it on a UserInfoView. The
 * call runs on the io scheduler and is observed on the main thread. The class is not final, so
 * subclasses inherit loadUserInfo and the view field.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.UserInfoView;
import cn.valvario.pms.web.api.AccountApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.account.UserInfoResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserInfoPresenter extends BasePresenter {
    UserInfoView view;

    public UserInfoPresenter(UserInfoView view) {
        this.view = view;
    }

    /**
     * No loading indicator is shown or hidden here; the view is touched only when the profile
     * arrives.
     */
    public final void loadUserInfo() {
        ApiRetrofitHolder.getRetrofit().create(AccountApi.class)
                .userInfo(UserSession.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<UserInfoResponse>(this, view) {
                    @Override
                    public void onSuccess(UserInfoResponse userInfoResponse) {
                        // This override does not call super.onSuccess, so a failed response skips
                        // the base ResponseSubscriber handling and nothing reaches the view.
                        if (userInfoResponse.isSuccess()) {
                            UserInfoPresenter.this.view.showUserInfo(userInfoResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors get only the base handling; showUserInfo is not called.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(UserInfoResponse userInfoResponse) {
                        onSuccess(userInfoResponse);
                    }
                });
    }
}
