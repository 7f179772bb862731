/*
 * Loads a user's permissions for a permission id and stores them in the view through
 * cacheHotelPermissions under that id. The constructor registers the presenter with the default
 * EventBus. Each IntWrapper event posted there then reloads permissions for event.value, and
 * dispose unregisters it so events stop arriving. Failed loads are only logged, so the view keeps
 * any permissions cached before. No observeOn is applied, so the view is called on whichever
 * thread emits the answer, not on the main thread.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.model.IntWrapper;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.PermissionListView;
import cn.valvario.pms.web.api.PermissionApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.permission.UserPermissionResponse;

import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.orhanobut.logger.Logger;

public final class UserPermissionPresenter extends BasePresenter {
    PermissionListView view;

    public UserPermissionPresenter(PermissionListView view) {
        this.view = view;
        // EventBus rejects a second register of the same subscriber, so the check keeps the
        // constructor from failing if the presenter is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public final void loadPermissions(final int permissionId) {
        PermissionApi permissionApi = ApiRetrofitHolder.getRetrofit().create(PermissionApi.class);
        permissionApi.userPermissions(UserSession.getToken(), permissionId)
                .subscribeOn(Schedulers.computation())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes to BasePresenter's addDisposable, so dispose can
                        // end a load that is still running.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        UserPermissionResponse response = (UserPermissionResponse) o;
                        // permissionId is the key of the cache. Example: an event with value 7
                        // replaces the permissions stored under 7.
                        view.cacheHotelPermissions(permissionId, response.getPermissions());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void dispose() {
        super.dispose();
        // With this check, dispose can run more than once without unregistering a presenter that
        // is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * POSTING runs this on the thread that posted the event, and loadPermissions then moves the
     * request onto the computation scheduler.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void socketMessagePermission(IntWrapper event) {
        loadPermissions(event.value);
    }

}
