/*
 * Loads every role of a hotel and passes them to the view. loadRoles builds a RoleApi proxy, sends
 * roleAll with the session token on the RxJava io scheduler, and handles the result on the Android
 * main thread in an anonymous ResponseSubscriber. Subclasses inherit loadRoles but cannot override
 * it, because it is final.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.RoleView;
import cn.valvario.pms.web.api.RoleApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.role.RoleAllResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RoleListPresenter extends BasePresenter {

    /**
     * RoleEditPresenter hides this field with its own public one. Its constructor sets both fields
     * to the same object.
     */
    RoleView view;

    public RoleListPresenter(RoleView view) {
        this.view = view;
    }

    /**
     * Loads every role for the view's getHotelId(). Roles are shown only when the response
     * reports success, and loading is hidden either way.
     */
    public final void loadRoles() {
        ApiRetrofitHolder.getRetrofit().create(RoleApi.class).roleAll(UserSession.getToken(), view.getHotelId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, view) {
                    @Override
                    public final void onSuccess(BaseResponse data) {
                        videData((RoleAllResponse) data);
                    }

                    @Override
                    public final void onError(Throwable e) {
                        view.hideLoading();
                        super.onError(e);
                    }

                    @Override
                    public final void onNext(Object object) {
                        videData((RoleAllResponse) object);
                    }

                    // super.onSuccess here reaches the base ResponseSubscriber version. An
                    // unqualified onSuccess call would re-enter this handler.
                    private void videData(RoleAllResponse data) {
                        view.hideLoading();
                        super.onSuccess(data);
                        if (data.isSuccess()) {
                            view.showRoles(data.getRoles());
                        }
                    }
                });
    }
}
