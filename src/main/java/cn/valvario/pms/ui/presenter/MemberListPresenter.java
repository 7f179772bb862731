/*
 * Fetches every member of the current hotel and passes the customer list to a MemberListView. The
 * token and hotel id come from UserSession. The call runs on an io thread, and its result is
 * handled on the main thread by a ResponseSubscriber bound to this presenter.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.MemberListView;
import cn.valvario.pms.web.api.MemberApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.member.MemberAllResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class MemberListPresenter extends BasePresenter {

    MemberListView view;

    public MemberListPresenter(MemberListView view) {
        this.view = view;
    }

    /**
     * No loading state is set and no result is kept here; each successful call hands a new list to
     * showMembers.
     */
    public final void loadMembers() {
        ApiRetrofitHolder.getRetrofit().create(MemberApi.class)
                .memberAll(
                        UserSession.getToken(),
                        UserSession.getHotelId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(MemberListPresenter.this, view) {

                    @Override
                    public final void onSuccess(BaseResponse response) {
                        handleMembers((MemberAllResponse) response);
                    }

                    @Override
                    public final void onError(Throwable error) {
                        // Errors get only base handling, and the view is not told separately.
                        super.onError(error);
                    }

                    @Override
                    public final void onNext(Object o) {
                        handleMembers((MemberAllResponse) o);
                    }

                    private void handleMembers(MemberAllResponse response) {
                        // Base handling sees every response, while showMembers is called only for
                        // successful ones.
                        super.onSuccess(response);

                        if (response.isSuccess()) {
                            view.showMembers(response.getCustomers());
                        }
                    }

                });
    }

}
