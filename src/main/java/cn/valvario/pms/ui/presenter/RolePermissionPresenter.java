/*
 * Reads a role's permission groups and sends privilege additions or removals. Each is one Retrofit
 * call on the RxJava io scheduler, with its result handled on the Android main thread. The two
 * edit methods have the same shape: an empty-list guard, showLoading, a RolePermissionSetRequest
 * with the role and privilege IDs, and a subscriber that calls onFinish on every outcome. They
 * differ only in calling rolePermissionAdd or rolePermissionRemove. After an edit, refreshGroups
 * runs only when the response reports failure; a thrown error does not trigger it.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.PermissionGroupView;
import cn.valvario.pms.web.api.RoleApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.role.RolePermissionSetRequest;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.role.RolePermissionResponse;
import cn.valvario.pms.web.response.role.RolePermissionSetResponse;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Loads a role's permission groups and adds or removes privileges. Requests are keyed by the
 * view's getHotelId() and getRoleId().
 */
public final class RolePermissionPresenter extends BasePresenter {

    /**
     * Read afresh on each call, so the hotel and role IDs sent are whatever the view holds at that
     * moment.
     */
    PermissionGroupView view;

    public RolePermissionPresenter(PermissionGroupView view) {
        this.view = view;
    }

    /**
     * This is a read-only load, so it closes with hideLoading. The edits below pair showLoading
     * with onFinish instead.
     */
    public final void loadRolePermissions() {
        ApiRetrofitHolder.getRetrofit().create(RoleApi.class).rolePermission(UserSession.getToken(), view.getHotelId(), view.getRoleId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, view) {
                    @Override
                    public final void onSuccess(BaseResponse data) {
                        videData((RolePermissionResponse) data);
                    }

                    @Override
                    public final void onError(Throwable e) {
                        view.hideLoading();
                        super.onError(e);
                    }

                    @Override
                    public final void onNext(Object object) {
                        videData((RolePermissionResponse) object);
                    }

                    // The load and both edits route onSuccess and onNext to one private handler.
                    // That handler calls the base ResponseSubscriber's onSuccess through super,
                    // which avoids a loop back through the override.
                    private void videData(RolePermissionResponse data) {
                        view.hideLoading();
                        super.onSuccess(data);
                        // A failed response calls no view method here other than hideLoading.
                        if (data.isSuccess()) {
                            view.showPermissionGroups(data.getPermissions());
                        }
                    }
                });
    }

    /**
     * Sends the given privilege IDs for the role from getRoleId(). An empty list returns before any
     * progress is shown. A null list is not caught here and goes into the request.
     */
    public final void addPermissions(List<Integer> privilegeIds) {
        if (privilegeIds != null && privilegeIds.isEmpty()) return;
        view.showLoading();
        // getRoleId() is read after showLoading and before the call is built, so the ID sent
        // matches the view at call time.
        RolePermissionSetRequest request = new RolePermissionSetRequest();
        request.setRoleId(view.getRoleId());
        request.setPrivilegeIds(privilegeIds);
        ApiRetrofitHolder.getRetrofit().create(RoleApi.class).rolePermissionAdd(UserSession.getToken(), view.getHotelId(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, view) {
                    @Override
                    public final void onSuccess(BaseResponse data) {
                        videData((RolePermissionSetResponse) data);
                    }

                    @Override
                    public final void onError(Throwable e) {
                        // A thrown error calls onFinish but not refreshGroups, unlike a response
                        // that reports failure.
                        view.onFinish();
                        super.onError(e);
                    }

                    @Override
                    public final void onNext(Object object) {
                        videData((RolePermissionSetResponse) object);
                    }

                    private void videData(RolePermissionSetResponse data) {
                        // onFinish closes the progress opened by showLoading, on every outcome.
                        view.onFinish();
                        super.onSuccess(data);
                        // Only a response with isSuccess() false calls refreshGroups. A successful
                        // one calls no further view method here.
                        if (!data.isSuccess()) {
                            view.refreshGroups();
                        }
                    }
                });
    }

    /**
     * Mirrors addPermissions but uses rolePermissionRemove. An empty list returns without
     * showLoading, while a null list still goes into the request.
     */
    public final void removePermissions(List<Integer> privilegeIds) {
        if (privilegeIds != null && privilegeIds.isEmpty()) return;
        view.showLoading();
        RolePermissionSetRequest request = new RolePermissionSetRequest();
        request.setRoleId(view.getRoleId());
        request.setPrivilegeIds(privilegeIds);
        ApiRetrofitHolder.getRetrofit().create(RoleApi.class).rolePermissionRemove(UserSession.getToken(), view.getHotelId(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, view) {
                    @Override
                    public final void onSuccess(BaseResponse data) {
                        videData((RolePermissionSetResponse) data);
                    }

                    @Override
                    public final void onError(Throwable e) {
                        view.onFinish();
                        super.onError(e);
                    }

                    @Override
                    public final void onNext(Object object) {
                        videData((RolePermissionSetResponse) object);
                    }

                    private void videData(RolePermissionSetResponse data) {
                        // onFinish closes the progress opened by showLoading, on every outcome.
                        view.onFinish();
                        super.onSuccess(data);
                        // Same rule as the add path: refreshGroups follows only a response that
                        // reports failure, never a thrown error.
                        if (!data.isSuccess()) {
                            view.refreshGroups();
                        }
                    }
                });
    }
}
