/*
 * Fetches the signed-in user's permissions, sending only the session token, and hands them to a
 * PermissionView. The class is marked deprecated. The call runs on the io scheduler with callbacks
 * on the main thread, and ResponseSubscriber registers the subscription with this presenter.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.PermissionView;
import cn.valvario.pms.web.api.PermissionApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.permission.PermissionResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Deprecated
public final class PermissionPresenter extends BasePresenter {
    PermissionView view;

    public PermissionPresenter(PermissionView view) {
        this.view = view;
    }

    public void loadPermissions() {
        ApiRetrofitHolder.getRetrofit().create(PermissionApi.class)
                .permissions(UserSession.getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<PermissionResponse>(this, view) {
                    @Override
                    public void onSuccess(PermissionResponse response) {
                        // Loading is hidden before the base class runs, so it ends on accepted and
                        // rejected responses alike; permissions are shown only when isSuccess
                        // holds.
                        view.hideLoading();
                        super.onSuccess(response);
                        if (response.isSuccess()) {
                            view.showPermissions(response.getPermissions());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        super.onError(e);
                    }
                });
    }
}
